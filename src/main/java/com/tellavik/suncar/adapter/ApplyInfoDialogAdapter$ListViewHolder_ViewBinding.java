/*
 * Looks up the tvItem text and the line divider of an ApplyInfoDialogAdapter list row when the
 * holder is built, and nulls both fields on unbind so the holder stops referencing the views; a
 * missing view id makes the lookup fail.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class ApplyInfoDialogAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private ApplyInfoDialogAdapter.ListViewHolder target;

  @UiThread
  public ApplyInfoDialogAdapter$ListViewHolder_ViewBinding(ApplyInfoDialogAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInfoDialogAdapter.ListViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.line = null;
  }
}
