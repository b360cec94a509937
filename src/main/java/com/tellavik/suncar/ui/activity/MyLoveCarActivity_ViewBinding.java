/*
 * Binds the thirteen annotated views of MyLoveCarActivity with ButterKnife. The constructor finds
 * each id under the root view, checks it against the field's declared type and stores it on the
 * activity, and unbind nulls the same thirteen fields. An id missing from the layout, or a view of
 * the wrong class, makes findRequiredViewAsType throw while binding, so the layout and the field
 * list must stay in step.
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

public class MyLoveCarActivity_ViewBinding implements Unbinder {
  private MyLoveCarActivity target;

  @UiThread
  public MyLoveCarActivity_ViewBinding(MyLoveCarActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLoveCarActivity_ViewBinding(MyLoveCarActivity target, View source) {
    // The activity is kept so that unbind can later clear its fields.
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCarId = Utils.findRequiredViewAsType(source, R.id.tvCarId, "field 'tvCarId'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    target.tvCarColor = Utils.findRequiredViewAsType(source, R.id.tvCarColor, "field 'tvCarColor'", TextView.class);
    target.tvVIN = Utils.findRequiredViewAsType(source, R.id.tvVIN, "field 'tvVIN'", TextView.class);
    target.tvEngine = Utils.findRequiredViewAsType(source, R.id.tvEngine, "field 'tvEngine'", TextView.class);
    target.ivCarImg = Utils.findRequiredViewAsType(source, R.id.ivCarImg, "field 'ivCarImg'", ImageView.class);
    target.tvFirstPay = Utils.findRequiredViewAsType(source, R.id.tvFirstPay, "field 'tvFirstPay'", TextView.class);
    target.tvMonthPay = Utils.findRequiredViewAsType(source, R.id.tvMonthPay, "field 'tvMonthPay'", TextView.class);
    target.tvEndPay = Utils.findRequiredViewAsType(source, R.id.tvEndPay, "field 'tvEndPay'", TextView.class);
    target.tvPayCycle = Utils.findRequiredViewAsType(source, R.id.tvPayCycle, "field 'tvPayCycle'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLoveCarActivity target = this.target;
    // Guards against a second unbind, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvCarId = null;
    target.tvBrand = null;
    target.tvCarColor = null;
    target.tvVIN = null;
    target.tvEngine = null;
    target.ivCarImg = null;
    target.tvFirstPay = null;
    target.tvMonthPay = null;
    target.tvEndPay = null;
    target.tvPayCycle = null;
    target.tvPayTime = null;
  }
}
