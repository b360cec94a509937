/*
 * Connects the views of a StoreAdapter row holder, found by id in the inflated row, and releases
 * them on unbind. The constructor fills the holder before it shows any dealer. unbind works only
 * once, because it clears target first, so a second call finds it null and throws.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class StoreAdapter$ViewHolder_ViewBinding implements Unbinder {

    private StoreAdapter.ViewHolder target;

    @UiThread
    public StoreAdapter$ViewHolder_ViewBinding(StoreAdapter.ViewHolder target, View source) {

        this.target = target;

        // Each lookup throws at once, naming the field, when the row layout lacks the id or the
        // view there has a different type. Layout changes therefore show up when the row is
        // created, not as a later null on a click handler.
        target.ivCarImg = Utils.findRequiredViewAsType(source, R.id.ivCarImg, "field 'ivCarImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        target.tvCall = Utils.findRequiredViewAsType(source, R.id.tvCall, "field 'tvCall'", TextView.class);
        target.tvLookMap = Utils.findRequiredViewAsType(source, R.id.tvLookMap, "field 'tvLookMap'", TextView.class);
        target.tvToStore = Utils.findRequiredViewAsType(source, R.id.tvToStore, "field 'tvToStore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        StoreAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing each field drops the holder's references to the row's views after the binding
        // ends.
        target.ivCarImg = null;
        target.tvName = null;
        target.tvAddress = null;
        target.rootLayout = null;
        target.tvCall = null;
        target.tvLookMap = null;
        target.tvToStore = null;
    }
}
