/*
 * Binds the back arrow, title and violation list of ViolationInquiryActivity's layout into its
 * fields and nulls them on unbind. The activity's initView dereferences all three, so binding must
 * happen before it runs.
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

public class ViolationInquiryActivity_ViewBinding implements Unbinder {
  private ViolationInquiryActivity target;

  @UiThread
  public ViolationInquiryActivity_ViewBinding(ViolationInquiryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViolationInquiryActivity_ViewBinding(ViolationInquiryActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws an IllegalStateException naming the field.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvViolation = Utils.findRequiredViewAsType(source, R.id.rvViolation, "field 'rvViolation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViolationInquiryActivity target = this.target;
    // Guards against unbinding twice, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rvViolation = null;
  }
}
