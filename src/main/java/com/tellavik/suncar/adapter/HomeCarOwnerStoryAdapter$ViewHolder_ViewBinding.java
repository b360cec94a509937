/*
 * Finds the five views of a car owner story row (container, picture, title, owner and city labels)
 * in an inflated item view and writes them into a HomeCarOwnerStoryAdapter.ViewHolder. unbind
 * takes the holder out of this binding before nulling its fields, so the binding can be cleared
 * only once.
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

public class HomeCarOwnerStoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeCarOwnerStoryAdapter.ViewHolder target;

  @UiThread
  public HomeCarOwnerStoryAdapter$ViewHolder_ViewBinding(HomeCarOwnerStoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is not the
    // given class, so a mismatched layout fails here rather than at bind time.
    target.llStory = Utils.findRequiredViewAsType(source, R.id.llStory, "field 'llStory'", LinearLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCarOwner = Utils.findRequiredViewAsType(source, R.id.tvCarOwner, "field 'tvCarOwner'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCarOwnerStoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStory = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvCarOwner = null;
    target.tvAddress = null;
  }
}
