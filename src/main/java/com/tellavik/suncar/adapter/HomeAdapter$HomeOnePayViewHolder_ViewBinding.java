/*
 * Finds the title row and nested list of a HomeAdapter.HomeOnePayViewHolder in its item view and
 * assigns them to the holder, and unbind later clears both fields exactly once.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class HomeAdapter$HomeOnePayViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.HomeOnePayViewHolder target;

  @UiThread
  public HomeAdapter$HomeOnePayViewHolder_ViewBinding(HomeAdapter.HomeOnePayViewHolder target,
      View source) {
    this.target = target;

    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.HomeOnePayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the check above and throws
    // instead of clearing again.
    this.target = null;

    target.llTitle = null;
    target.rvList = null;
  }
}
