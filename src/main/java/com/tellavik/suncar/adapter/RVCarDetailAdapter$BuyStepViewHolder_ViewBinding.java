/*
 * Assigns the buy-step row's heading view and its nested step list to the holder when the holder's
 * constructor calls ButterKnife.bind, and clears them in unbind.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVCarDetailAdapter$BuyStepViewHolder_ViewBinding implements Unbinder {
  private RVCarDetailAdapter.BuyStepViewHolder target;

  @UiThread
  public RVCarDetailAdapter$BuyStepViewHolder_ViewBinding(RVCarDetailAdapter.BuyStepViewHolder target,
      View source) {
    this.target = target;

    // Lookups search only within source, the row's own item view, so ids repeated in other rows do
    // not interfere.
    target.tvBuyStepTitle = Utils.findRequiredViewAsType(source, R.id.tvBuyStepTitle, "field 'tvBuyStepTitle'", TextView.class);
    target.rvBuyStep = Utils.findRequiredViewAsType(source, R.id.rvBuyStep, "field 'rvBuyStep'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVCarDetailAdapter.BuyStepViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuyStepTitle = null;
    target.rvBuyStep = null;
  }
}
