/*
 * Looks up the top row's company-name TextView by id and stores it in the holder; unbind later
 * releases both the field and the target.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVInsureDetailAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private RVInsureDetailAdapter.TopViewHolder target;

  @UiThread
  public RVInsureDetailAdapter$TopViewHolder_ViewBinding(RVInsureDetailAdapter.TopViewHolder target,
      View source) {
    this.target = target;

    // Throws if the top layout has no view with this id, or if that view is not a TextView.
    target.tvInsureCompany = Utils.findRequiredViewAsType(source, R.id.tvInsureCompany, "field 'tvInsureCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVInsureDetailAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInsureCompany = null;
  }
}
