/*
 * Fills the activity's four bound view fields by looking up their ids in a source view, and nulls
 * them again on unbind. The one-argument constructor uses the window's decor view as the source,
 * and findRequiredViewAsType throws when an id is missing or the view has the wrong type.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.view.pinnedlistview.BladeView;
import com.tellavik.suncar.ui.view.pinnedlistview.PinnedHeaderListView;

public class StoreCityListActivity_ViewBinding implements Unbinder {
  private StoreCityListActivity target;

  @UiThread
  public StoreCityListActivity_ViewBinding(StoreCityListActivity target) {
    // The activity's content must already be set, or the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreCityListActivity_ViewBinding(StoreCityListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mSelectCityPinnedListView = Utils.findRequiredViewAsType(source, R.id.lvLetterList, "field 'mSelectCityPinnedListView'", PinnedHeaderListView.class);
    target.mSelectCityBladeView = Utils.findRequiredViewAsType(source, R.id.letterIndex, "field 'mSelectCityBladeView'", BladeView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCityListActivity target = this.target;
    // target is nulled after the first call, so a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mSelectCityPinnedListView = null;
    target.mSelectCityBladeView = null;
    target.ivLeft = null;
  }
}
