/*
 * Assigns the divider, parameter row, name and value views of an
 * RVCarDetailParamsAdapter.ViewHolder row from its view and sets them back to null on unbind.
 * unbind can succeed only once, because target is nulled first.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVCarDetailParamsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RVCarDetailParamsAdapter.ViewHolder target;

  @UiThread
  public RVCarDetailParamsAdapter$ViewHolder_ViewBinding(RVCarDetailParamsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // viewLine is looked up without a type, while the other three are checked against LinearLayout
    // or TextView; a missing id in any of them throws.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.llParam = Utils.findRequiredViewAsType(source, R.id.llParam, "field 'llParam'", LinearLayout.class);
    target.tvParamName = Utils.findRequiredViewAsType(source, R.id.tvParamName, "field 'tvParamName'", TextView.class);
    target.tvParamValue = Utils.findRequiredViewAsType(source, R.id.tvParamValue, "field 'tvParamValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVCarDetailParamsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.llParam = null;
    target.tvParamName = null;
    target.tvParamValue = null;
  }
}
