/*
 * Finds the middle row's nested RecyclerView by id and puts it into the holder; unbind later
 * clears that field and drops the stored target.
 */
package com.tellavik.suncar.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVInsureDetailAdapter$MidViewHolder_ViewBinding implements Unbinder {
  private RVInsureDetailAdapter.MidViewHolder target;

  @UiThread
  public RVInsureDetailAdapter$MidViewHolder_ViewBinding(RVInsureDetailAdapter.MidViewHolder target,
      View source) {
    this.target = target;

    target.rvInsureDetailItem = Utils.findRequiredViewAsType(source, R.id.rvInsureDetailItem, "field 'rvInsureDetailItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVInsureDetailAdapter.MidViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so any later unbind call fails at the check above
    // rather than running twice.
    this.target = null;

    target.rvInsureDetailItem = null;
  }
}
