/*
 * Connects the percent-slider first-pay row's first-pay and rent texts, seek bar and percent scale
 * view to its holder, and nulls them on unbind.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.view.OnePayPercentView;

public class RVCarDetailAdapter$OnePayFirstPayViewHolder_ViewBinding implements Unbinder {
  private RVCarDetailAdapter.OnePayFirstPayViewHolder target;

  @UiThread
  public RVCarDetailAdapter$OnePayFirstPayViewHolder_ViewBinding(RVCarDetailAdapter.OnePayFirstPayViewHolder target,
      View source) {
    this.target = target;

    target.tvFirstPay = Utils.findRequiredViewAsType(source, R.id.tvFirstPay, "field 'tvFirstPay'", TextView.class);
    target.tvMonthRent = Utils.findRequiredViewAsType(source, R.id.tvMonthRent, "field 'tvMonthRent'", TextView.class);
    // The seek bar must be an android.widget.SeekBar, since the lookup casts to that class and
    // throws IllegalStateException otherwise.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    // The percent view is checked against the app's own OnePayPercentView class, so the layout
    // element must be of that class.
    target.percentView = Utils.findRequiredViewAsType(source, R.id.percentView, "field 'percentView'", OnePayPercentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVCarDetailAdapter.OnePayFirstPayViewHolder target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirstPay = null;
    target.tvMonthRent = null;
    target.seekBar = null;
    target.percentView = null;
  }
}
