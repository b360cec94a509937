package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

/**
 * Binds the order list screen's views from the decor view and clears them on unbind.
 */
public class MyInsureOrderActivity_ViewBinding implements Unbinder {
  private MyInsureOrderActivity target;

  @UiThread
  public MyInsureOrderActivity_ViewBinding(MyInsureOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInsureOrderActivity_ViewBinding(MyInsureOrderActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Throws if the layout lacks a RecyclerView with this id.
    target.rvInsureOrder = Utils.findRequiredViewAsType(source, R.id.rvInsureOrder, "field 'rvInsureOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInsureOrderActivity target = this.target;
    // A second unbind is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so repeat calls reach the check above.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rvInsureOrder = null;
  }
}
