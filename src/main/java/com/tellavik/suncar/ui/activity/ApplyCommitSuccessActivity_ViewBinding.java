/*
 * Finds the back arrow, the title and the two action buttons in a view tree and assigns them to an
 * ApplyCommitSuccessActivity's fields, nulling them again in unbind. Each lookup is required, so
 * an absent id or a wrong view type throws while binding. Without an explicit root, the window's
 * decor view is searched.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class ApplyCommitSuccessActivity_ViewBinding implements Unbinder {
  private ApplyCommitSuccessActivity target;

  @UiThread
  public ApplyCommitSuccessActivity_ViewBinding(ApplyCommitSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyCommitSuccessActivity_ViewBinding(ApplyCommitSuccessActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnCall = Utils.findRequiredViewAsType(source, R.id.btnCall, "field 'btnCall'", Button.class);
    target.btnLookDetail = Utils.findRequiredViewAsType(source, R.id.btnLookDetail, "field 'btnLookDetail'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCommitSuccessActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.btnCall = null;
    target.btnLookDetail = null;
  }
}
