/*
 * Binds NormalSelectItemActivity's ll_type container from a root view, by default the activity's
 * decor view, and releases it on unbind.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class NormalSelectItemActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, which makes any later unbind throw.
     */
    private NormalSelectItemActivity target;

    @UiThread
    public NormalSelectItemActivity_ViewBinding(NormalSelectItemActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NormalSelectItemActivity_ViewBinding(NormalSelectItemActivity target, View source) {
        this.target = target;

        // Throws if no view with this id exists or if that view is not a LinearLayout.
        target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NormalSelectItemActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_type = null;
    }
}
