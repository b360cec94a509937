/*
 * Looks up the bottom row's total-price TextView by id and stores it in the holder; unbind later
 * clears that field and the stored target.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVInsureDetailAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  private RVInsureDetailAdapter.BottomViewHolder target;

  @UiThread
  public RVInsureDetailAdapter$BottomViewHolder_ViewBinding(RVInsureDetailAdapter.BottomViewHolder target,
      View source) {
    this.target = target;

    target.tvInsureTotal = Utils.findRequiredViewAsType(source, R.id.tvInsureTotal, "field 'tvInsureTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVInsureDetailAdapter.BottomViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInsureTotal = null;
  }
}
