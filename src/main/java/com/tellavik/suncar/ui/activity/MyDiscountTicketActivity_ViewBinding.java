/*
 * Assigns the coupon screen's view fields from a view hierarchy and later clears them. The
 * one-argument constructor searches the activity window's decor view. The two-argument form takes
 * any root view and looks up each id, checking the view's type. unbind drops the references and
 * can succeed only once per binder, because it clears its own target first.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class MyDiscountTicketActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; after that it is null, which marks the binder as used
   * up.
   */
  private MyDiscountTicketActivity target;

  @UiThread
  public MyDiscountTicketActivity_ViewBinding(MyDiscountTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiscountTicketActivity_ViewBinding(MyDiscountTicketActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the hierarchy or the view is not of
    // the given class. The quoted field name appears in that error message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivNullImg = Utils.findRequiredViewAsType(source, R.id.ivNullImg, "field 'ivNullImg'", ImageView.class);
    target.tvNullDes = Utils.findRequiredViewAsType(source, R.id.tvNullDes, "field 'tvNullDes'", TextView.class);
    target.btnNull = Utils.findRequiredViewAsType(source, R.id.btnNull, "field 'btnNull'", Button.class);
    target.llNullPage = Utils.findRequiredViewAsType(source, R.id.llNullPage, "field 'llNullPage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiscountTicketActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binder stops referring to the
    // activity even though the field writes follow.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivNullImg = null;
    target.tvNullDes = null;
    target.btnNull = null;
    target.llNullPage = null;
  }
}
