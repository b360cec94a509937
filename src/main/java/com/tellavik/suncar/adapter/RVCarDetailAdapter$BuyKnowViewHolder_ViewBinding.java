/*
 * Looks up the buy-know row's title and item list by id inside the row's view and stores them on
 * its holder; unbind nulls both and can run only once.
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

public class RVCarDetailAdapter$BuyKnowViewHolder_ViewBinding implements Unbinder {
  private RVCarDetailAdapter.BuyKnowViewHolder target;

  @UiThread
  public RVCarDetailAdapter$BuyKnowViewHolder_ViewBinding(RVCarDetailAdapter.BuyKnowViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing or the view has another type, the lookup throws IllegalStateException
    // whose message names the field from the description string.
    target.tvBuyKnowTitle = Utils.findRequiredViewAsType(source, R.id.tvBuyKnowTitle, "field 'tvBuyKnowTitle'", TextView.class);
    target.rvBuyKnow = Utils.findRequiredViewAsType(source, R.id.rvBuyKnow, "field 'rvBuyKnow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVCarDetailAdapter.BuyKnowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuyKnowTitle = null;
    target.rvBuyKnow = null;
  }
}
