/*
 * Binds the annotated view fields of MyLimitEditActivity with ButterKnife. The constructor looks
 * up each id under a root view, checks its type and assigns it to the activity, and unbind clears
 * those fields again. findRequiredViewAsType throws if a view is missing or of another type, so
 * the layout must contain every listed id. The binding holds the activity until unbind, which can
 * succeed only once.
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
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class MyLimitEditActivity_ViewBinding implements Unbinder {
  private MyLimitEditActivity target;

  @UiThread
  public MyLimitEditActivity_ViewBinding(MyLimitEditActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLimitEditActivity_ViewBinding(MyLimitEditActivity target, View source) {
    // The activity is kept so that unbind can later null the same fields.
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.etIdNumber, "field 'etIdNumber'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.ivAgree = Utils.findRequiredViewAsType(source, R.id.ivAgree, "field 'ivAgree'", ImageView.class);
    target.tvLookBook = Utils.findRequiredViewAsType(source, R.id.tvLookBook, "field 'tvLookBook'", TextView.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btnApply, "field 'btnApply'", Button.class);
    // loginLayout is declared as a plain View, so only its presence is checked, not its class.
    target.loginLayout = Utils.findRequiredView(source, R.id.loginLayout, "field 'loginLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLimitEditActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.etName = null;
    target.etIdNumber = null;
    target.etCode = null;
    target.etPhone = null;
    target.ivAgree = null;
    target.tvLookBook = null;
    target.tvGetCode = null;
    target.btnApply = null;
    target.loginLayout = null;
  }
}
