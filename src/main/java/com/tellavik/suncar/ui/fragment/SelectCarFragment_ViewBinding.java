/*
 * Fills the view fields of a SelectCarFragment from an inflated layout and clears them again on
 * request. The constructor looks up each view by its resource id under the given root and writes
 * it straight into the fragment's field, so those fields must be reachable from this package.
 * unbind drops the stored fragment reference first and then nulls the same fields in the same
 * order. Binding therefore happens once, at construction, and unbinding once afterwards.
 */
package com.tellavik.suncar.ui.fragment;

import android.view.View;
import android.widget.Button;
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
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class SelectCarFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; its being null is the only record that
   * unbinding has already happened.
   */
  private SelectCarFragment target;

  /**
   * Must run on the main thread, as the annotation states. A null target fails with a
   * NullPointerException at the first field write, after the reference has already been stored.
   */
  @UiThread
  public SelectCarFragment_ViewBinding(SelectCarFragment target, View source) {
    this.target = target;

    // Each lookup finds the view with this id under source and casts it to the given class. When
    // the id is absent or the view has another type, the library throws and names the field
    // through the quoted label, so a layout change that drops or retypes a view fails here at bind
    // time rather than later in the fragment.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tvSort, "field 'tvSort'", TextView.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.ivSort, "field 'ivSort'", ImageView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.llSort, "field 'llSort'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.ivBrand, "field 'ivBrand'", ImageView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.llBrand, "field 'llBrand'", LinearLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    target.ivPay = Utils.findRequiredViewAsType(source, R.id.ivPay, "field 'ivPay'", ImageView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.llPay, "field 'llPay'", LinearLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.llFilter, "field 'llFilter'", LinearLayout.class);
    // The one binding whose field name differs from its id: the field is mRecyclerView but the
    // layout id is recyclerView. Renaming the id touches only the R.id reference here, while
    // renaming the field touches both the assignment and the quoted label.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", PullLoadMoreRecyclerView.class);
    target.ivDefaultSort = Utils.findRequiredViewAsType(source, R.id.ivDefaultSort, "field 'ivDefaultSort'", ImageView.class);
    target.llDefaultSort = Utils.findRequiredViewAsType(source, R.id.llDefaultSort, "field 'llDefaultSort'", LinearLayout.class);
    target.ivFirstLowToHeight = Utils.findRequiredViewAsType(source, R.id.ivFirstLowToHeight, "field 'ivFirstLowToHeight'", ImageView.class);
    target.llFirstLowToHeight = Utils.findRequiredViewAsType(source, R.id.llFirstLowToHeight, "field 'llFirstLowToHeight'", LinearLayout.class);
    target.ivFirstHeightToLow = Utils.findRequiredViewAsType(source, R.id.ivFirstHeightToLow, "field 'ivFirstHeightToLow'", ImageView.class);
    target.llFirstHeightToLow = Utils.findRequiredViewAsType(source, R.id.llFirstHeightToLow, "field 'llFirstHeightToLow'", LinearLayout.class);
    target.ivTotalLowToHeight = Utils.findRequiredViewAsType(source, R.id.ivTotalLowToHeight, "field 'ivTotalLowToHeight'", ImageView.class);
    target.llTotalLowToHeight = Utils.findRequiredViewAsType(source, R.id.llTotalLowToHeight, "field 'llTotalLowToHeight'", LinearLayout.class);
    target.ivTotalHeightToLow = Utils.findRequiredViewAsType(source, R.id.ivTotalHeightToLow, "field 'ivTotalHeightToLow'", ImageView.class);
    target.llTotalHeightToLow = Utils.findRequiredViewAsType(source, R.id.llTotalHeightToLow, "field 'llTotalHeightToLow'", LinearLayout.class);
    target.llSortList = Utils.findRequiredViewAsType(source, R.id.llSortList, "field 'llSortList'", LinearLayout.class);
    // These two use the untyped lookup, so the fields receive a plain View with no cast and no
    // type check; any view class in the layout is accepted for these ids.
    target.bgSort = Utils.findRequiredView(source, R.id.bgSort, "field 'bgSort'");
    target.bgFirstPay = Utils.findRequiredView(source, R.id.bgFirstPay, "field 'bgFirstPay'");
    target.llFirstList = Utils.findRequiredViewAsType(source, R.id.llFirstList, "field 'llFirstList'", LinearLayout.class);
    // The radio groups and each radio button are bound separately, so the fragment gets direct
    // references to every button as well as to both groups; nothing here links a button to its
    // group.
    target.rgFirstPay1 = Utils.findRequiredViewAsType(source, R.id.rgFirstPay1, "field 'rgFirstPay1'", RadioGroup.class);
    target.rgFirstPay2 = Utils.findRequiredViewAsType(source, R.id.rgFirstPay2, "field 'rgFirstPay2'", RadioGroup.class);
    target.rbPayAll = Utils.findRequiredViewAsType(source, R.id.rbPayAll, "field 'rbPayAll'", RadioButton.class);
    target.rbPay1 = Utils.findRequiredViewAsType(source, R.id.rbPay1, "field 'rbPay1'", RadioButton.class);
    target.rbPay2 = Utils.findRequiredViewAsType(source, R.id.rbPay2, "field 'rbPay2'", RadioButton.class);
    target.rbPay3 = Utils.findRequiredViewAsType(source, R.id.rbPay3, "field 'rbPay3'", RadioButton.class);
    target.rbPay4 = Utils.findRequiredViewAsType(source, R.id.rbPay4, "field 'rbPay4'", RadioButton.class);
    target.tvDefaultSort = Utils.findRequiredViewAsType(source, R.id.tvDefaultSort, "field 'tvDefaultSort'", TextView.class);
    target.tvFirstLowToHeight = Utils.findRequiredViewAsType(source, R.id.tvFirstLowToHeight, "field 'tvFirstLowToHeight'", TextView.class);
    target.tvFirstHeightToLow = Utils.findRequiredViewAsType(source, R.id.tvFirstHeightToLow, "field 'tvFirstHeightToLow'", TextView.class);
    target.tvTotalLowToHeight = Utils.findRequiredViewAsType(source, R.id.tvTotalLowToHeight, "field 'tvTotalLowToHeight'", TextView.class);
    target.tvTotalHeightToLow = Utils.findRequiredViewAsType(source, R.id.tvTotalHeightToLow, "field 'tvTotalHeightToLow'", TextView.class);
    target.ivNullImg = Utils.findRequiredViewAsType(source, R.id.ivNullImg, "field 'ivNullImg'", ImageView.class);
    target.tvNullDes = Utils.findRequiredViewAsType(source, R.id.tvNullDes, "field 'tvNullDes'", TextView.class);
    target.llNullPage = Utils.findRequiredViewAsType(source, R.id.llNullPage, "field 'llNullPage'", LinearLayout.class);
    target.btnNull = Utils.findRequiredViewAsType(source, R.id.btnNull, "field 'btnNull'", Button.class);
  }

  /**
   * CallSuper requires any subclass that overrides this method to call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectCarFragment target = this.target;
    // A second call finds the reference already null and throws, so double unbinding shows up as
    // an error rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, and the work below uses the local
    // copy, so the guard above trips on any later call.
    this.target = null;

    // Nulls the same fields the constructor set, in the same order, so the fragment stops holding
    // the views; fragment code that reads these fields after unbind sees null.
    target.tvTitle = null;
    target.tvSort = null;
    target.ivSort = null;
    target.llSort = null;
    target.tvBrand = null;
    target.ivBrand = null;
    target.llBrand = null;
    target.tvPay = null;
    target.ivPay = null;
    target.llPay = null;
    target.tvFilter = null;
    target.ivFilter = null;
    target.llFilter = null;
    target.mRecyclerView = null;
    target.ivDefaultSort = null;
    target.llDefaultSort = null;
    target.ivFirstLowToHeight = null;
    target.llFirstLowToHeight = null;
    target.ivFirstHeightToLow = null;
    target.llFirstHeightToLow = null;
    target.ivTotalLowToHeight = null;
    target.llTotalLowToHeight = null;
    target.ivTotalHeightToLow = null;
    target.llTotalHeightToLow = null;
    target.llSortList = null;
    target.bgSort = null;
    target.bgFirstPay = null;
    target.llFirstList = null;
    target.rgFirstPay1 = null;
    target.rgFirstPay2 = null;
    target.rbPayAll = null;
    target.rbPay1 = null;
    target.rbPay2 = null;
    target.rbPay3 = null;
    target.rbPay4 = null;
    target.tvDefaultSort = null;
    target.tvFirstLowToHeight = null;
    target.tvFirstHeightToLow = null;
    target.tvTotalLowToHeight = null;
    target.tvTotalHeightToLow = null;
    target.ivNullImg = null;
    target.tvNullDes = null;
    target.llNullPage = null;
    target.btnNull = null;
  }
}
