/*
 * Binds BigRelPicActivity's five view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, and unbind can
 * run only once.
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
import com.tellavik.suncar.ui.view.MultiTouchViewPager;

public class BigRelPicActivity_ViewBinding implements Unbinder {
  private BigRelPicActivity target;

  @UiThread
  public BigRelPicActivity_ViewBinding(BigRelPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigRelPicActivity_ViewBinding(BigRelPicActivity target, View source) {
    this.target = target;

    // Each lookup passes the field name for the error message and the view class the result is
    // cast to.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.vpImg = Utils.findRequiredViewAsType(source, R.id.vpImg, "field 'vpImg'", MultiTouchViewPager.class);
    target.tvCountTop = Utils.findRequiredViewAsType(source, R.id.tvCountTop, "field 'tvCountTop'", TextView.class);
    target.tvCountBottom = Utils.findRequiredViewAsType(source, R.id.tvCountBottom, "field 'tvCountBottom'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigRelPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail on the null check above.
    this.target = null;

    target.ivLeft = null;
    target.vpImg = null;
    target.tvCountTop = null;
    target.tvCountBottom = null;
    target.recyclerView = null;
  }
}
