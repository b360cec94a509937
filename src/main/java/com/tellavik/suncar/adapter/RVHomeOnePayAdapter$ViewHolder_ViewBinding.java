/*
 * Looks up the six views of a RVHomeOnePayAdapter row and stores them on the holder: the clickable
 * container, car image, name, description, first payment and monthly payment. unbind releases them
 * again. Every lookup is required and checked against its declared widget type. A row layout
 * lacking any of these ids therefore fails as soon as a holder is created.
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

public class RVHomeOnePayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RVHomeOnePayAdapter.ViewHolder target;

  @UiThread
  public RVHomeOnePayAdapter$ViewHolder_ViewBinding(RVHomeOnePayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    target.ivCarImg = Utils.findRequiredViewAsType(source, R.id.ivCarImg, "field 'ivCarImg'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.tvFirstPay = Utils.findRequiredViewAsType(source, R.id.tvFirstPay, "field 'tvFirstPay'", TextView.class);
    target.tvMonthPay = Utils.findRequiredViewAsType(source, R.id.tvMonthPay, "field 'tvMonthPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVHomeOnePayAdapter.ViewHolder target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.ivCarImg = null;
    target.tvCarName = null;
    target.tvDes = null;
    target.tvFirstPay = null;
    target.tvMonthPay = null;
  }
}
