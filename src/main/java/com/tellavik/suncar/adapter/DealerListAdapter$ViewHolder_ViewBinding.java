/*
 * Looks up the row container and dealer name label in an inflated item view, stores them in a
 * DealerListAdapter.ViewHolder, and lets unbind drop those references exactly once.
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

public class DealerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DealerListAdapter.ViewHolder target;

  @UiThread
  public DealerListAdapter$ViewHolder_ViewBinding(DealerListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llDealerItem = Utils.findRequiredViewAsType(source, R.id.llDealerItem, "field 'llDealerItem'", LinearLayout.class);
    target.tvDealer = Utils.findRequiredViewAsType(source, R.id.tvDealer, "field 'tvDealer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared only by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDealerItem = null;
    target.tvDealer = null;
  }
}
