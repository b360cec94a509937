/*
 * Wires the insurance-info screen's eight view fields to views found by id, and nulls them again
 * on unbind. Without an explicit root, the constructor uses the activity window's decor view.
 * Every lookup is required and type-checked. A later layout change that drops or retypes one of
 * these ids therefore makes binding throw instead of leaving a null field.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class MyInsureActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the single permitted unbind call.
   */
  private MyInsureActivity target;

  @UiThread
  public MyInsureActivity_ViewBinding(MyInsureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInsureActivity_ViewBinding(MyInsureActivity target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class. The quoted name
    // is used only in the failure message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tvLastTime, "field 'tvLastTime'", TextView.class);
    target.llLastTime = Utils.findRequiredViewAsType(source, R.id.llLastTime, "field 'llLastTime'", LinearLayout.class);
    target.tvInsureTime = Utils.findRequiredViewAsType(source, R.id.tvInsureTime, "field 'tvInsureTime'", TextView.class);
    target.tvNextDay = Utils.findRequiredViewAsType(source, R.id.tvNextDay, "field 'tvNextDay'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.btnBuyInsure = Utils.findRequiredViewAsType(source, R.id.btnBuyInsure, "field 'btnBuyInsure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInsureActivity target = this.target;
    // Guards against double unbinding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views so they are not held through the activity after
    // unbinding.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvLastTime = null;
    target.llLastTime = null;
    target.tvInsureTime = null;
    target.tvNextDay = null;
    target.tvDay = null;
    target.btnBuyInsure = null;
  }
}
