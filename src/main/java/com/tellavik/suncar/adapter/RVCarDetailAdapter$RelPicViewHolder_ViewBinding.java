/*
 * Binds four views of the real-shot row into its holder and nulls each on unbind: the outer
 * container, the see-more container, the count label and the horizontal picture list. The holder
 * constructor triggers this through ButterKnife.bind.
 */
package com.tellavik.suncar.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class RVCarDetailAdapter$RelPicViewHolder_ViewBinding implements Unbinder {
  private RVCarDetailAdapter.RelPicViewHolder target;

  @UiThread
  public RVCarDetailAdapter$RelPicViewHolder_ViewBinding(RVCarDetailAdapter.RelPicViewHolder target,
      View source) {
    this.target = target;

    // Both containers are looked up as LinearLayout, so changing either element to another layout
    // class makes the cast check throw IllegalStateException.
    target.llRelPic = Utils.findRequiredViewAsType(source, R.id.llRelPic, "field 'llRelPic'", LinearLayout.class);
    target.llRelPicMore = Utils.findRequiredViewAsType(source, R.id.llRelPicMore, "field 'llRelPicMore'", LinearLayout.class);
    target.tvRelPicCount = Utils.findRequiredViewAsType(source, R.id.tvRelPicCount, "field 'tvRelPicCount'", TextView.class);
    target.rvRelPic = Utils.findRequiredViewAsType(source, R.id.rvRelPic, "field 'rvRelPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVCarDetailAdapter.RelPicViewHolder target = this.target;
    // Calling unbind after the fields are cleared throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRelPic = null;
    target.llRelPicMore = null;
    target.tvRelPicCount = null;
    target.rvRelPic = null;
  }
}
