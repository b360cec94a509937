/*
 * Copies the three summary text views of a RVViolationInquiryAdapter.TopViewHolder into its fields
 * and clears them in unbind. ButterKnife.bind in the holder's constructor locates this class by
 * name and calls the constructor with the holder and its row view.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVViolationInquiryAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private RVViolationInquiryAdapter.TopViewHolder target;

  @UiThread
  public RVViolationInquiryAdapter$TopViewHolder_ViewBinding(RVViolationInquiryAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming its field, when source lacks the id or the view is not a
    // TextView.
    target.tvNoDeal = Utils.findRequiredViewAsType(source, R.id.tvNoDeal, "field 'tvNoDeal'", TextView.class);
    target.tvFine = Utils.findRequiredViewAsType(source, R.id.tvFine, "field 'tvFine'", TextView.class);
    target.tvDockPoint = Utils.findRequiredViewAsType(source, R.id.tvDockPoint, "field 'tvDockPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVViolationInquiryAdapter.TopViewHolder target = this.target;
    // unbind works once. Its first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoDeal = null;
    target.tvFine = null;
    target.tvDockPoint = null;
  }
}
