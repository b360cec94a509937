/*
 * Stores the tap area and ad image of a HomeAdapter.HomeTestViewHolder from its item view, and
 * unbind nulls both once, throwing on any later call.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class HomeAdapter$HomeTestViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.HomeTestViewHolder target;

  @UiThread
  public HomeAdapter$HomeTestViewHolder_ViewBinding(HomeAdapter.HomeTestViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws, naming the field, when the id is absent or of another view type.
    target.rlToTest = Utils.findRequiredViewAsType(source, R.id.rlToTest, "field 'rlToTest'", RelativeLayout.class);
    target.ivAdCar = Utils.findRequiredViewAsType(source, R.id.ivAdCar, "field 'ivAdCar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.HomeTestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlToTest = null;
    target.ivAdCar = null;
  }
}
