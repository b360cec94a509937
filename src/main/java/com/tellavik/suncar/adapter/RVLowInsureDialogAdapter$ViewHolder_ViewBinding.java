/*
 * Looks up the clickable container, plate text and divider of a RVLowInsureDialogAdapter row,
 * stores them on the holder, and nulls them in unbind. The divider is fetched as a plain View, so
 * only its presence is checked.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVLowInsureDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RVLowInsureDialogAdapter.ViewHolder target;

  @UiThread
  public RVLowInsureDialogAdapter$ViewHolder_ViewBinding(RVLowInsureDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tvCarNumber, "field 'tvCarNumber'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RVLowInsureDialogAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so unbind cannot run twice without throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvCarNumber = null;
    target.line = null;
  }
}
