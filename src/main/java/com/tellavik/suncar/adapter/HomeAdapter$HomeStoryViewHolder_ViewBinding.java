/*
 * Binds the single horizontal story list of a HomeAdapter.HomeStoryViewHolder from its item view
 * and clears it again on the first unbind.
 */
package com.tellavik.suncar.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class HomeAdapter$HomeStoryViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.HomeStoryViewHolder target;

  @UiThread
  public HomeAdapter$HomeStoryViewHolder_ViewBinding(HomeAdapter.HomeStoryViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the layout lacks this id or it is not a RecyclerView.
    target.rvStoryList = Utils.findRequiredViewAsType(source, R.id.rvStoryList, "field 'rvStoryList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.HomeStoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStoryList = null;
  }
}
