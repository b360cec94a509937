/*
 * Binds LowInsureActivity's title, back icon, plate text, arrow and price button by looking up
 * each required id in the root view and casting it to the field's type. No listeners are attached
 * here, since the activity sets its own in setListener. unbind() nulls the five fields and drops
 * the target, and a second call throws IllegalStateException.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class LowInsureActivity_ViewBinding implements Unbinder {
  private LowInsureActivity target;

  @UiThread
  public LowInsureActivity_ViewBinding(LowInsureActivity target) {
    // With no root given, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowInsureActivity_ViewBinding(LowInsureActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tvCarNumber, "field 'tvCarNumber'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.btnGetPrice = Utils.findRequiredViewAsType(source, R.id.btnGetPrice, "field 'btnGetPrice'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowInsureActivity target = this.target;
    // A null target means the bindings were already cleared, so repeated unbinding is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvCarNumber = null;
    target.ivArrow = null;
    target.btnGetPrice = null;
  }
}
