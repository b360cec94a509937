/*
 * Looks up the image, name and description views of a RVDriverToBuyAdapter row, stores them on the
 * holder, and nulls them in unbind. Each lookup throws with a message naming the field if the id
 * is absent or the view has the wrong type.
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

public class RVDriverToBuyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RVDriverToBuyAdapter.ViewHolder target;

  @UiThread
  public RVDriverToBuyAdapter$ViewHolder_ViewBinding(RVDriverToBuyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivDriverToBuy = Utils.findRequiredViewAsType(source, R.id.ivDriverToBuy, "field 'ivDriverToBuy'", ImageView.class);
    target.tvDriverToBuyName = Utils.findRequiredViewAsType(source, R.id.tvDriverToBuyName, "field 'tvDriverToBuyName'", TextView.class);
    target.tvDriverToBuyDes = Utils.findRequiredViewAsType(source, R.id.tvDriverToBuyDes, "field 'tvDriverToBuyDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVDriverToBuyAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDriverToBuy = null;
    target.tvDriverToBuyName = null;
    target.tvDriverToBuyDes = null;
  }
}
