/*
 * Connects each view of a MyFragment layout to the matching field on that fragment, and later
 * releases those references. The constructor searches the given root view for every listed id and
 * stores the result on the target. The layout must therefore contain all of these ids, with the
 * widget classes named here. unbind nulls the same 31 fields and drops the target. It may run only
 * once per binding object.
 */
package com.tellavik.suncar.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellavik.suncar.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind reads null here to detect a second call.
   */
  private MyFragment target;

  /**
   * Must run on the UI thread. source is the inflated root whose subtree is searched for each id.
   */
  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in the quoted text, if
    // the id is absent or the view has another class. A layout change that drops or retypes one of
    // these views therefore fails here, not later as a NullPointerException.
    target.dvPerson = Utils.findRequiredViewAsType(source, R.id.dv_person, "field 'dvPerson'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llMyOrder = Utils.findRequiredViewAsType(source, R.id.llMyOrder, "field 'llMyOrder'", LinearLayout.class);
    target.vpCarInfo = Utils.findRequiredViewAsType(source, R.id.vpCarInfo, "field 'vpCarInfo'", ViewPager.class);
    target.rvIndicator = Utils.findRequiredViewAsType(source, R.id.rvIndicator, "field 'rvIndicator'", RecyclerView.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.llCarInfo, "field 'llCarInfo'", LinearLayout.class);
    target.llLookInsureDetail = Utils.findRequiredViewAsType(source, R.id.llLookInsureDetail, "field 'llLookInsureDetail'", LinearLayout.class);
    target.llInsure = Utils.findRequiredViewAsType(source, R.id.llInsure, "field 'llInsure'", LinearLayout.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tvInvite, "field 'tvInvite'", TextView.class);
    target.tvTicket = Utils.findRequiredViewAsType(source, R.id.tvTicket, "field 'tvTicket'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tvCollect, "field 'tvCollect'", TextView.class);
    target.tvAdviser = Utils.findRequiredViewAsType(source, R.id.tvAdviser, "field 'tvAdviser'", TextView.class);
    target.tvLowInsure = Utils.findRequiredViewAsType(source, R.id.tvLowInsure, "field 'tvLowInsure'", TextView.class);
    target.tvRescue = Utils.findRequiredViewAsType(source, R.id.tvRescue, "field 'tvRescue'", TextView.class);
    target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tvProblem, "field 'tvProblem'", TextView.class);
    target.tvSet = Utils.findRequiredViewAsType(source, R.id.tvSet, "field 'tvSet'", TextView.class);
    target.llLimit = Utils.findRequiredViewAsType(source, R.id.llLimit, "field 'llLimit'", LinearLayout.class);
    target.llAction = Utils.findRequiredViewAsType(source, R.id.llAction, "field 'llAction'", LinearLayout.class);
    target.llApplyOrder = Utils.findRequiredViewAsType(source, R.id.llApplyOrder, "field 'llApplyOrder'", LinearLayout.class);
    target.ivOrderImg = Utils.findRequiredViewAsType(source, R.id.ivOrderImg, "field 'ivOrderImg'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.tvGuidePrice = Utils.findRequiredViewAsType(source, R.id.tvGuidePrice, "field 'tvGuidePrice'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tvApply, "field 'tvApply'", TextView.class);
    target.tvToSelectCar = Utils.findRequiredViewAsType(source, R.id.tvToSelectCar, "field 'tvToSelectCar'", TextView.class);
    target.llToSelectCar = Utils.findRequiredViewAsType(source, R.id.llToSelectCar, "field 'llToSelectCar'", LinearLayout.class);
    target.tvLookMore = Utils.findRequiredViewAsType(source, R.id.tvLookMore, "field 'tvLookMore'", TextView.class);
    target.tvPreOrderState = Utils.findRequiredViewAsType(source, R.id.tvPreOrderState, "field 'tvPreOrderState'", TextView.class);
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.llCommit, "field 'llCommit'", LinearLayout.class);
    // Looked up with findRequiredView, which has no class argument, so any View subclass with this
    // id is accepted for this field.
    target.viewPreOrderLine = Utils.findRequiredView(source, R.id.viewPreOrderLine, "field 'viewPreOrderLine'");
    target.llPreOrder = Utils.findRequiredViewAsType(source, R.id.llPreOrder, "field 'llPreOrder'", LinearLayout.class);
    target.tvPreTime = Utils.findRequiredViewAsType(source, R.id.tvPreTime, "field 'tvPreTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before nulling the field, so the clears below still have the
    // fragment to write to.
    MyFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every reference set in the constructor, so the fragment keeps nothing from the old
    // view tree. Any of these fields read afterwards is null until a new binding runs.
    target.dvPerson = null;
    target.tvName = null;
    target.llMyOrder = null;
    target.vpCarInfo = null;
    target.rvIndicator = null;
    target.llCarInfo = null;
    target.llLookInsureDetail = null;
    target.llInsure = null;
    target.tvInvite = null;
    target.tvTicket = null;
    target.tvCollect = null;
    target.tvAdviser = null;
    target.tvLowInsure = null;
    target.tvRescue = null;
    target.tvProblem = null;
    target.tvSet = null;
    target.llLimit = null;
    target.llAction = null;
    target.llApplyOrder = null;
    target.ivOrderImg = null;
    target.tvCarName = null;
    target.tvGuidePrice = null;
    target.tvApply = null;
    target.tvToSelectCar = null;
    target.llToSelectCar = null;
    target.tvLookMore = null;
    target.tvPreOrderState = null;
    target.llCommit = null;
    target.viewPreOrderLine = null;
    target.llPreOrder = null;
    target.tvPreTime = null;
  }
}
