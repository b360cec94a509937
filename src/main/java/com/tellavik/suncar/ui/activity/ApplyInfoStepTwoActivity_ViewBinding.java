/*
 * Generated-style view binding for ApplyInfoStepTwoActivity: it copies the layout's required views
 * into the activity's fields and later clears them. The constructor looks up each view by id under
 * a root view, checks its type and assigns it to the matching field on the target. unbind() then
 * nulls every one of those fields and drops the target reference. Both run on the UI thread, the
 * constructor after the activity's layout is in place, and unbind at most once per binding.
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

public class ApplyInfoStepTwoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding filled; set to null by unbind(), which is how a second
   * unbind() call is detected.
   */
  private ApplyInfoStepTwoActivity target;

  @UiThread
  public ApplyInfoStepTwoActivity_ViewBinding(ApplyInfoStepTwoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInfoStepTwoActivity_ViewBinding(ApplyInfoStepTwoActivity target, View source) {
    this.target = target;

    // Each lookup is required: the quoted field description is the text used in the error raised
    // when the id is absent under the source view or the view is not of the given class, so a
    // layout missing any of these nineteen ids fails here.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.etCompanyName, "field 'etCompanyName'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.etCompanyAddress, "field 'etCompanyAddress'", EditText.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tvPost, "field 'tvPost'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tvEdu, "field 'tvEdu'", TextView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tvDegree, "field 'tvDegree'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    // The LinearLayout rows are bound separately from the TextViews they contain, so both the row
    // and its value text are reachable from the activity.
    target.llCity = Utils.findRequiredViewAsType(source, R.id.llCity, "field 'llCity'", LinearLayout.class);
    target.llIndustry = Utils.findRequiredViewAsType(source, R.id.llIndustry, "field 'llIndustry'", LinearLayout.class);
    target.llWork = Utils.findRequiredViewAsType(source, R.id.llWork, "field 'llWork'", LinearLayout.class);
    target.llPost = Utils.findRequiredViewAsType(source, R.id.llPost, "field 'llPost'", LinearLayout.class);
    target.llRank = Utils.findRequiredViewAsType(source, R.id.llRank, "field 'llRank'", LinearLayout.class);
    target.llEdu = Utils.findRequiredViewAsType(source, R.id.llEdu, "field 'llEdu'", LinearLayout.class);
    target.llDegree = Utils.findRequiredViewAsType(source, R.id.llDegree, "field 'llDegree'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInfoStepTwoActivity target = this.target;
    // Guards against double unbinding; the second call fails fast instead of silently nulling an
    // already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity even while the clearing is in progress.
    this.target = null;

    // Nulling the fields stops the activity from keeping its views alive after unbinding; any
    // later use of these fields in the activity sees null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.etCompanyName = null;
    target.tvCity = null;
    target.etCompanyAddress = null;
    target.tvIndustry = null;
    target.tvWork = null;
    target.tvPost = null;
    target.tvRank = null;
    target.tvEdu = null;
    target.tvDegree = null;
    target.btnNext = null;
    target.llCity = null;
    target.llIndustry = null;
    target.llWork = null;
    target.llPost = null;
    target.llRank = null;
    target.llEdu = null;
    target.llDegree = null;
  }
}
