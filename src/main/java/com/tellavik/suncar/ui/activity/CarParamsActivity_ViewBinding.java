/*
 * Assigns CarParamsActivity's three view fields by id and nulls them in unbind. The one-argument
 * constructor looks them up under the decor view, so the content view must be set first.
 */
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

public class CarParamsActivity_ViewBinding implements Unbinder {
  private CarParamsActivity target;

  @UiThread
  public CarParamsActivity_ViewBinding(CarParamsActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarParamsActivity_ViewBinding(CarParamsActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Fails at bind time if rvParams is missing or is not a RecyclerView.
    target.rvParams = Utils.findRequiredViewAsType(source, R.id.rvParams, "field 'rvParams'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarParamsActivity target = this.target;
    // Only the first unbind succeeds; the second finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rvParams = null;
  }
}
