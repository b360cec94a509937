/*
 * Binds the store row's tap area, other-stores button, store image, name and address into its
 * holder and nulls them on unbind. The class is located by ButterKnife.bind, called from the
 * holder's constructor.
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

public class RVCarDetailAdapter$StoreInfoViewHolder_ViewBinding implements Unbinder {
  private RVCarDetailAdapter.StoreInfoViewHolder target;

  @UiThread
  public RVCarDetailAdapter$StoreInfoViewHolder_ViewBinding(RVCarDetailAdapter.StoreInfoViewHolder target,
      View source) {
    this.target = target;

    // Every field is a required lookup within this row's view. An id missing from the store
    // layout, or a view of the wrong class, throws IllegalStateException naming the field.
    target.llStoreInfo = Utils.findRequiredViewAsType(source, R.id.llStoreInfo, "field 'llStoreInfo'", LinearLayout.class);
    target.llOtherStore = Utils.findRequiredViewAsType(source, R.id.llOtherStore, "field 'llOtherStore'", LinearLayout.class);
    target.ivCarImg = Utils.findRequiredViewAsType(source, R.id.ivCarImg, "field 'ivCarImg'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tvStoreAddress, "field 'tvStoreAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RVCarDetailAdapter.StoreInfoViewHolder target = this.target;
    // target doubles as the bound flag; null means already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStoreInfo = null;
    target.llOtherStore = null;
    target.ivCarImg = null;
    target.tvStoreName = null;
    target.tvStoreAddress = null;
  }
}
