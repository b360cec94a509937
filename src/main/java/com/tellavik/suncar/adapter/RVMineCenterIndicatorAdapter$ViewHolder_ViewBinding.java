/*
 * Looks up the single indicator view of a RVMineCenterIndicatorAdapter row as a plain View, stores
 * it on the holder, and clears it in unbind.
 */
package com.tellavik.suncar.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVMineCenterIndicatorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RVMineCenterIndicatorAdapter.ViewHolder target;

  @UiThread
  public RVMineCenterIndicatorAdapter$ViewHolder_ViewBinding(RVMineCenterIndicatorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.viewIndicator = Utils.findRequiredView(source, R.id.viewIndicator, "field 'viewIndicator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RVMineCenterIndicatorAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewIndicator = null;
  }
}
