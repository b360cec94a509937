/*
 * Assigns AddInsureActivity's seven view fields by id, and nulls them in unbind. The one-argument
 * constructor searches the decor view, so it needs the content view to be set first. Binding fails
 * on the first id that is missing or has the wrong view type.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class AddInsureActivity_ViewBinding implements Unbinder {
  private AddInsureActivity target;

  @UiThread
  public AddInsureActivity_ViewBinding(AddInsureActivity target) {
    // Uses the activity's window decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInsureActivity_ViewBinding(AddInsureActivity target, View source) {
    this.target = target;

    // Throws when the id is absent or has an unexpected type, so a layout that drifts from these
    // fields fails at bind time instead of later.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tvVin, "field 'tvVin'", TextView.class);
    target.tvBusinessTime = Utils.findRequiredViewAsType(source, R.id.tvBusinessTime, "field 'tvBusinessTime'", TextView.class);
    target.tvForceTime = Utils.findRequiredViewAsType(source, R.id.tvForceTime, "field 'tvForceTime'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tvDays, "field 'tvDays'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInsureActivity target = this.target;
    // Guards against a second unbind, because the target reference is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null and must not be touched.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvCompany = null;
    target.tvVin = null;
    target.tvBusinessTime = null;
    target.tvForceTime = null;
    target.tvDays = null;
  }
}
