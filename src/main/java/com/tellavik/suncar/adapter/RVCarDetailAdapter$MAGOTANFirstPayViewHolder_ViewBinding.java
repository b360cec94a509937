/*
 * Binds the ten views of the one-plus-X first-pay row into its holder and nulls them on unbind:
 * first pay, rents and terms, detail link, notice and three tag labels. The holder's constructor
 * reaches this class through ButterKnife.bind by its binary name plus _ViewBinding.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVCarDetailAdapter$MAGOTANFirstPayViewHolder_ViewBinding implements Unbinder {
  private RVCarDetailAdapter.MAGOTANFirstPayViewHolder target;

  @UiThread
  public RVCarDetailAdapter$MAGOTANFirstPayViewHolder_ViewBinding(RVCarDetailAdapter.MAGOTANFirstPayViewHolder target,
      View source) {
    this.target = target;

    // tvFirstPay, tvMonthRent and tvNotice reuse ids found in other first-pay layouts. Lookups
    // stay inside source, this row's own view, so each row gets its own instances.
    target.tvFirstPay = Utils.findRequiredViewAsType(source, R.id.tvFirstPay, "field 'tvFirstPay'", TextView.class);
    target.tvMonthRent = Utils.findRequiredViewAsType(source, R.id.tvMonthRent, "field 'tvMonthRent'", TextView.class);
    target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tvTimeLimit, "field 'tvTimeLimit'", TextView.class);
    target.tvLongEndPay = Utils.findRequiredViewAsType(source, R.id.tvLongEndPay, "field 'tvLongEndPay'", TextView.class);
    target.tvTotalEndPay = Utils.findRequiredViewAsType(source, R.id.tvTotalEndPay, "field 'tvTotalEndPay'", TextView.class);
    target.tvLookDetail = Utils.findRequiredViewAsType(source, R.id.tvLookDetail, "field 'tvLookDetail'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    // All three tag views are required even for a car with fewer tags; if any is missing,
    // IllegalStateException is thrown at holder creation.
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tvTag2, "field 'tvTag2'", TextView.class);
    target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tvTag3, "field 'tvTag3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVCarDetailAdapter.MAGOTANFirstPayViewHolder target = this.target;
    // A second unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirstPay = null;
    target.tvMonthRent = null;
    target.tvTimeLimit = null;
    target.tvLongEndPay = null;
    target.tvTotalEndPay = null;
    target.tvLookDetail = null;
    target.tvNotice = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTag3 = null;
  }
}
