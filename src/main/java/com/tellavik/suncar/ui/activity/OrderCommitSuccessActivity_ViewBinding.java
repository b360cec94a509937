/*
 * Binds OrderCommitSuccessActivity's header views and two buttons from a root view and releases
 * them on unbind. The activity attaches its own click listeners, so unbind only nulls fields.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class OrderCommitSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; a second unbind throws.
     */
    private OrderCommitSuccessActivity target;

    @UiThread
    public OrderCommitSuccessActivity_ViewBinding(OrderCommitSuccessActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderCommitSuccessActivity_ViewBinding(OrderCommitSuccessActivity target, View source) {
        this.target = target;

        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.btnCommitInfo = Utils.findRequiredViewAsType(source, R.id.btnCommitInfo, "field 'btnCommitInfo'", Button.class);
        target.btnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCommitSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a later call fails the null check.
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.btnCommitInfo = null;
        target.btnSure = null;
    }
}
