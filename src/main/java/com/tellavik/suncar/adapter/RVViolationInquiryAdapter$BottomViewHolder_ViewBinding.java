/*
 * Puts the description text view of a RVViolationInquiryAdapter.BottomViewHolder into its field
 * and clears it in unbind. ButterKnife.bind in the holder's constructor finds this class by name
 * and constructs it.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVViolationInquiryAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  private RVViolationInquiryAdapter.BottomViewHolder target;

  @UiThread
  public RVViolationInquiryAdapter$BottomViewHolder_ViewBinding(RVViolationInquiryAdapter.BottomViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming tvDes, when source has no such id or the view found is not a TextView.
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVViolationInquiryAdapter.BottomViewHolder target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDes = null;
  }
}
