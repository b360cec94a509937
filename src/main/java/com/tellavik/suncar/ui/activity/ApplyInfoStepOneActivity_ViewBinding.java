/*
 * Binds the step-one applicant activity to its layout by finding twelve views by id in a source
 * view and storing each in the activity's matching field, including the three row containers that
 * the activity uses as click targets. unbind() sets them all back to null. The one-argument
 * constructor searches the window decor view, so the activity's content must already be set, and
 * unbind() may run only once.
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

public class ApplyInfoStepOneActivity_ViewBinding implements Unbinder {
  private ApplyInfoStepOneActivity target;

  @UiThread
  public ApplyInfoStepOneActivity_ViewBinding(ApplyInfoStepOneActivity target) {
    // Searching from the decor view covers every view the activity's layout adds to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInfoStepOneActivity_ViewBinding(ApplyInfoStepOneActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws an exception naming the quoted field, so the
    // layout and these fields must change together.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvLiveCity = Utils.findRequiredViewAsType(source, R.id.tvLiveCity, "field 'tvLiveCity'", TextView.class);
    target.etLiveAddress = Utils.findRequiredViewAsType(source, R.id.etLiveAddress, "field 'etLiveAddress'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.tvHouseSituation = Utils.findRequiredViewAsType(source, R.id.tvHouseSituation, "field 'tvHouseSituation'", TextView.class);
    target.tvHouseCity = Utils.findRequiredViewAsType(source, R.id.tvHouseCity, "field 'tvHouseCity'", TextView.class);
    target.etHouseAddress = Utils.findRequiredViewAsType(source, R.id.etHouseAddress, "field 'etHouseAddress'", EditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.llLiveCity = Utils.findRequiredViewAsType(source, R.id.llLiveCity, "field 'llLiveCity'", LinearLayout.class);
    target.llHouseSituation = Utils.findRequiredViewAsType(source, R.id.llHouseSituation, "field 'llHouseSituation'", LinearLayout.class);
    target.llHouseCity = Utils.findRequiredViewAsType(source, R.id.llHouseCity, "field 'llHouseCity'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInfoStepOneActivity target = this.target;
    // A second unbind() finds target already null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding stops holding the activity as
    // soon as unbinding begins.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvLiveCity = null;
    target.etLiveAddress = null;
    target.etCode = null;
    target.tvHouseSituation = null;
    target.tvHouseCity = null;
    target.etHouseAddress = null;
    target.btnNext = null;
    target.llLiveCity = null;
    target.llHouseSituation = null;
    target.llHouseCity = null;
  }
}
