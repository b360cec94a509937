/*
 * Puts the nested RecyclerView of a RVViolationInquiryAdapter.MidViewHolder into its field and
 * clears it in unbind. The holder's ButterKnife.bind call finds this class by name and runs the
 * constructor with the holder and its row view.
 */
package com.tellavik.suncar.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVViolationInquiryAdapter$MidViewHolder_ViewBinding implements Unbinder {
  private RVViolationInquiryAdapter.MidViewHolder target;

  @UiThread
  public RVViolationInquiryAdapter$MidViewHolder_ViewBinding(RVViolationInquiryAdapter.MidViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming rvViolationItem, if the id is absent from source or the view is not a
    // RecyclerView.
    target.rvViolationItem = Utils.findRequiredViewAsType(source, R.id.rvViolationItem, "field 'rvViolationItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVViolationInquiryAdapter.MidViewHolder target = this.target;
    // The first unbind nulls target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvViolationItem = null;
  }
}
