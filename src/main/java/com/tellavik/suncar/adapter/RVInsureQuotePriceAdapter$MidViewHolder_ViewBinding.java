/*
 * Finds the middle row's nested quote-item RecyclerView by id and stores it in the holder; unbind
 * later clears that field and drops the stored target.
 */
package com.tellavik.suncar.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVInsureQuotePriceAdapter$MidViewHolder_ViewBinding implements Unbinder {
  private RVInsureQuotePriceAdapter.MidViewHolder target;

  @UiThread
  public RVInsureQuotePriceAdapter$MidViewHolder_ViewBinding(RVInsureQuotePriceAdapter.MidViewHolder target,
      View source) {
    this.target = target;

    target.rvQuoteItem = Utils.findRequiredViewAsType(source, R.id.rvQuoteItem, "field 'rvQuoteItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVInsureQuotePriceAdapter.MidViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind fails at the null check above.
    this.target = null;

    target.rvQuoteItem = null;
  }
}
