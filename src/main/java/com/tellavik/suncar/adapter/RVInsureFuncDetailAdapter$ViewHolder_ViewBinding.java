/*
 * Looks up the checkbox of one option row by id and stores it in the holder; unbind clears the
 * field and the stored target.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVInsureFuncDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RVInsureFuncDetailAdapter.ViewHolder target;

  @UiThread
  public RVInsureFuncDetailAdapter$ViewHolder_ViewBinding(RVInsureFuncDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the option layout lacks this id or the view found is not a CheckBox.
    target.cbFuncDetail = Utils.findRequiredViewAsType(source, R.id.cbFuncDetail, "field 'cbFuncDetail'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVInsureFuncDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbFuncDetail = null;
  }
}
