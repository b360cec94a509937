/*
 * Fills the seven view fields of the banner row's holder from its inflated layout and nulls them
 * on unbind. The holder's constructor runs this through ButterKnife.bind, which looks the class up
 * by the holder's binary name plus _ViewBinding.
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
import com.youth.banner.Banner;

public class RVCarDetailAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private RVCarDetailAdapter.BannerViewHolder target;

  @UiThread
  public RVCarDetailAdapter$BannerViewHolder_ViewBinding(RVCarDetailAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the view found
    // is not of the given type. The message names the field from the description string, so a
    // layout missing any of these ids fails when the holder is created rather than on first use.
    target.llToTest = Utils.findRequiredViewAsType(source, R.id.llToTest, "field 'llToTest'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ivBannerTag = Utils.findRequiredViewAsType(source, R.id.ivBannerTag, "field 'ivBannerTag'", ImageView.class);
    target.tvBannerTitle = Utils.findRequiredViewAsType(source, R.id.tvBannerTitle, "field 'tvBannerTitle'", TextView.class);
    target.tvBannerCount = Utils.findRequiredViewAsType(source, R.id.tvBannerCount, "field 'tvBannerCount'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.tvGuidePrice = Utils.findRequiredViewAsType(source, R.id.tvGuidePrice, "field 'tvGuidePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVCarDetailAdapter.BannerViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llToTest = null;
    target.banner = null;
    target.ivBannerTag = null;
    target.tvBannerTitle = null;
    target.tvBannerCount = null;
    target.tvCarName = null;
    target.tvGuidePrice = null;
  }
}
