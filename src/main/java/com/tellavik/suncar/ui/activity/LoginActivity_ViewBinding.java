/*
 * Wires the login screen's views into LoginActivity: each required view is looked up by id in the
 * given root, cast to its field type and assigned to the activity's package-visible fields. The
 * get-code, login and back views also get debouncing click listeners that forward to
 * onViewClicked. The clickable views are kept so unbind() can remove their listeners, null the
 * activity fields and drop the target; a second unbind() throws.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind() can detach the listener from this view.
   */
  private View rebindSmsBtnView;

  private View btnApplyView;

  private View mIvLeftView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every id must be found somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'rebind_sms_btn' and method 'onViewClicked'");
    target.rebind_sms_btn = Utils.castView(view, R.id.tvGetCode, "field 'rebind_sms_btn'", TextView.class);
    rebindSmsBtnView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks posted before the current one
    // finishes, so a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btn_apply' and method 'onViewClicked'");
    target.btn_apply = Utils.castView(view, R.id.btn_apply, "field 'btn_apply'", Button.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text fields get no click handler, so they are found and cast in one call and not
    // kept for unbind.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'et_phone'", EditText.class);
    target.et_verify = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'et_verify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'mIvLeft' and method 'onViewClicked'");
    target.mIvLeft = Utils.castView(view, R.id.ivLeft, "field 'mIvLeft'", ImageView.class);
    mIvLeftView = view;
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
    LoginActivity target = this.target;
    // A null target means unbind() already ran, so a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rebind_sms_btn = null;
    target.btn_apply = null;
    target.et_phone = null;
    target.et_verify = null;
    target.mIvLeft = null;

    rebindSmsBtnView.setOnClickListener(null);
    rebindSmsBtnView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    mIvLeftView.setOnClickListener(null);
    mIvLeftView = null;
  }
}
