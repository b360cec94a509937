/*
 * Binds the views an AllCityListActivity needs (the back arrow, the title text and the city
 * RecyclerView) from a view tree into the activity's fields, and clears them again on unbind. Each
 * lookup is required, so a missing id or a view of another type throws while binding. The
 * one-argument constructor searches the window's decor view, so the layout must already be in the
 * window.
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

import com.tellavik.suncar.R;

public class AllCityListActivity_ViewBinding implements Unbinder {
  private AllCityListActivity target;

  @UiThread
  public AllCityListActivity_ViewBinding(AllCityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCityListActivity_ViewBinding(AllCityListActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.city_recycler_view, "field 'rvCity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCityListActivity target = this.target;
    // A binding can be cleared only once: target is nulled before the fields, so a second unbind
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rvCity = null;
  }
}
