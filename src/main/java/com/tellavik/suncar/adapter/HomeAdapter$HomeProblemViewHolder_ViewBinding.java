/*
 * Fills the title text and nested problem list of a HomeAdapter.HomeProblemViewHolder from its
 * item view, and unbind nulls both fields again, failing if called a second time.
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

public class HomeAdapter$HomeProblemViewHolder_ViewBinding implements Unbinder {
  private HomeAdapter.HomeProblemViewHolder target;

  @UiThread
  public HomeAdapter$HomeProblemViewHolder_ViewBinding(HomeAdapter.HomeProblemViewHolder target,
      View source) {
    this.target = target;

    // A missing view or a view of the wrong class makes this throw, with the quoted field name in
    // the message.
    target.tvProblemTitle = Utils.findRequiredViewAsType(source, R.id.tvProblemTitle, "field 'tvProblemTitle'", TextView.class);
    target.rvProblem = Utils.findRequiredViewAsType(source, R.id.rvProblem, "field 'rvProblem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.HomeProblemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProblemTitle = null;
    target.rvProblem = null;
  }
}
