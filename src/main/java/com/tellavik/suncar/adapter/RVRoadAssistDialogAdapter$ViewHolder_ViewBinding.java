/*
 * Copies the views of one road-assist dialog row into the fields of a
 * RVRoadAssistDialogAdapter.ViewHolder, and clears them again in unbind. ButterKnife.bind in the
 * holder's constructor finds this class by its name and runs the constructor with the holder and
 * its inflated row view.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVRoadAssistDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that was filled in. It is non-null from construction until the first unbind, so it
   * also marks whether the bindings are still live.
   */
  private RVRoadAssistDialogAdapter.ViewHolder target;

  @UiThread
  public RVRoadAssistDialogAdapter$ViewHolder_ViewBinding(RVRoadAssistDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when source has no view with that id or, for the typed lookups, when the
    // view has another class. The quoted text names the field in that error. line is fetched as a
    // plain View, so any view type matches.
    target.tvInsureCompany = Utils.findRequiredViewAsType(source, R.id.tvInsureCompany, "field 'tvInsureCompany'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.ivCall, "field 'ivCall'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RVRoadAssistDialogAdapter.ViewHolder target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInsureCompany = null;
    target.tvPhoneNumber = null;
    target.ivCall = null;
    target.line = null;
  }
}
