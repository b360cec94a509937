/*
 * Connects the views of a SelectCarAdapter row holder, found by id in the inflated row, and
 * releases them on unbind. The constructor must run before the holder is bound to data. unbind can
 * be called only once, because it clears target first and a later call finds it null and throws.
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

public class SelectCarAdapter$ViewHolder_ViewBinding implements Unbinder {

    private SelectCarAdapter.ViewHolder target;

    @UiThread
    public SelectCarAdapter$ViewHolder_ViewBinding(SelectCarAdapter.ViewHolder target, View source) {

        this.target = target;

        // Each lookup is independent and throws at once, naming the field, if the id is missing
        // from the row layout or the view there has another type. A renamed or retyped view in the
        // layout therefore fails when the row is created.
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
        target.llItemCar = Utils.findRequiredViewAsType(source, R.id.llItemCar, "field 'llItemCar'", LinearLayout.class);
        target.ivCarImg = Utils.findRequiredViewAsType(source, R.id.ivCarImg, "field 'ivCarImg'", ImageView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
        target.tvGuideMoney = Utils.findRequiredViewAsType(source, R.id.tvGuideMoney, "field 'tvGuideMoney'", TextView.class);
        target.tvFirstPay = Utils.findRequiredViewAsType(source, R.id.tvFirstPay, "field 'tvFirstPay'", TextView.class);
        target.tvMonthPay = Utils.findRequiredViewAsType(source, R.id.tvMonthPay, "field 'tvMonthPay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        SelectCarAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every field drops the holder's references to the row's views, leaving none of
        // them reachable through it.
        target.ivTag = null;
        target.llItemCar = null;
        target.ivCarImg = null;
        target.tvCarName = null;
        target.tvGuideMoney = null;
        target.tvFirstPay = null;
        target.tvMonthPay = null;
    }
}
