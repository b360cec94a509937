/*
 * Binds the six views of a home car row from an inflated item view into a
 * HomeMidCarListAdapter.ViewHolder: the tag badge, picture, name, description, first payment label
 * and clickable container. unbind clears them again.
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

public class HomeMidCarListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeMidCarListAdapter.ViewHolder target;

  @UiThread
  public HomeMidCarListAdapter$ViewHolder_ViewBinding(HomeMidCarListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, which stops the holder's
    // construction.
    target.ivFastGetCar = Utils.findRequiredViewAsType(source, R.id.ivFastGetCar, "field 'ivFastGetCar'", ImageView.class);
    target.ivCarImg = Utils.findRequiredViewAsType(source, R.id.ivCarImg, "field 'ivCarImg'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.tvFirstPay = Utils.findRequiredViewAsType(source, R.id.tvFirstPay, "field 'tvFirstPay'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMidCarListAdapter.ViewHolder target = this.target;
    // The holder is read into a local and target is set to null before the fields are cleared, so
    // a repeated unbind is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFastGetCar = null;
    target.ivCarImg = null;
    target.tvCarName = null;
    target.tvDes = null;
    target.tvFirstPay = null;
    target.llItem = null;
  }
}
