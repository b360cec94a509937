/*
 * Finds the filter screen's title-bar views, six price buttons, three sale-type buttons, confirm
 * text and three radio groups in the activity's view tree. It assigns each to its field, and
 * unbind sets every field back to null.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class SelectCarFilterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind.
   */
  private SelectCarFilterActivity target;

  /**
   * Looks up views under the window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public SelectCarFilterActivity_ViewBinding(SelectCarFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCarFilterActivity_ViewBinding(SelectCarFilterActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is absent or the view has
    // another type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", LinearLayout.class);
    target.tvCarPrice1 = Utils.findRequiredViewAsType(source, R.id.tvCarPrice1, "field 'tvCarPrice1'", RadioButton.class);
    target.tvCarPrice2 = Utils.findRequiredViewAsType(source, R.id.tvCarPrice2, "field 'tvCarPrice2'", RadioButton.class);
    target.tvCarPrice3 = Utils.findRequiredViewAsType(source, R.id.tvCarPrice3, "field 'tvCarPrice3'", RadioButton.class);
    target.tvCarPrice4 = Utils.findRequiredViewAsType(source, R.id.tvCarPrice4, "field 'tvCarPrice4'", RadioButton.class);
    target.tvCarPrice5 = Utils.findRequiredViewAsType(source, R.id.tvCarPrice5, "field 'tvCarPrice5'", RadioButton.class);
    target.tvCarPrice6 = Utils.findRequiredViewAsType(source, R.id.tvCarPrice6, "field 'tvCarPrice6'", RadioButton.class);
    target.tvSaleType1 = Utils.findRequiredViewAsType(source, R.id.tvSaleType1, "field 'tvSaleType1'", RadioButton.class);
    target.tvSaleType2 = Utils.findRequiredViewAsType(source, R.id.tvSaleType2, "field 'tvSaleType2'", RadioButton.class);
    target.tvSaleType3 = Utils.findRequiredViewAsType(source, R.id.tvSaleType3, "field 'tvSaleType3'", RadioButton.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tvSure, "field 'tvSure'", TextView.class);
    // The radio groups are looked up after their buttons; each lookup is independent of the
    // others, so the order has no effect.
    target.rgTotalPrice1 = Utils.findRequiredViewAsType(source, R.id.rgTotalPrice1, "field 'rgTotalPrice1'", RadioGroup.class);
    target.rgTotalPrice2 = Utils.findRequiredViewAsType(source, R.id.rgTotalPrice2, "field 'rgTotalPrice2'", RadioGroup.class);
    target.rgSaleType = Utils.findRequiredViewAsType(source, R.id.rgSaleType, "field 'rgSaleType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarFilterActivity target = this.target;
    // Calling unbind a second time throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views of its layout.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rlTitle = null;
    target.tvCarPrice1 = null;
    target.tvCarPrice2 = null;
    target.tvCarPrice3 = null;
    target.tvCarPrice4 = null;
    target.tvCarPrice5 = null;
    target.tvCarPrice6 = null;
    target.tvSaleType1 = null;
    target.tvSaleType2 = null;
    target.tvSaleType3 = null;
    target.tvSure = null;
    target.rgTotalPrice1 = null;
    target.rgTotalPrice2 = null;
    target.rgSaleType = null;
  }
}
