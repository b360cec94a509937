/*
 * Connects the four TextView cells of a ScreenOutServiceAdapter row holder to views found by id in
 * the inflated row, and clears them again on unbind. The constructor fills the holder's fields.
 * unbind works once: it nulls target before clearing the fields, so a second call throws.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class ScreenOutServiceAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private ScreenOutServiceAdapter.MyViewHolder target;

    @UiThread
    public ScreenOutServiceAdapter$MyViewHolder_ViewBinding(ScreenOutServiceAdapter.MyViewHolder target, View source) {

        this.target = target;

        // Each lookup throws at once, naming the field, if the row layout lacks the id or the view
        // there is not a TextView. A layout change therefore fails when the row is created, not
        // later as a null.
        target.tv_cirlcle_text_1 = Utils.findRequiredViewAsType(source, R.id.tv_cirlcle_text_1, "field 'tv_cirlcle_text_1'", TextView.class);
        target.tv_cirlcle_text_2 = Utils.findRequiredViewAsType(source, R.id.tv_cirlcle_text_2, "field 'tv_cirlcle_text_2'", TextView.class);
        target.tv_cirlcle_text_3 = Utils.findRequiredViewAsType(source, R.id.tv_cirlcle_text_3, "field 'tv_cirlcle_text_3'", TextView.class);
        target.tv_cirlcle_text_4 = Utils.findRequiredViewAsType(source, R.id.tv_cirlcle_text_4, "field 'tv_cirlcle_text_4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        ScreenOutServiceAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_cirlcle_text_1 = null;
        target.tv_cirlcle_text_2 = null;
        target.tv_cirlcle_text_3 = null;
        target.tv_cirlcle_text_4 = null;
    }
}
