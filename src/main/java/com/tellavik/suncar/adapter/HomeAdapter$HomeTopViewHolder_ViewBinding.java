/*
 * Connects the eighteen views of a HomeAdapter.HomeTopViewHolder to their fields: the banner, four
 * brand slots each made of an image, a text and a row, a "more" row and four payment labels. The
 * constructor assigns every field from the item view, and unbind clears the same set. Unbind may
 * run only once, because it empties target and a second call finds it null and throws. Any field
 * added to the holder needs a matching lookup here and a matching null in unbind.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;
import com.youth.banner.Banner;

public class HomeAdapter$HomeTopViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.HomeTopViewHolder target;

  /**
   * Runs on the main thread, as the annotation states; every lookup is required, so a layout
   * lacking any of these ids fails at holder creation rather than later.
   */
  @UiThread
  public HomeAdapter$HomeTopViewHolder_ViewBinding(HomeAdapter.HomeTopViewHolder target,
      View source) {
    this.target = target;

    // Banner is a class from the third-party banner library; it is cast like any other view.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivCar1 = Utils.findRequiredViewAsType(source, R.id.ivCar1, "field 'ivCar1'", ImageView.class);
    target.tvCar1 = Utils.findRequiredViewAsType(source, R.id.tvCar1, "field 'tvCar1'", TextView.class);
    target.llCar1 = Utils.findRequiredViewAsType(source, R.id.llCar1, "field 'llCar1'", LinearLayout.class);
    target.ivCar2 = Utils.findRequiredViewAsType(source, R.id.ivCar2, "field 'ivCar2'", ImageView.class);
    target.tvCar2 = Utils.findRequiredViewAsType(source, R.id.tvCar2, "field 'tvCar2'", TextView.class);
    target.llCar2 = Utils.findRequiredViewAsType(source, R.id.llCar2, "field 'llCar2'", LinearLayout.class);
    target.ivCar3 = Utils.findRequiredViewAsType(source, R.id.ivCar3, "field 'ivCar3'", ImageView.class);
    target.tvCar3 = Utils.findRequiredViewAsType(source, R.id.tvCar3, "field 'tvCar3'", TextView.class);
    target.llCar3 = Utils.findRequiredViewAsType(source, R.id.llCar3, "field 'llCar3'", LinearLayout.class);
    target.ivCar4 = Utils.findRequiredViewAsType(source, R.id.ivCar4, "field 'ivCar4'", ImageView.class);
    target.tvCar4 = Utils.findRequiredViewAsType(source, R.id.tvCar4, "field 'tvCar4'", TextView.class);
    target.llCar4 = Utils.findRequiredViewAsType(source, R.id.llCar4, "field 'llCar4'", LinearLayout.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    target.tvPay1 = Utils.findRequiredViewAsType(source, R.id.tvPay1, "field 'tvPay1'", TextView.class);
    target.tvPay2 = Utils.findRequiredViewAsType(source, R.id.tvPay2, "field 'tvPay2'", TextView.class);
    target.tvPay3 = Utils.findRequiredViewAsType(source, R.id.tvPay3, "field 'tvPay3'", TextView.class);
    target.tvPay4 = Utils.findRequiredViewAsType(source, R.id.tvPay4, "field 'tvPay4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.HomeTopViewHolder target = this.target;
    // The null check guards against a second call; target is cleared before the fields so that
    // check trips afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, in the same order.
    target.banner = null;
    target.ivCar1 = null;
    target.tvCar1 = null;
    target.llCar1 = null;
    target.ivCar2 = null;
    target.tvCar2 = null;
    target.llCar2 = null;
    target.ivCar3 = null;
    target.tvCar3 = null;
    target.llCar3 = null;
    target.ivCar4 = null;
    target.tvCar4 = null;
    target.llCar4 = null;
    target.llMore = null;
    target.tvPay1 = null;
    target.tvPay2 = null;
    target.tvPay3 = null;
    target.tvPay4 = null;
  }
}
