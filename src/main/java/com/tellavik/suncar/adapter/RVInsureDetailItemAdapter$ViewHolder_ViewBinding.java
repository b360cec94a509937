/*
 * Looks up the name and money TextViews of one order item row by id and stores them in the holder;
 * unbind clears both fields and the stored target.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVInsureDetailItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RVInsureDetailItemAdapter.ViewHolder target;

  @UiThread
  public RVInsureDetailItemAdapter$ViewHolder_ViewBinding(RVInsureDetailItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvInsureName = Utils.findRequiredViewAsType(source, R.id.tvInsureName, "field 'tvInsureName'", TextView.class);
    // Each lookup throws if its id is missing from the item layout or is not a TextView.
    target.tvInsureMoney = Utils.findRequiredViewAsType(source, R.id.tvInsureMoney, "field 'tvInsureMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVInsureDetailItemAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInsureName = null;
    target.tvInsureMoney = null;
  }
}
