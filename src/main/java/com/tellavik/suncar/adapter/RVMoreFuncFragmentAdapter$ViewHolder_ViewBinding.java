/*
 * Looks up the four views of a RVMoreFuncFragmentAdapter row and stores them on the holder: the
 * container and the rent, description and apply-info texts. unbind nulls them again. Each lookup
 * is required and type-checked, so a row layout missing one of these ids fails when the holder is
 * created.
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

public class RVMoreFuncFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RVMoreFuncFragmentAdapter.ViewHolder target;

  @UiThread
  public RVMoreFuncFragmentAdapter$ViewHolder_ViewBinding(RVMoreFuncFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llFunc = Utils.findRequiredViewAsType(source, R.id.llFunc, "field 'llFunc'", LinearLayout.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tvRent, "field 'tvRent'", TextView.class);
    target.tvFuncDes = Utils.findRequiredViewAsType(source, R.id.tvFuncDes, "field 'tvFuncDes'", TextView.class);
    target.tvApplyInfo = Utils.findRequiredViewAsType(source, R.id.tvApplyInfo, "field 'tvApplyInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVMoreFuncFragmentAdapter.ViewHolder target = this.target;
    // unbind is one-shot: target is cleared before the fields, so a repeated call throws instead
    // of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFunc = null;
    target.tvRent = null;
    target.tvFuncDes = null;
    target.tvApplyInfo = null;
  }
}
