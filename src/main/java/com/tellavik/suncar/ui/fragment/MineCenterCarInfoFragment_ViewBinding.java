/*
 * Binds the ten view fields of MineCenterCarInfoFragment to views found in a given root, and
 * clears them again on unbind. ButterKnife.bind in the fragment's onCreateView creates it and
 * returns it as the Unbinder that onDestroyView calls.
 */
package com.tellavik.suncar.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class MineCenterCarInfoFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null after unbind, which is how a repeated unbind is detected.
   */
  private MineCenterCarInfoFragment target;

  @UiThread
  public MineCenterCarInfoFragment_ViewBinding(MineCenterCarInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the named class;
    // the quoted text names the field in that error.
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tvCarNum, "field 'tvCarNum'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tvCarType, "field 'tvCarType'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.ivCar, "field 'ivCar'", ImageView.class);
    target.tvRepayTime = Utils.findRequiredViewAsType(source, R.id.tvRepayTime, "field 'tvRepayTime'", TextView.class);
    target.tvNextDay = Utils.findRequiredViewAsType(source, R.id.tvNextDay, "field 'tvNextDay'", TextView.class);
    target.llCar = Utils.findRequiredViewAsType(source, R.id.llCar, "field 'llCar'", LinearLayout.class);
    target.llRepayTime = Utils.findRequiredViewAsType(source, R.id.llRepayTime, "field 'llRepayTime'", LinearLayout.class);
    target.llNextDay = Utils.findRequiredViewAsType(source, R.id.llNextDay, "field 'llNextDay'", LinearLayout.class);
    target.tvIllegal = Utils.findRequiredViewAsType(source, R.id.tvIllegal, "field 'tvIllegal'", TextView.class);
    target.llIllegal = Utils.findRequiredViewAsType(source, R.id.llIllegal, "field 'llIllegal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCenterCarInfoFragment target = this.target;
    // A second unbind fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.tvCarNum = null;
    target.tvCarType = null;
    target.ivCar = null;
    target.tvRepayTime = null;
    target.tvNextDay = null;
    target.llCar = null;
    target.llRepayTime = null;
    target.llNextDay = null;
    target.tvIllegal = null;
    target.llIllegal = null;
  }
}
