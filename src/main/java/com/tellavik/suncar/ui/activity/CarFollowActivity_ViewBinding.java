/*
 * Assigns CarFollowActivity's seven view fields by id, including the placeholder page and its
 * parts, and nulls them in unbind. The one-argument constructor searches the decor view, so the
 * content view must already be set.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class CarFollowActivity_ViewBinding implements Unbinder {
  private CarFollowActivity target;

  @UiThread
  public CarFollowActivity_ViewBinding(CarFollowActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarFollowActivity_ViewBinding(CarFollowActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvFollow = Utils.findRequiredViewAsType(source, R.id.rvFollow, "field 'rvFollow'", RecyclerView.class);
    target.ivNullImg = Utils.findRequiredViewAsType(source, R.id.ivNullImg, "field 'ivNullImg'", ImageView.class);
    target.tvNullDes = Utils.findRequiredViewAsType(source, R.id.tvNullDes, "field 'tvNullDes'", TextView.class);
    target.btnNull = Utils.findRequiredViewAsType(source, R.id.btnNull, "field 'btnNull'", Button.class);
    // Throws if the id is missing or is not a LinearLayout, so the layout's view types must match
    // these fields.
    target.llNullPage = Utils.findRequiredViewAsType(source, R.id.llNullPage, "field 'llNullPage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFollowActivity target = this.target;
    // A second unbind throws, because the target reference has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any late callback that touches these fields would get null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.rvFollow = null;
    target.ivNullImg = null;
    target.tvNullDes = null;
    target.btnNull = null;
    target.llNullPage = null;
  }
}
