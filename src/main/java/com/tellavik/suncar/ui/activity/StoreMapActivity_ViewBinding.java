/*
 * Connects StoreMapActivity's annotated view fields to its layout and sends clicks on back, photo,
 * call and navigation to onViewClicked. The constructor finds each required view by id in the
 * source view, casts it to the field's type and stores it on the target. unbind later clears those
 * fields and the click listeners, and it works only once per binding.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tellavik.suncar.R;

public class StoreMapActivity_ViewBinding implements Unbinder {
  private StoreMapActivity target;

  /**
   * The four clickable views are kept here so that unbind can remove their listeners after the
   * target's fields have been nulled.
   */
  private View backView;
  private View ivCarImgView;
  private View storeCallView;
  private View storeNavigationView;

  @UiThread
  public StoreMapActivity_ViewBinding(StoreMapActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreMapActivity_ViewBinding(final StoreMapActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing from the layout or
    // the view has another type.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops quick repeated taps before calling doClick, so a burst of
    // taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCarImg, "field 'mIvCarImg' and method 'onViewClicked'");
    target.mIvCarImg = Utils.castView(view, R.id.ivCarImg, "field 'mIvCarImg'", ImageView.class);
    ivCarImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so they are found and cast in a single step.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'mTvAddress'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_call, "field 'mStoreCall' and method 'onViewClicked'");
    target.mStoreCall = Utils.castView(view, R.id.store_call, "field 'mStoreCall'", RelativeLayout.class);
    storeCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.store_navigation, "field 'mStoreNavigation' and method 'onViewClicked'");
    target.mStoreNavigation = Utils.castView(view, R.id.store_navigation, "field 'mStoreNavigation'", RelativeLayout.class);
    storeNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreMapActivity target = this.target;
    // Clearing target first makes a second unbind call throw, instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mIvCarImg = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mTvPhone = null;
    target.mStoreCall = null;
    target.mStoreNavigation = null;
    target.mMapView = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    ivCarImgView.setOnClickListener(null);
    ivCarImgView = null;
    storeCallView.setOnClickListener(null);
    storeCallView = null;
    storeNavigationView.setOnClickListener(null);
    storeNavigationView = null;
  }
}
