/*
 * Finds the five views that MoreSelectFuncActivity binds by id and assigns them to its fields, and
 * unbind sets them back to null. The one-argument constructor searches the window's decor view,
 * and each lookup requires a view of the stated type to exist.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tellavik.suncar.R;

public class MoreSelectFuncActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is how a repeated unbind is detected.
   */
  private MoreSelectFuncActivity target;

  @UiThread
  public MoreSelectFuncActivity_ViewBinding(MoreSelectFuncActivity target) {
    // Uses the activity's window decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreSelectFuncActivity_ViewBinding(MoreSelectFuncActivity target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.llCall = Utils.findRequiredViewAsType(source, R.id.llCall, "field 'llCall'", LinearLayout.class);
    target.tvToApply = Utils.findRequiredViewAsType(source, R.id.tvToApply, "field 'tvToApply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreSelectFuncActivity target = this.target;
    // target is cleared before the fields, so any later unbind throws IllegalStateException
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llCall = null;
    target.tvToApply = null;
  }
}
