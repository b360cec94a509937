/*
 * ButterKnife binding for RVQuotePriceItemAdapter.ViewHolder: it looks up the name and money text
 * views and assigns them. unbind clears both fields and throws if it runs a second time.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVQuotePriceItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RVQuotePriceItemAdapter.ViewHolder target;

  @UiThread
  public RVQuotePriceItemAdapter$ViewHolder_ViewBinding(RVQuotePriceItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if either id is missing from the item layout or is not a TextView.
    target.tvInsureName = Utils.findRequiredViewAsType(source, R.id.tvInsureName, "field 'tvInsureName'", TextView.class);
    target.tvInsureMoney = Utils.findRequiredViewAsType(source, R.id.tvInsureMoney, "field 'tvInsureMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVQuotePriceItemAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases both view references so the holder no longer keeps the item view alive.
    target.tvInsureName = null;
    target.tvInsureMoney = null;
  }
}
