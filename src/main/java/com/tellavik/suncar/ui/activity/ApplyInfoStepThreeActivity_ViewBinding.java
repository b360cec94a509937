/*
 * Butter Knife view binding for ApplyInfoStepThreeActivity. The constructor finds each annotated
 * view by id in a root view and assigns it to the activity's package-visible fields, and unbind
 * clears them again. Binding has to happen before the activity uses its views, and unbind may run
 * only once.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class ApplyInfoStepThreeActivity_ViewBinding implements Unbinder {
  private ApplyInfoStepThreeActivity target;

  @UiThread
  public ApplyInfoStepThreeActivity_ViewBinding(ApplyInfoStepThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInfoStepThreeActivity_ViewBinding(ApplyInfoStepThreeActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tvMaritalStatus, "field 'tvMaritalStatus'", TextView.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tvRelation, "field 'tvRelation'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.etIdNumber, "field 'etIdNumber'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.etCompanyName, "field 'etCompanyName'", EditText.class);
    target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.etCompanyAddress, "field 'etCompanyAddress'", EditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.llMaritalStatus = Utils.findRequiredViewAsType(source, R.id.llMaritalStatus, "field 'llMaritalStatus'", LinearLayout.class);
    target.llRelation = Utils.findRequiredViewAsType(source, R.id.llRelation, "field 'llRelation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInfoStepThreeActivity target = this.target;
    // A second call throws. target is cleared first so the binding no longer refers to the
    // activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twelve bound view fields so the activity keeps no view references after unbinding.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvMaritalStatus = null;
    target.tvRelation = null;
    target.etName = null;
    target.etPhone = null;
    target.etIdNumber = null;
    target.etCompanyName = null;
    target.etCompanyAddress = null;
    target.btnNext = null;
    target.llMaritalStatus = null;
    target.llRelation = null;
  }
}
