/*
 * Fills the title, description and divider fields of an RVBuyKnowAdapter.ViewHolder from its row
 * view and sets them to null on unbind. A second unbind throws, because target is already null by
 * then.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVBuyKnowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RVBuyKnowAdapter.ViewHolder target;

  @UiThread
  public RVBuyKnowAdapter$ViewHolder_ViewBinding(RVBuyKnowAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvBuyKnowName = Utils.findRequiredViewAsType(source, R.id.tvBuyKnowName, "field 'tvBuyKnowName'", TextView.class);
    target.tvBuyKnowDes = Utils.findRequiredViewAsType(source, R.id.tvBuyKnowDes, "field 'tvBuyKnowDes'", TextView.class);
    // line is kept as a plain View, so no type check is made, only a presence check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RVBuyKnowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuyKnowName = null;
    target.tvBuyKnowDes = null;
    target.line = null;
  }
}
