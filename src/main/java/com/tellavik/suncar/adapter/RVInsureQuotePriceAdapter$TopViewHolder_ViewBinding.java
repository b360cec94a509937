/*
 * Looks up the three views of the quote result's top row by id, the company image, the company
 * name and the total, and stores them in the holder; unbind later clears all three along with the
 * stored target.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVInsureQuotePriceAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private RVInsureQuotePriceAdapter.TopViewHolder target;

  @UiThread
  public RVInsureQuotePriceAdapter$TopViewHolder_ViewBinding(RVInsureQuotePriceAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong type, so a top layout that lacks
    // any of the three views fails right here, while the row is being built.
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.ivCompany, "field 'ivCompany'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVInsureQuotePriceAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target shows that unbind already ran once.
    this.target = null;

    target.ivCompany = null;
    target.tvCompanyName = null;
    target.tvTotal = null;
  }
}
