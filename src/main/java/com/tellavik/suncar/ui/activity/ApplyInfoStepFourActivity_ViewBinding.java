/*
 * Binds the step-four applicant activity to its layout by finding eleven views by id in a source
 * view and storing each in the activity's field of the same name; unbind() later sets them all
 * back to null. The one-argument constructor searches the activity's window decor view, so the
 * activity's content view must already be set when it runs.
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

public class ApplyInfoStepFourActivity_ViewBinding implements Unbinder {
  private ApplyInfoStepFourActivity target;

  @UiThread
  public ApplyInfoStepFourActivity_ViewBinding(ApplyInfoStepFourActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInfoStepFourActivity_ViewBinding(ApplyInfoStepFourActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing or the view
    // is not of the given class, so a layout change is caught when the activity is bound rather
    // than on first use.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRelation1 = Utils.findRequiredViewAsType(source, R.id.tvRelation1, "field 'tvRelation1'", TextView.class);
    target.etName1 = Utils.findRequiredViewAsType(source, R.id.etName1, "field 'etName1'", EditText.class);
    target.etPhone1 = Utils.findRequiredViewAsType(source, R.id.etPhone1, "field 'etPhone1'", EditText.class);
    target.tvRelation2 = Utils.findRequiredViewAsType(source, R.id.tvRelation2, "field 'tvRelation2'", TextView.class);
    target.etName2 = Utils.findRequiredViewAsType(source, R.id.etName2, "field 'etName2'", EditText.class);
    target.etPhone2 = Utils.findRequiredViewAsType(source, R.id.etPhone2, "field 'etPhone2'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
    target.llRelation1 = Utils.findRequiredViewAsType(source, R.id.llRelation1, "field 'llRelation1'", LinearLayout.class);
    target.llRelation2 = Utils.findRequiredViewAsType(source, R.id.llRelation2, "field 'llRelation2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInfoStepFourActivity target = this.target;
    // Because target is nulled on the first call, a second unbind() reaches this check and throws
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the activity's fields, so it no longer
    // holds the activity once unbinding starts.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRelation1 = null;
    target.etName1 = null;
    target.etPhone1 = null;
    target.tvRelation2 = null;
    target.etName2 = null;
    target.etPhone2 = null;
    target.btnCommit = null;
    target.llRelation1 = null;
    target.llRelation2 = null;
  }
}
