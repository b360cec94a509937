/*
 * Connects the twelve view fields of ApplyInfoMainActivity to views looked up by id under a root
 * view, and nulls them all again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root. unbind may run only once per binding.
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

public class ApplyInfoMainActivity_ViewBinding implements Unbinder {
  private ApplyInfoMainActivity target;

  @UiThread
  public ApplyInfoMainActivity_ViewBinding(ApplyInfoMainActivity target) {
    // The decor view is the top of the window hierarchy, so every id in the activity's layout can
    // be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInfoMainActivity_ViewBinding(ApplyInfoMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class, and names the field in the error so a layout mismatch fails at bind time.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llIdInfo = Utils.findRequiredViewAsType(source, R.id.llIdInfo, "field 'llIdInfo'", LinearLayout.class);
    target.llApplyInfo = Utils.findRequiredViewAsType(source, R.id.llApplyInfo, "field 'llApplyInfo'", LinearLayout.class);
    target.llOtherPaper = Utils.findRequiredViewAsType(source, R.id.llOtherPaper, "field 'llOtherPaper'", LinearLayout.class);
    target.tvIdHint = Utils.findRequiredViewAsType(source, R.id.tvIdHint, "field 'tvIdHint'", TextView.class);
    target.tvApplyHint = Utils.findRequiredViewAsType(source, R.id.tvApplyHint, "field 'tvApplyHint'", TextView.class);
    target.tvOtherHint = Utils.findRequiredViewAsType(source, R.id.tvOtherHint, "field 'tvOtherHint'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
    target.tvToCall = Utils.findRequiredViewAsType(source, R.id.tvToCall, "field 'tvToCall'", TextView.class);
    target.tvDealer = Utils.findRequiredViewAsType(source, R.id.tvDealer, "field 'tvDealer'", TextView.class);
    target.llDealer = Utils.findRequiredViewAsType(source, R.id.llDealer, "field 'llDealer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInfoMainActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails fast instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so nothing is reachable
    // through these fields after unbind.
    target.ivLeft = null;
    target.tvTitle = null;
    target.llIdInfo = null;
    target.llApplyInfo = null;
    target.llOtherPaper = null;
    target.tvIdHint = null;
    target.tvApplyHint = null;
    target.tvOtherHint = null;
    target.btnCommit = null;
    target.tvToCall = null;
    target.tvDealer = null;
    target.llDealer = null;
  }
}
