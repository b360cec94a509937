/*
 * Copies the phone-row views of a RVRoadAssistPhoneAdapter.ViewHolder into its fields and clears
 * them again in unbind. ButterKnife.bind in the holder's constructor finds this class by name and
 * calls the constructor with the holder and its row view.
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

public class RVRoadAssistPhoneAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, so it also tells whether the bindings are
   * still live.
   */
  private RVRoadAssistPhoneAdapter.ViewHolder target;

  @UiThread
  public RVRoadAssistPhoneAdapter$ViewHolder_ViewBinding(RVRoadAssistPhoneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or, for the typed lookups, when the
    // view has another class. The quoted text names the field in that error. line accepts any view
    // type.
    target.tvPhoneType = Utils.findRequiredViewAsType(source, R.id.tvPhoneType, "field 'tvPhoneType'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.ivPhone, "field 'ivPhone'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RVRoadAssistPhoneAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneType = null;
    target.tvPhoneNumber = null;
    target.ivArrow = null;
    target.ivPhone = null;
    target.line = null;
  }
}
