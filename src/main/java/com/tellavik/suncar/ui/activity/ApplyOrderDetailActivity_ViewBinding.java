/*
 * View binding for ApplyOrderDetailActivity that fills the activity's view fields from its layout
 * and clears them again. The constructor finds each view by id under a root view, checks its type
 * and stores it in the matching field, including the five progress-step views and the scroll view
 * that the activity drives. unbind() nulls all of these fields and forgets the activity.
 * Construction happens on the UI thread once the layout exists, and unbinding is allowed once.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class ApplyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept until unbind(); null afterwards, which marks the bindings as cleared.
   */
  private ApplyOrderDetailActivity target;

  @UiThread
  public ApplyOrderDetailActivity_ViewBinding(ApplyOrderDetailActivity target) {
    // Convenience form that searches the whole window via its decor view, so it only works once
    // the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyOrderDetailActivity_ViewBinding(ApplyOrderDetailActivity target, View source) {
    this.target = target;

    // Every view is required: the quoted text names the field in the error raised when the id is
    // missing under the source view or has a different class, so removing any of these ids from
    // the layout makes binding fail.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.tvCarTypeDes = Utils.findRequiredViewAsType(source, R.id.tvCarTypeDes, "field 'tvCarTypeDes'", TextView.class);
    target.tvCarColorDes = Utils.findRequiredViewAsType(source, R.id.tvCarColorDes, "field 'tvCarColorDes'", TextView.class);
    target.tvCarVINDes = Utils.findRequiredViewAsType(source, R.id.tvCarVINDes, "field 'tvCarVINDes'", TextView.class);
    target.tvCarNumDes = Utils.findRequiredViewAsType(source, R.id.tvCarNumDes, "field 'tvCarNumDes'", TextView.class);
    target.tvFirstPayDes = Utils.findRequiredViewAsType(source, R.id.tvFirstPayDes, "field 'tvFirstPayDes'", TextView.class);
    target.tvMonthPayDes = Utils.findRequiredViewAsType(source, R.id.tvMonthPayDes, "field 'tvMonthPayDes'", TextView.class);
    target.tvTimeLimitDes = Utils.findRequiredViewAsType(source, R.id.tvTimeLimitDes, "field 'tvTimeLimitDes'", TextView.class);
    target.tvEndPayDes = Utils.findRequiredViewAsType(source, R.id.tvEndPayDes, "field 'tvEndPayDes'", TextView.class);
    target.llGiveInsure = Utils.findRequiredViewAsType(source, R.id.llGiveInsure, "field 'llGiveInsure'", LinearLayout.class);
    // The five step views bound here are the ones the activity collects, in this order, into its
    // progress-step list.
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    target.tvExamine = Utils.findRequiredViewAsType(source, R.id.tvExamine, "field 'tvExamine'", TextView.class);
    target.tvPayFirst = Utils.findRequiredViewAsType(source, R.id.tvPayFirst, "field 'tvPayFirst'", TextView.class);
    target.tvGiveCar = Utils.findRequiredViewAsType(source, R.id.tvGiveCar, "field 'tvGiveCar'", TextView.class);
    target.tvTakeCar = Utils.findRequiredViewAsType(source, R.id.tvTakeCar, "field 'tvTakeCar'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvCommitInfo = Utils.findRequiredViewAsType(source, R.id.tvCommitInfo, "field 'tvCommitInfo'", TextView.class);
    target.tvInsureDes = Utils.findRequiredViewAsType(source, R.id.tvInsureDes, "field 'tvInsureDes'", TextView.class);
    target.llInsureDes = Utils.findRequiredViewAsType(source, R.id.llInsureDes, "field 'llInsureDes'", LinearLayout.class);
    target.ivInsure = Utils.findRequiredViewAsType(source, R.id.ivInsure, "field 'ivInsure'", ImageView.class);
    // The scroll view is bound so the activity can scroll to the bottom after expanding the
    // insurance description.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyOrderDetailActivity target = this.target;
    // A second unbind() throws rather than repeating the clearing, so callers must unbind each
    // binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means this binding no longer refers to the activity, whatever
    // happens during the field clearing below.
    this.target = null;

    // Clearing each field releases the view references held by the activity; the activity must not
    // touch these fields after unbinding.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvCarTypeDes = null;
    target.tvCarColorDes = null;
    target.tvCarVINDes = null;
    target.tvCarNumDes = null;
    target.tvFirstPayDes = null;
    target.tvMonthPayDes = null;
    target.tvTimeLimitDes = null;
    target.tvEndPayDes = null;
    target.llGiveInsure = null;
    target.tvCommit = null;
    target.tvExamine = null;
    target.tvPayFirst = null;
    target.tvGiveCar = null;
    target.tvTakeCar = null;
    target.tvState = null;
    target.tvCommitInfo = null;
    target.tvInsureDes = null;
    target.llInsureDes = null;
    target.ivInsure = null;
    target.scrollView = null;
  }
}
