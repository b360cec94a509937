/*
 * Binds PhotoActivity's pager field with ButterKnife, looking up the required view by id under the
 * window's decor view, and clears it again in unbind, which throws if it is called a second time.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.view.MultiTouchViewPager;

public class PhotoActivity_ViewBinding implements Unbinder {
  private PhotoActivity target;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found there is not a MultiTouchViewPager.
    target.multiTouchViewPager = Utils.findRequiredViewAsType(source, R.id.mutil_touch_view_pager, "field 'multiTouchViewPager'", MultiTouchViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiTouchViewPager = null;
  }
}
