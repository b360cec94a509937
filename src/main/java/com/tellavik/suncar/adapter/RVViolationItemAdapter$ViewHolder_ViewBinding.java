/*
 * Copies the five text views of one violation row into a RVViolationItemAdapter.ViewHolder and
 * clears them in unbind. ButterKnife.bind in the holder's constructor finds this class by name and
 * passes the holder and its row view.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVViolationItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null until the first unbind, so it also tells whether the bindings are live.
   */
  private RVViolationItemAdapter.ViewHolder target;

  @UiThread
  public RVViolationItemAdapter$ViewHolder_ViewBinding(RVViolationItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming its field, when source has no view with that id or the view is
    // not a TextView.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvLaw = Utils.findRequiredViewAsType(source, R.id.tvLaw, "field 'tvLaw'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVViolationItemAdapter.ViewHolder target = this.target;
    // Reached with target already null only on a repeat unbind, which then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvAddress = null;
    target.tvLaw = null;
    target.tvPoint = null;
    target.tvMoney = null;
  }
}
