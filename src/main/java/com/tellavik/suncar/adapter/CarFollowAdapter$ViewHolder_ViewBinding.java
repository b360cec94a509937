/*
 * Binds the five views of a followed-car row to CarFollowAdapter.ViewHolder fields when the holder
 * is built and sets them back to null on unbind. The three typed lookups also check the view
 * class, while rootLayout and BottomLine are taken as plain views; any missing id makes
 * construction fail.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class CarFollowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarFollowAdapter.ViewHolder target;

  @UiThread
  public CarFollowAdapter$ViewHolder_ViewBinding(CarFollowAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCarImg = Utils.findRequiredViewAsType(source, R.id.ivCarImg, "field 'ivCarImg'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.tvFirstPay = Utils.findRequiredViewAsType(source, R.id.tvFirstPay, "field 'tvFirstPay'", TextView.class);
    target.rootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
    target.BottomLine = Utils.findRequiredView(source, R.id.BottomLine, "field 'BottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFollowAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarImg = null;
    target.tvCarName = null;
    target.tvFirstPay = null;
    target.rootLayout = null;
    target.BottomLine = null;
  }
}
