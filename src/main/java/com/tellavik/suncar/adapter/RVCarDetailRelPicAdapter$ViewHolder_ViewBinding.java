/*
 * Looks up the single ImageView of a RVCarDetailRelPicAdapter row, stores it on the holder, and
 * clears it again in unbind.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVCarDetailRelPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RVCarDetailRelPicAdapter.ViewHolder target;

  @UiThread
  public RVCarDetailRelPicAdapter$ViewHolder_ViewBinding(RVCarDetailRelPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with a message naming the field if the row lacks ivRelPic or that view is not an
    // ImageView.
    target.ivRelPic = Utils.findRequiredViewAsType(source, R.id.ivRelPic, "field 'ivRelPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVCarDetailRelPicAdapter.ViewHolder target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRelPic = null;
  }
}
