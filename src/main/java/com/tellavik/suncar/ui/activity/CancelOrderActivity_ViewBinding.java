/*
 * Wires CancelOrderActivity's twelve view fields and routes taps on six of them to its
 * onViewClicked method, each wrapped in a DebouncingOnClickListener. For each clickable view it
 * keeps a private reference so unbind can detach the listener later. Views without a click handler
 * are looked up and cast in one step. unbind runs once, nulling the target's fields and then every
 * kept listener reference.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class CancelOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there rejects a second call.
   */
  private CancelOrderActivity target;

  /**
   * Views that were given a click listener, kept so unbind can remove it; each is also bound to a
   * field on target.
   */
  private View mIvLeftClickView;
  private View mCancelAction0ClickView;
  private View mCancelAction1ClickView;
  private View mCancelAction2ClickView;
  private View mCancelAction3ClickView;
  private View mCancelOrderClickView;

  @UiThread
  public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
    // Uses the activity's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast to the field type, stored for unbind and
    // given a listener.
    View view;
    // The description names both the field and the method, so an error for a missing id names
    // both.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.ivLeft, "field 'mIvLeft'", ImageView.class);
    mIvLeftClickView = view;
    // Every listener forwards the tapped view, so onViewClicked tells the sources apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle has no click handler, so a single findRequiredViewAsType call finds and casts it.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_action0, "field 'mCancelAction0' and method 'onViewClicked'");
    target.mCancelAction0 = Utils.castView(view, R.id.cancel_action0, "field 'mCancelAction0'", RelativeLayout.class);
    mCancelAction0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_action1, "field 'mCancelAction1' and method 'onViewClicked'");
    target.mCancelAction1 = Utils.castView(view, R.id.cancel_action1, "field 'mCancelAction1'", RelativeLayout.class);
    mCancelAction1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_action2, "field 'mCancelAction2' and method 'onViewClicked'");
    target.mCancelAction2 = Utils.castView(view, R.id.cancel_action2, "field 'mCancelAction2'", RelativeLayout.class);
    mCancelAction2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_action3, "field 'mCancelAction3' and method 'onViewClicked'");
    target.mCancelAction3 = Utils.castView(view, R.id.cancel_action3, "field 'mCancelAction3'", RelativeLayout.class);
    mCancelAction3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text box is only bound here; the activity watches its typing itself.
    target.mCancelReason = Utils.findRequiredViewAsType(source, R.id.cancel_reason, "field 'mCancelReason'", EditText.class);
    // The submit button, whose tap leads to cancelOrder in the activity.
    view = Utils.findRequiredView(source, R.id.cancel_order, "field 'mCancelOrder' and method 'onViewClicked'");
    target.mCancelOrder = Utils.castView(view, R.id.cancel_order, "field 'mCancelOrder'", TextView.class);
    mCancelOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining four are display-only: the two tip texts and the two panels swapped after a
    // successful cancel.
    target.mTxtInfoTip = Utils.findRequiredViewAsType(source, R.id.txt_info_tip, "field 'mTxtInfoTip'", TextView.class);
    target.mTxtInfoTip2 = Utils.findRequiredViewAsType(source, R.id.txt_info_tip2, "field 'mTxtInfoTip2'", TextView.class);
    target.mOrderCancelLayout = Utils.findRequiredViewAsType(source, R.id.order_cancel_layout, "field 'mOrderCancelLayout'", NestedScrollView.class);
    target.mCancelResultLayout = Utils.findRequiredViewAsType(source, R.id.cancel_result_layout, "field 'mCancelResultLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a later unbind throws instead of nulling twice.
    this.target = null;

    target.mIvLeft = null;
    target.mTvTitle = null;
    target.mCancelAction0 = null;
    target.mCancelAction1 = null;
    target.mCancelAction2 = null;
    target.mCancelAction3 = null;
    target.mCancelReason = null;
    target.mCancelOrder = null;
    target.mTxtInfoTip = null;
    target.mTxtInfoTip2 = null;
    target.mOrderCancelLayout = null;
    target.mCancelResultLayout = null;

    // Removing each listener drops the view's hold on the anonymous class and, through it, on
    // target; the stored view reference is then cleared.
    mIvLeftClickView.setOnClickListener(null);
    mIvLeftClickView = null;
    mCancelAction0ClickView.setOnClickListener(null);
    mCancelAction0ClickView = null;
    mCancelAction1ClickView.setOnClickListener(null);
    mCancelAction1ClickView = null;
    mCancelAction2ClickView.setOnClickListener(null);
    mCancelAction2ClickView = null;
    mCancelAction3ClickView.setOnClickListener(null);
    mCancelAction3ClickView = null;
    mCancelOrderClickView.setOnClickListener(null);
    mCancelOrderClickView = null;
  }
}
