/*
 * ButterKnife binding for RVMoreRelPicAdapter.ViewHolder: the constructor looks up the tvPicType
 * view in the item layout and assigns it, and unbind clears that field again.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVMoreRelPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RVMoreRelPicAdapter.ViewHolder target;

  @UiThread
  public RVMoreRelPicAdapter$ViewHolder_ViewBinding(RVMoreRelPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no tvPicType view or if that view is not a TextView.
    target.tvPicType = Utils.findRequiredViewAsType(source, R.id.tvPicType, "field 'tvPicType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVMoreRelPicAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference stops the holder from keeping the view alive.
    target.tvPicType = null;
  }
}
