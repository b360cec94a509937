/*
 * Binds NoBuyCarActivity's six view fields by id from a root view and clears them on unbind. The
 * one-argument constructor uses the activity's decor view, so it must run after the content view
 * is set. Each lookup throws if its id is missing or its view has a different class.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

/**
 * 未购车
 */
public class NoBuyCarActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the fields were already released.
     */
    private NoBuyCarActivity target;

    @UiThread
    public NoBuyCarActivity_ViewBinding(NoBuyCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoBuyCarActivity_ViewBinding(NoBuyCarActivity target, View source) {
        this.target = target;

        // Lookups run in this order, so the first missing id in the list is the one reported.
        target.ivNullImg = Utils.findRequiredViewAsType(source, R.id.ivNullImg, "field 'ivNullImg'", ImageView.class);
        target.tvNullDes = Utils.findRequiredViewAsType(source, R.id.tvNullDes, "field 'tvNullDes'", TextView.class);
        target.btnNull = Utils.findRequiredViewAsType(source, R.id.btnNull, "field 'btnNull'", Button.class);
        target.llNullPage = Utils.findRequiredViewAsType(source, R.id.llNullPage, "field 'llNullPage'", LinearLayout.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoBuyCarActivity target = this.target;
        // Calling unbind twice throws here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNullImg = null;
        target.tvNullDes = null;
        target.btnNull = null;
        target.llNullPage = null;
        target.ivLeft = null;
        target.tvTitle = null;
    }
}
