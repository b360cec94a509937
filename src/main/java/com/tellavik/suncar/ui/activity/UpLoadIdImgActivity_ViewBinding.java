/*
 * Looks up the views of UpLoadIdImgActivity's layout by id and stores them in the activity's
 * fields, then clears those fields on unbind. Construction must come after the activity's content
 * view exists, because lookups search the window's decor view. Unbind may run at most once, and
 * afterwards every bound field is null and must not be read.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class UpLoadIdImgActivity_ViewBinding implements Unbinder {
  private UpLoadIdImgActivity target;

  @UiThread
  public UpLoadIdImgActivity_ViewBinding(UpLoadIdImgActivity target) {
    // Uses the window's decor view as the search root, so every id below must be present somewhere
    // in the activity's current content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadIdImgActivity_ViewBinding(UpLoadIdImgActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that quotes the given field description if the
    // id is absent or the view is not of the given class. A layout change that drops or retypes
    // one of these views therefore fails here rather than later.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.etIdNumber, "field 'etIdNumber'", EditText.class);
    target.llIdFront = Utils.findRequiredViewAsType(source, R.id.llIdFront, "field 'llIdFront'", LinearLayout.class);
    target.llIdReverse = Utils.findRequiredViewAsType(source, R.id.llIdReverse, "field 'llIdReverse'", LinearLayout.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.ivFront, "field 'ivFront'", ImageView.class);
    target.ivReverse = Utils.findRequiredViewAsType(source, R.id.ivReverse, "field 'ivReverse'", ImageView.class);
    target.tvFront = Utils.findRequiredViewAsType(source, R.id.tvFront, "field 'tvFront'", TextView.class);
    target.tvReverse = Utils.findRequiredViewAsType(source, R.id.tvReverse, "field 'tvReverse'", TextView.class);
    target.ivCloseFront = Utils.findRequiredViewAsType(source, R.id.ivCloseFront, "field 'ivCloseFront'", ImageView.class);
    target.ivCloseReverse = Utils.findRequiredViewAsType(source, R.id.ivCloseReverse, "field 'ivCloseReverse'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoadIdImgActivity target = this.target;
    // A second unbind throws instead of silently succeeding, because the target was already
    // cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.etName = null;
    target.etIdNumber = null;
    target.llIdFront = null;
    target.llIdReverse = null;
    target.btnCommit = null;
    target.ivFront = null;
    target.ivReverse = null;
    target.tvFront = null;
    target.tvReverse = null;
    target.ivCloseFront = null;
    target.ivCloseReverse = null;
  }
}
