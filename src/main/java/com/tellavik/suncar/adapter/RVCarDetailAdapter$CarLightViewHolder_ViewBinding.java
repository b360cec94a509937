/*
 * Binds the single highlight list of the car-light row to its holder and clears it on unbind.
 */
package com.tellavik.suncar.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVCarDetailAdapter$CarLightViewHolder_ViewBinding implements Unbinder {
  private RVCarDetailAdapter.CarLightViewHolder target;

  @UiThread
  public RVCarDetailAdapter$CarLightViewHolder_ViewBinding(RVCarDetailAdapter.CarLightViewHolder target,
      View source) {
    this.target = target;

    // If the layout lacks rvCarLight, or holds a non-RecyclerView under that id, this throws
    // IllegalStateException when the holder is created.
    target.rvCarLight = Utils.findRequiredViewAsType(source, R.id.rvCarLight, "field 'rvCarLight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVCarDetailAdapter.CarLightViewHolder target = this.target;
    // A repeated unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCarLight = null;
  }
}
