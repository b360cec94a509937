/*
 * Copies the apply-condition row's title view and nested RecyclerView out of its inflated item
 * view into the holder's fields, and nulls them again on unbind. ButterKnife.bind, called from the
 * holder's constructor, finds this class by the holder's binary name plus _ViewBinding, so both
 * names must stay paired.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVCarDetailAdapter$ApplyConditionViewHolder_ViewBinding implements Unbinder {
  private RVCarDetailAdapter.ApplyConditionViewHolder target;

  @UiThread
  public RVCarDetailAdapter$ApplyConditionViewHolder_ViewBinding(RVCarDetailAdapter.ApplyConditionViewHolder target,
      View source) {
    this.target = target;

    target.tvApplyConditionTitle = Utils.findRequiredViewAsType(source, R.id.tvApplyConditionTitle, "field 'tvApplyConditionTitle'", TextView.class);
    target.rvApplyCondition = Utils.findRequiredViewAsType(source, R.id.rvApplyCondition, "field 'rvApplyCondition'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVCarDetailAdapter.ApplyConditionViewHolder target = this.target;
    // Once target is cleared, a second unbind throws, so each binding releases its holder at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplyConditionTitle = null;
    target.rvApplyCondition = null;
  }
}
