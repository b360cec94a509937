/*
 * Wires PayTypeActivity's views and click handling with ButterKnife. The constructor looks up each
 * required view by id in the source view and casts it into the activity's field. For the four
 * clickable views it also keeps a reference and installs a debouncing listener that forwards to
 * onViewClicked. unbind reverses this: it nulls the activity's fields, removes the click listeners
 * and drops the kept views, and it may only run once.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class PayTypeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind clears it and later uses the null value to reject a second call.
   */
  private PayTypeActivity target;

  /**
   * Clickable views are kept here so unbind can still detach their listeners after the activity's
   * fields are cleared.
   */
  private View ivLeftView;
  private View weiXinPayLayoutView;
  private View aliPayLayoutView;
  private View btnPayView;

  @UiThread
  public PayTypeActivity_ViewBinding(PayTypeActivity target) {
    // The single-argument form binds against the window's decor view, so the lookups cover the
    // whole content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTypeActivity_ViewBinding(final PayTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the layout lacks this
    // id, so the layout and these bindings must stay in sync.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.ivLeft, "field 'mIvLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mWeiXinCheck = Utils.findRequiredViewAsType(source, R.id.wei_xin_check, "field 'mWeiXinCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.wei_xin_pay_layout, "field 'mWeiXinPayLayout' and method 'onViewClicked'");
    target.mWeiXinPayLayout = Utils.castView(view, R.id.wei_xin_pay_layout, "field 'mWeiXinPayLayout'", RelativeLayout.class);
    weiXinPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAliCheck = Utils.findRequiredViewAsType(source, R.id.ali_check, "field 'mAliCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ali_pay_layout, "field 'mAliPayLayout' and method 'onViewClicked'");
    target.mAliPayLayout = Utils.castView(view, R.id.ali_pay_layout, "field 'mAliPayLayout'", RelativeLayout.class);
    aliPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onViewClicked'");
    target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    btnPayView = view;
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
    PayTypeActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvTitle = null;
    target.mWeiXinCheck = null;
    target.mWeiXinPayLayout = null;
    target.mAliCheck = null;
    target.mAliPayLayout = null;
    target.mBtnPay = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    weiXinPayLayoutView.setOnClickListener(null);
    weiXinPayLayoutView = null;
    aliPayLayoutView.setOnClickListener(null);
    aliPayLayoutView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
