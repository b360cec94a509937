/*
 * Attaches the question label, answer text, arrow icon and clickable container of a home problem
 * row to a HomeProblemAdapter.ViewHolder, and releases them in unbind.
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

public class HomeProblemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeProblemAdapter.ViewHolder target;

  @UiThread
  public HomeProblemAdapter$ViewHolder_ViewBinding(HomeProblemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view class differs, so the holder cannot be
    // built from a layout that lacks these four views.
    target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tvProblem, "field 'tvProblem'", TextView.class);
    target.tvProblemDes = Utils.findRequiredViewAsType(source, R.id.tvProblemDes, "field 'tvProblemDes'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.llProblem = Utils.findRequiredViewAsType(source, R.id.llProblem, "field 'llProblem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeProblemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the exception above.
    this.target = null;

    target.tvProblem = null;
    target.tvProblemDes = null;
    target.ivArrow = null;
    target.llProblem = null;
  }
}
