/*
 * Binds the RecyclerView and description TextView of MoreFuncFragment from an inflated layout into
 * the fragment's fields, and unbind sets both fields back to null.
 */
package com.tellavik.suncar.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class MoreFuncFragment_ViewBinding implements Unbinder {
  private MoreFuncFragment target;

  @UiThread
  public MoreFuncFragment_ViewBinding(MoreFuncFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without either id fails here at bind time rather than
    // leaving a null field for later use.
    target.rvMoreFunc = Utils.findRequiredViewAsType(source, R.id.rvMoreFunc, "field 'rvMoreFunc'", RecyclerView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFuncFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMoreFunc = null;
    target.tvDes = null;
  }
}
