/*
 * Connects the three view fields of SelectDealerActivity to the views with matching ids, and sets
 * those fields to null again on unbind.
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

public class SelectDealerActivity_ViewBinding implements Unbinder {
  private SelectDealerActivity target;

  @UiThread
  public SelectDealerActivity_ViewBinding(SelectDealerActivity target) {
    // The window's decor view is the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDealerActivity_ViewBinding(SelectDealerActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is not found or the view
    // has another type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvDealer = Utils.findRequiredViewAsType(source, R.id.rvDealer, "field 'rvDealer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDealerActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rvDealer = null;
  }
}
