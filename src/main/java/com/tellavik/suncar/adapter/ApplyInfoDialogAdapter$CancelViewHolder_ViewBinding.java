/*
 * Binds the tvCancel text view of an ApplyInfoDialogAdapter cancel row when the holder is built
 * and clears it on unbind; the lookup fails if the layout lacks R.id.tvCancel or it is not a
 * TextView.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class ApplyInfoDialogAdapter$CancelViewHolder_ViewBinding implements Unbinder {
  private ApplyInfoDialogAdapter.CancelViewHolder target;

  @UiThread
  public ApplyInfoDialogAdapter$CancelViewHolder_ViewBinding(
      ApplyInfoDialogAdapter.CancelViewHolder target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInfoDialogAdapter.CancelViewHolder target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
  }
}
