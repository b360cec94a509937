/*
 * Looks up the image, title and content views of a RVCarLightAdapter row and stores them on the
 * holder. unbind clears them again. Each lookup is required and checked against its declared
 * widget type.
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

public class RVCarLightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RVCarLightAdapter.ViewHolder target;

  @UiThread
  public RVCarLightAdapter$ViewHolder_ViewBinding(RVCarLightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLight = Utils.findRequiredViewAsType(source, R.id.ivLight, "field 'ivLight'", ImageView.class);
    target.tvLightTitle = Utils.findRequiredViewAsType(source, R.id.tvLightTitle, "field 'tvLightTitle'", TextView.class);
    target.tvLightContent = Utils.findRequiredViewAsType(source, R.id.tvLightContent, "field 'tvLightContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVCarLightAdapter.ViewHolder target = this.target;
    // target is checked and cleared first, so unbind can run only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view fields lets the row's views be released once the holder is unbound.
    target.ivLight = null;
    target.tvLightTitle = null;
    target.tvLightContent = null;
  }
}
