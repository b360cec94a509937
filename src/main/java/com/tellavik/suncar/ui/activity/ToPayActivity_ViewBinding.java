/*
 * Looks up the five views of a ToPayActivity by id and stores them in its fields: back icon,
 * description, web view, cancel text and pay button. unbind clears all of them so the activity no
 * longer refers to its views.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class ToPayActivity_ViewBinding implements Unbinder {
  private ToPayActivity target;

  @UiThread
  public ToPayActivity_ViewBinding(ToPayActivity target) {
    // Uses the decor view as the root, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToPayActivity_ViewBinding(ToPayActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from the layout or the view is
    // not of the requested type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToPayActivity target = this.target;
    // Clearing this.target before the fields makes unbind work once; a repeated call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvDes = null;
    target.webView = null;
    target.tvCancel = null;
    target.btnPay = null;
  }
}
