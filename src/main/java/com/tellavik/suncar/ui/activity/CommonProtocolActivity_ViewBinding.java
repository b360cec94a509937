/*
 * Connects a CommonProtocolActivity's back arrow, title and content views to its fields, and sends
 * back-arrow clicks to onViewClicked. Either constructor fills every field when it runs. unbind
 * reverses this and may be called only once.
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

public class CommonProtocolActivity_ViewBinding implements Unbinder {
    private CommonProtocolActivity target;

    /**
     * Holds the clicked view so unbind can remove its listener after the activity's ivLeft field
     * has been cleared.
     */
    private View mIvLeftView ;

    @UiThread
    public CommonProtocolActivity_ViewBinding(CommonProtocolActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * @param target 绑定的activity
     */
    @UiThread
    public CommonProtocolActivity_ViewBinding(CommonProtocolActivity target,  View findView) {
        this.target = target;
        // The ivLeft view is looked up once and then used twice: once as the field and once as the
        // click source.
        View view = Utils.findRequiredView(findView, R.id.ivLeft, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        mIvLeftView = view;
        // The debouncing listener collapses a fast double tap into one call to onViewClicked,
        // which finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(findView, R.id.tvTitle, "field 'mTitle'", TextView.class);
        // Here content is bound as a TextView; the instruction screen binds the same id as an
        // ImageView.
        target.mContent = Utils.findRequiredViewAsType(findView, R.id.content, "field 'mContent'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommonProtocolActivity activity = target;
        if (activity == null) {
            // target is null only after an earlier unbind, so a second call fails fast instead of
            // clearing again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        activity.ivLeft = null;
        activity.mTitle = null;
        activity.mContent = null;

        mIvLeftView.setOnClickListener(null);
        mIvLeftView = null;
    }
}
