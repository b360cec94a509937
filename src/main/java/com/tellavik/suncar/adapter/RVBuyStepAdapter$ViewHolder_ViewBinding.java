/*
 * Looks up the step image, step name and step description views of an RVBuyStepAdapter.ViewHolder
 * row and assigns them to its fields, then sets them back to null on unbind.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVBuyStepAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RVBuyStepAdapter.ViewHolder target;

  @UiThread
  public RVBuyStepAdapter$ViewHolder_ViewBinding(RVBuyStepAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // type.
    target.ivBuyStep = Utils.findRequiredViewAsType(source, R.id.ivBuyStep, "field 'ivBuyStep'", ImageView.class);
    target.tvBuyStepName = Utils.findRequiredViewAsType(source, R.id.tvBuyStepName, "field 'tvBuyStepName'", TextView.class);
    target.tvBuyStepDes = Utils.findRequiredViewAsType(source, R.id.tvBuyStepDes, "field 'tvBuyStepDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVBuyStepAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.ivBuyStep = null;
    target.tvBuyStepName = null;
    target.tvBuyStepDes = null;
  }
}
