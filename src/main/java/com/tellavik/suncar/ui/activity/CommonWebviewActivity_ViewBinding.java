/*
 * Connects a CommonWebviewActivity's WebView, progress bar, container, back arrow and title to its
 * fields, and sends back-arrow clicks to onViewClicked. The one-argument constructor searches the
 * decor view, while the other searches a root it is given. unbind clears every bound field,
 * detaches the listener, and refuses to run twice.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class CommonWebviewActivity_ViewBinding implements Unbinder {
    private CommonWebviewActivity target;

    /**
     * Holds the back-arrow view so unbind can remove its listener after the activity's mIvLeft
     * field has been cleared.
     */
    private View mIvLeftView;

    @UiThread
    public CommonWebviewActivity_ViewBinding(CommonWebviewActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CommonWebviewActivity_ViewBinding(CommonWebviewActivity target, View view) {
        this.target = target;

        // Each required lookup throws if its id is missing, so an exception partway through leaves
        // the fields set before it assigned and the later ones unset.
        target.webview = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webview'", WebView.class);
        target.pb_load = Utils.findRequiredViewAsType(view, R.id.pb_load, "field 'pb_load'", ProgressBar.class);
        target.ll_web = Utils.findRequiredViewAsType(view, R.id.ll_web, "field 'll_web'", LinearLayout.class);
        View view1 = Utils.findRequiredView(view, R.id.ivLeft,
            "field 'mIvLeft' and method 'onViewClicked'");
        target.mIvLeft = Utils.castView(view1, R.id.ivLeft, "field 'mIvLeft'", ImageView.class);
        mIvLeftView = view1;
        // The debouncing listener turns a rapid double tap into one onViewClicked call, which runs
        // webBack once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'mTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonWebviewActivity activity = target;
        if (activity == null) {
            // A second call ends here because the first unbind already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        activity.webview = null;
        activity.pb_load = null;
        activity.ll_web = null;
        activity.mIvLeft = null;
        activity.mTitle = null;

        // Removing the listener drops its anonymous class's reference to the activity that was
        // just cleared.
        mIvLeftView.setOnClickListener(null);
        mIvLeftView = null;
    }
}
