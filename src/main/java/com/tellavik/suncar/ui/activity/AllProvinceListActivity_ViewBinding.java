/*
 * Looks up the back arrow, the title, the pinned-header list and the letter index bar in a view
 * tree and stores them in an AllProvinceListActivity's fields, then nulls them on unbind. Every
 * lookup is required, so a missing id or a view of another type makes construction throw. The
 * one-argument form searches the window's decor view.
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
import com.tellavik.suncar.ui.view.BladeView;
import com.tellavik.suncar.ui.view.PinnedHeaderListView;

public class AllProvinceListActivity_ViewBinding implements Unbinder {
  private AllProvinceListActivity target;

  @UiThread
  public AllProvinceListActivity_ViewBinding(AllProvinceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllProvinceListActivity_ViewBinding(AllProvinceListActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lvLetterList, "field 'mListView'", PinnedHeaderListView.class);
    target.mLetter = Utils.findRequiredViewAsType(source, R.id.letterIndex, "field 'mLetter'", BladeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllProvinceListActivity target = this.target;
    // Nulling target before the fields means a repeated unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.mListView = null;
    target.mLetter = null;
  }
}
