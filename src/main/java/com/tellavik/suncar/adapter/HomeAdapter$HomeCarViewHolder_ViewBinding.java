/*
 * Looks up the two views of a HomeAdapter.HomeCarViewHolder in its item view and stores them in
 * the holder's fields, and clears those fields again on unbind. The constructor fills the fields;
 * unbind works once.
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

public class HomeAdapter$HomeCarViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.HomeCarViewHolder target;

  @UiThread
  public HomeAdapter$HomeCarViewHolder_ViewBinding(HomeAdapter.HomeCarViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing or the view has another type, this throws an exception whose message
    // names the field.
    target.llMidTitle = Utils.findRequiredViewAsType(source, R.id.llMidTitle, "field 'llMidTitle'", LinearLayout.class);
    target.rvCarList = Utils.findRequiredViewAsType(source, R.id.rvCarList, "field 'rvCarList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.HomeCarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMidTitle = null;
    target.rvCarList = null;
  }
}
