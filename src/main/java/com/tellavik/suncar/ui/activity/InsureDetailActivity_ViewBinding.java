/*
 * Looks up the back arrow, title and detail list of an InsureDetailActivity by id and stores them
 * in its fields. unbind clears them again.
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

public class InsureDetailActivity_ViewBinding implements Unbinder {
  private InsureDetailActivity target;

  @UiThread
  public InsureDetailActivity_ViewBinding(InsureDetailActivity target) {
    // Starts from the decor view, so setContentView must already have run for the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsureDetailActivity_ViewBinding(InsureDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvInsureDetail = Utils.findRequiredViewAsType(source, R.id.rvInsureDetail, "field 'rvInsureDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsureDetailActivity target = this.target;
    // Clearing this.target first makes unbind work once; a second call throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rvInsureDetail = null;
  }
}
