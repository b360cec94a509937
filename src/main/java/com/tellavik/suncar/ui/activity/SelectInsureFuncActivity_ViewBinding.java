/*
 * Looks up thirty-seven views of a SelectInsureFuncActivity by id, stores each in a field of that
 * activity, and clears those same fields on unbind. The views form a header group, seven numbered
 * rows and the llList and svList containers. The rows do not all bind the same widgets: row 3 has
 * no cbNotPay view, row 5 has no money, arrow or detail list, and rows 6 and 7 bind only a type
 * label and a select box. The activity is held in target from construction until unbind, and
 * unbind may run only once.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class SelectInsureFuncActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind sets it to null, and that null is what makes a
   * second unbind call throw.
   */
  private SelectInsureFuncActivity target;

  @UiThread
  public SelectInsureFuncActivity_ViewBinding(SelectInsureFuncActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    // Otherwise the required ids are not found and binding fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses Butterknife's findRequiredViewAsType. It fails with an exception that quotes
   * the field description if the id is absent under source or the view is not of the given class.
   * So the layout must contain every id below with a matching widget type.
   */
  @UiThread
  public SelectInsureFuncActivity_ViewBinding(SelectInsureFuncActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnReport = Utils.findRequiredViewAsType(source, R.id.btnReport, "field 'btnReport'", Button.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivAddInsure = Utils.findRequiredViewAsType(source, R.id.ivAddInsure, "field 'ivAddInsure'", ImageView.class);
    // Row 1 binds six views, tvInsureType1 through rvDetail1. Rows 2 and 4 bind the same six kinds
    // in the same order.
    target.tvInsureType1 = Utils.findRequiredViewAsType(source, R.id.tvInsureType1, "field 'tvInsureType1'", TextView.class);
    target.cbNotPay1 = Utils.findRequiredViewAsType(source, R.id.cbNotPay1, "field 'cbNotPay1'", CheckBox.class);
    target.tvInsureMoney1 = Utils.findRequiredViewAsType(source, R.id.tvInsureMoney1, "field 'tvInsureMoney1'", TextView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.ivArrow1, "field 'ivArrow1'", ImageView.class);
    target.cbSelect1 = Utils.findRequiredViewAsType(source, R.id.cbSelect1, "field 'cbSelect1'", CheckBox.class);
    target.rvDetail1 = Utils.findRequiredViewAsType(source, R.id.rvDetail1, "field 'rvDetail1'", RecyclerView.class);
    target.tvInsureType2 = Utils.findRequiredViewAsType(source, R.id.tvInsureType2, "field 'tvInsureType2'", TextView.class);
    target.cbNotPay2 = Utils.findRequiredViewAsType(source, R.id.cbNotPay2, "field 'cbNotPay2'", CheckBox.class);
    target.tvInsureMoney2 = Utils.findRequiredViewAsType(source, R.id.tvInsureMoney2, "field 'tvInsureMoney2'", TextView.class);
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.ivArrow2, "field 'ivArrow2'", ImageView.class);
    target.cbSelect2 = Utils.findRequiredViewAsType(source, R.id.cbSelect2, "field 'cbSelect2'", CheckBox.class);
    target.rvDetail2 = Utils.findRequiredViewAsType(source, R.id.rvDetail2, "field 'rvDetail2'", RecyclerView.class);
    // Row 3 binds five views, with no cbNotPay lookup, so the layout needs no such id for this
    // row.
    target.tvInsureType3 = Utils.findRequiredViewAsType(source, R.id.tvInsureType3, "field 'tvInsureType3'", TextView.class);
    target.tvInsureMoney3 = Utils.findRequiredViewAsType(source, R.id.tvInsureMoney3, "field 'tvInsureMoney3'", TextView.class);
    target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.ivArrow3, "field 'ivArrow3'", ImageView.class);
    target.cbSelect3 = Utils.findRequiredViewAsType(source, R.id.cbSelect3, "field 'cbSelect3'", CheckBox.class);
    target.rvDetail3 = Utils.findRequiredViewAsType(source, R.id.rvDetail3, "field 'rvDetail3'", RecyclerView.class);
    target.tvInsureType4 = Utils.findRequiredViewAsType(source, R.id.tvInsureType4, "field 'tvInsureType4'", TextView.class);
    target.cbNotPay4 = Utils.findRequiredViewAsType(source, R.id.cbNotPay4, "field 'cbNotPay4'", CheckBox.class);
    target.tvInsureMoney4 = Utils.findRequiredViewAsType(source, R.id.tvInsureMoney4, "field 'tvInsureMoney4'", TextView.class);
    target.ivArrow4 = Utils.findRequiredViewAsType(source, R.id.ivArrow4, "field 'ivArrow4'", ImageView.class);
    target.cbSelect4 = Utils.findRequiredViewAsType(source, R.id.cbSelect4, "field 'cbSelect4'", CheckBox.class);
    target.rvDetail4 = Utils.findRequiredViewAsType(source, R.id.rvDetail4, "field 'rvDetail4'", RecyclerView.class);
    // Rows 5 to 7 bind fewer views. Row 5 binds its type label, cbNotPay5 and cbSelect5; rows 6
    // and 7 bind only a type label and a select box. None of them looks up a money label, arrow or
    // RecyclerView.
    target.tvInsureType5 = Utils.findRequiredViewAsType(source, R.id.tvInsureType5, "field 'tvInsureType5'", TextView.class);
    target.cbNotPay5 = Utils.findRequiredViewAsType(source, R.id.cbNotPay5, "field 'cbNotPay5'", CheckBox.class);
    target.cbSelect5 = Utils.findRequiredViewAsType(source, R.id.cbSelect5, "field 'cbSelect5'", CheckBox.class);
    target.tvInsureType6 = Utils.findRequiredViewAsType(source, R.id.tvInsureType6, "field 'tvInsureType6'", TextView.class);
    target.cbSelect6 = Utils.findRequiredViewAsType(source, R.id.cbSelect6, "field 'cbSelect6'", CheckBox.class);
    target.tvInsureType7 = Utils.findRequiredViewAsType(source, R.id.tvInsureType7, "field 'tvInsureType7'", TextView.class);
    target.cbSelect7 = Utils.findRequiredViewAsType(source, R.id.cbSelect7, "field 'cbSelect7'", CheckBox.class);
    // These two are typed as LinearLayout and ScrollView, so the views at these ids must be of
    // those classes or subclasses.
    target.llList = Utils.findRequiredViewAsType(source, R.id.llList, "field 'llList'", LinearLayout.class);
    target.svList = Utils.findRequiredViewAsType(source, R.id.svList, "field 'svList'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectInsureFuncActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same thirty-seven fields the constructor set, in the same order, so the activity
    // no longer holds its views after unbind.
    target.ivLeft = null;
    target.tvTitle = null;
    target.btnReport = null;
    target.tvRight = null;
    target.ivAddInsure = null;
    target.tvInsureType1 = null;
    target.cbNotPay1 = null;
    target.tvInsureMoney1 = null;
    target.ivArrow1 = null;
    target.cbSelect1 = null;
    target.rvDetail1 = null;
    target.tvInsureType2 = null;
    target.cbNotPay2 = null;
    target.tvInsureMoney2 = null;
    target.ivArrow2 = null;
    target.cbSelect2 = null;
    target.rvDetail2 = null;
    target.tvInsureType3 = null;
    target.tvInsureMoney3 = null;
    target.ivArrow3 = null;
    target.cbSelect3 = null;
    target.rvDetail3 = null;
    target.tvInsureType4 = null;
    target.cbNotPay4 = null;
    target.tvInsureMoney4 = null;
    target.ivArrow4 = null;
    target.cbSelect4 = null;
    target.rvDetail4 = null;
    target.tvInsureType5 = null;
    target.cbNotPay5 = null;
    target.cbSelect5 = null;
    target.tvInsureType6 = null;
    target.cbSelect6 = null;
    target.tvInsureType7 = null;
    target.cbSelect7 = null;
    target.llList = null;
    target.svList = null;
  }
}
