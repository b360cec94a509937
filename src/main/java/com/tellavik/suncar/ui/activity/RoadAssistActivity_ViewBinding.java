/*
 * Binds RoadAssistActivity's five view fields with ButterKnife by looking up each required id
 * under the source view and casting it to the field's type; unbind nulls them again. No click
 * listeners are installed here, because the activity registers its own back-button listener.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tellavik.suncar.R;

public class RoadAssistActivity_ViewBinding implements Unbinder {
  private RoadAssistActivity target;

  @UiThread
  public RoadAssistActivity_ViewBinding(RoadAssistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoadAssistActivity_ViewBinding(RoadAssistActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.rvPhone = Utils.findRequiredViewAsType(source, R.id.rvPhone, "field 'rvPhone'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoadAssistActivity target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.map = null;
    target.tvAddress = null;
    target.rvPhone = null;
  }
}
