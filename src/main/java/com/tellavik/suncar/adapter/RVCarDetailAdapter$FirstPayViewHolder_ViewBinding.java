/*
 * Resolves the six views of the standard first-pay row into the holder's fields and nulls them on
 * unbind: the end-pay list, title, rent, term, more-plans button and notice. ButterKnife.bind in
 * the holder's constructor drives it.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVCarDetailAdapter$FirstPayViewHolder_ViewBinding implements Unbinder {
  private RVCarDetailAdapter.FirstPayViewHolder target;

  @UiThread
  public RVCarDetailAdapter$FirstPayViewHolder_ViewBinding(RVCarDetailAdapter.FirstPayViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when its id is missing or
    // the view found is not of the requested class, so the row layout must contain all six.
    target.rvEndPay = Utils.findRequiredViewAsType(source, R.id.rvEndPay, "field 'rvEndPay'", RecyclerView.class);
    target.tvFirstPayTitle = Utils.findRequiredViewAsType(source, R.id.tvFirstPayTitle, "field 'tvFirstPayTitle'", TextView.class);
    target.tvMoneyPay = Utils.findRequiredViewAsType(source, R.id.tvMoneyPay, "field 'tvMoneyPay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.llMoreFunc = Utils.findRequiredViewAsType(source, R.id.llMoreFunc, "field 'llMoreFunc'", LinearLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVCarDetailAdapter.FirstPayViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEndPay = null;
    target.tvFirstPayTitle = null;
    target.tvMoneyPay = null;
    target.tvTime = null;
    target.llMoreFunc = null;
    target.tvNotice = null;
  }
}
