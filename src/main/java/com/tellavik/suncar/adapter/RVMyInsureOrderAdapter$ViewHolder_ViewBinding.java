/*
 * ButterKnife binding for RVMyInsureOrderAdapter.ViewHolder: it looks up the row container and the
 * four text views by id and assigns them to the holder. unbind nulls the same five fields and may
 * run only once.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVMyInsureOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RVMyInsureOrderAdapter.ViewHolder target;

  @UiThread
  public RVMyInsureOrderAdapter$ViewHolder_ViewBinding(RVMyInsureOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view has another type, so layout
    // and holder must stay in step.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tvOrderState, "field 'tvOrderState'", TextView.class);
    target.tvInsureCompany = Utils.findRequiredViewAsType(source, R.id.tvInsureCompany, "field 'tvInsureCompany'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVMyInsureOrderAdapter.ViewHolder target = this.target;
    // Guards against a second unbind; target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields nulled here are exactly the five assigned in the constructor; a field added to
    // one list needs adding to the other.
    target.llItem = null;
    target.tvTime = null;
    target.tvOrderState = null;
    target.tvInsureCompany = null;
    target.tvTotalPrice = null;
  }
}
