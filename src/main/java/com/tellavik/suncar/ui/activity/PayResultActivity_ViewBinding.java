/*
 * Binds PayResultActivity's seven view fields and attaches debounced click listeners to the three
 * clickable views, each forwarding to onViewClicked. The three clickable views are kept in their
 * own fields so unbind can detach their listeners after the activity's fields are nulled.
 * Otherwise the anonymous listeners would keep holding the captured activity.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  /**
   * Kept only so unbind can clear the listeners set in the constructor.
   */
  private View mIvLeftView;
  private View mSelectCarView;
  private View mBtnBackView;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first so the same object can be cast into the field, stored, and
    // given a listener; the message names both uses for error reporting.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.ivLeft, "field 'mIvLeft'", ImageView.class);
    mIvLeftView = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before the main thread re-enables
    // it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'mIvImg'", ImageView.class);
    target.mTvLineOne = Utils.findRequiredViewAsType(source, R.id.tvLineOne, "field 'mTvLineOne'", TextView.class);
    target.mTvLineTwo = Utils.findRequiredViewAsType(source, R.id.tvLineTwo, "field 'mTvLineTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_car, "field 'mSelectCar' and method 'onViewClicked'");
    target.mSelectCar = Utils.castView(view, R.id.select_car, "field 'mSelectCar'", TextView.class);
    mSelectCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    mBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvTitle = null;
    target.mIvImg = null;
    target.mTvLineOne = null;
    target.mTvLineTwo = null;
    target.mSelectCar = null;
    target.mBtnBack = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity.
    mIvLeftView.setOnClickListener(null);
    mIvLeftView = null;
    mSelectCarView.setOnClickListener(null);
    mSelectCarView = null;
    mBtnBackView.setOnClickListener(null);
    mBtnBackView = null;
  }
}
