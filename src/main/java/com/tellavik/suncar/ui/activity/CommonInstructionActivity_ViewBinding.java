/*
 * Connects a CommonInstructionActivity's views to its fields and its back-arrow click to
 * onViewClicked, and undoes that in unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument one searches any root it is given. Construction must come
 * first: unbind clears the fields and detaches the listener, and it can run only once.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class CommonInstructionActivity_ViewBinding implements Unbinder {
    private CommonInstructionActivity target;

    /**
     * Kept only so unbind can detach the click listener, because unbind clears the activity's own
     * mIvLeft field as well.
     */
    private View mIvLeftView;

    @UiThread
    public CommonInstructionActivity_ViewBinding(CommonInstructionActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * @param target   绑定的activity
     */
    @UiThread
    public CommonInstructionActivity_ViewBinding(CommonInstructionActivity target, View findView) {
        this.target = target;
        // If the id is missing or the view has another type, this throws, and the quoted
        // description names the field in the error.
        target.mContent = Utils.findRequiredViewAsType(findView, R.id.content, "field 'mContent'", ImageView.class);
        View view = Utils.findRequiredView(findView, R.id.ivLeft, "field 'mIvLeft' and method 'onViewClicked'");
        target.mIvLeft = Utils.castView(view, R.id.ivLeft, "field 'mIvLeft'", ImageView.class);
        mIvLeftView = view;
        // The debouncing listener drops a repeat tap that comes before the first one is handled,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(findView, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommonInstructionActivity activity = target;
        if (activity == null) {
            // A second unbind reaches this throw, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        activity.mContent = null;
        activity.mIvLeft = null;
        activity.mTvTitle = null;

        mIvLeftView.setOnClickListener(null);
        mIvLeftView = null;
    }
}
