/*
 * Looks up nineteen views under CarDetailNewActivity's window and stores them in the activity's
 * fields, attaching no click handlers. unbind nulls them all and allows a single call.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class CarDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which the check in unbind turns into
   * an IllegalStateException.
   */
  private CarDetailNewActivity target;

  @UiThread
  public CarDetailNewActivity_ViewBinding(CarDetailNewActivity target) {
    // Searches the whole window from its decor view, so every id must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailNewActivity_ViewBinding(CarDetailNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType stops with an error naming the field when an id is missing or the
    // view has a different class.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    // The three tab groups follow one pattern, a text, an icon and a RelativeLayout each, and are
    // followed by the LinearLayout llTab.
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tvTab1, "field 'tvTab1'", TextView.class);
    target.ivTab1 = Utils.findRequiredViewAsType(source, R.id.ivTab1, "field 'ivTab1'", ImageView.class);
    target.rlTab1 = Utils.findRequiredViewAsType(source, R.id.rlTab1, "field 'rlTab1'", RelativeLayout.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tvTab2, "field 'tvTab2'", TextView.class);
    target.ivTab2 = Utils.findRequiredViewAsType(source, R.id.ivTab2, "field 'ivTab2'", ImageView.class);
    target.rlTab2 = Utils.findRequiredViewAsType(source, R.id.rlTab2, "field 'rlTab2'", RelativeLayout.class);
    target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tvTab3, "field 'tvTab3'", TextView.class);
    target.ivTab3 = Utils.findRequiredViewAsType(source, R.id.ivTab3, "field 'ivTab3'", ImageView.class);
    target.rlTab3 = Utils.findRequiredViewAsType(source, R.id.rlTab3, "field 'rlTab3'", RelativeLayout.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.llTab, "field 'llTab'", LinearLayout.class);
    // The detail list and the three bottom actions, then three standalone icons.
    target.rvCarDetail = Utils.findRequiredViewAsType(source, R.id.rvCarDetail, "field 'rvCarDetail'", RecyclerView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tvCall, "field 'tvCall'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.ivToTop = Utils.findRequiredViewAsType(source, R.id.ivToTop, "field 'ivToTop'", ImageView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
    target.ivFocus = Utils.findRequiredViewAsType(source, R.id.ivFocus, "field 'ivFocus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind stops at the check above.
    this.target = null;

    // Nulls every field set in the constructor, so the activity no longer holds those views.
    target.ivLeft = null;
    target.ivShare = null;
    target.tvTab1 = null;
    target.ivTab1 = null;
    target.rlTab1 = null;
    target.tvTab2 = null;
    target.ivTab2 = null;
    target.rlTab2 = null;
    target.tvTab3 = null;
    target.ivTab3 = null;
    target.rlTab3 = null;
    target.llTab = null;
    target.rvCarDetail = null;
    target.tvCall = null;
    target.tvService = null;
    target.tvOrder = null;
    target.ivToTop = null;
    target.ivExpand = null;
    target.ivFocus = null;
  }
}
