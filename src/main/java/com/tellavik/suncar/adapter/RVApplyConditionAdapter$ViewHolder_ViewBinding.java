/*
 * Binds the name and description views of one apply-condition row to a
 * RVApplyConditionAdapter.ViewHolder and clears them in unbind. Each lookup throws if its id is
 * missing or the view has the wrong type. A second unbind throws because target is nulled before
 * the fields.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVApplyConditionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RVApplyConditionAdapter.ViewHolder target;

  @UiThread
  public RVApplyConditionAdapter$ViewHolder_ViewBinding(RVApplyConditionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tvApplyName, "field 'tvApplyName'", TextView.class);
    target.tvApplyDes = Utils.findRequiredViewAsType(source, R.id.tvApplyDes, "field 'tvApplyDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVApplyConditionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplyName = null;
    target.tvApplyDes = null;
  }
}
