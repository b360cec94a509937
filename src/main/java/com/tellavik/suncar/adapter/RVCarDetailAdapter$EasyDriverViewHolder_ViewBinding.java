/*
 * Fills the driving-notes row holder's heading text and nested list from the row's inflated view,
 * and drops both references on unbind.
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

public class RVCarDetailAdapter$EasyDriverViewHolder_ViewBinding implements Unbinder {
  private RVCarDetailAdapter.EasyDriverViewHolder target;

  @UiThread
  public RVCarDetailAdapter$EasyDriverViewHolder_ViewBinding(RVCarDetailAdapter.EasyDriverViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required: a missing id throws IllegalStateException when the holder is
    // built, rather than leaving a null field for the bind code.
    target.tvDriverToBuy = Utils.findRequiredViewAsType(source, R.id.tvDriverToBuy, "field 'tvDriverToBuy'", TextView.class);
    target.rvDriverToBuy = Utils.findRequiredViewAsType(source, R.id.rvDriverToBuy, "field 'rvDriverToBuy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVCarDetailAdapter.EasyDriverViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDriverToBuy = null;
    target.rvDriverToBuy = null;
  }
}
