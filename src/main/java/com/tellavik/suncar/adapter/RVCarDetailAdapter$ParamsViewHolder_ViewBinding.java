/*
 * Binds the parameters row's inline list and its see-all text to the holder, then releases both on
 * unbind.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVCarDetailAdapter$ParamsViewHolder_ViewBinding implements Unbinder {
  private RVCarDetailAdapter.ParamsViewHolder target;

  @UiThread
  public RVCarDetailAdapter$ParamsViewHolder_ViewBinding(RVCarDetailAdapter.ParamsViewHolder target,
      View source) {
    this.target = target;

    // This lookup is required: an absent id or a mismatched view type throws IllegalStateException
    // naming the field, at holder creation rather than at bind time.
    target.rvParams = Utils.findRequiredViewAsType(source, R.id.rvParams, "field 'rvParams'", RecyclerView.class);
    target.tvSeeTotalParams = Utils.findRequiredViewAsType(source, R.id.tvSeeTotalParams, "field 'tvSeeTotalParams'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVCarDetailAdapter.ParamsViewHolder target = this.target;
    // A null target means the bindings were already cleared, which throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvParams = null;
    target.tvSeeTotalParams = null;
  }
}
