/*
 * Finds the single tvEndPay text view of an RVCarDetailEndPayAdapter.ViewHolder row, stores it in
 * the holder and clears it on unbind. target is nulled first, so a second unbind throws
 * IllegalStateException.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVCarDetailEndPayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RVCarDetailEndPayAdapter.ViewHolder target;

  @UiThread
  public RVCarDetailEndPayAdapter$ViewHolder_ViewBinding(RVCarDetailEndPayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no TextView with this id.
    target.tvEndPay = Utils.findRequiredViewAsType(source, R.id.tvEndPay, "field 'tvEndPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVCarDetailEndPayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEndPay = null;
  }
}
