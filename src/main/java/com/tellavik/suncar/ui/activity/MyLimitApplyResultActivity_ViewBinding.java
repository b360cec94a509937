/*
 * Binds the assessment-result screen's nine view fields by id and releases them in unbind. The
 * convenience constructor looks in the activity's decor view, while the other accepts an explicit
 * root. Both buttons are bound as TextView, matching how the activity declares them. unbind clears
 * the binder's own reference before nulling each field and refuses a second call.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class MyLimitApplyResultActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; a null value means the bindings are gone.
   */
  private MyLimitApplyResultActivity target;

  @UiThread
  public MyLimitApplyResultActivity_ViewBinding(MyLimitApplyResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLimitApplyResultActivity_ViewBinding(MyLimitApplyResultActivity target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of the wrong class throws, and the error names the
    // field in quotes.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // btnServicePhone and btnBack are looked up as TextView, so any TextView subclass in the
    // layout satisfies the check.
    target.btnServicePhone = Utils.findRequiredViewAsType(source, R.id.btnServicePhone, "field 'btnServicePhone'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", TextView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tvSuccess, "field 'tvSuccess'", TextView.class);
    target.tvLineOne = Utils.findRequiredViewAsType(source, R.id.tvLineOne, "field 'tvLineOne'", TextView.class);
    target.tvLineTwo = Utils.findRequiredViewAsType(source, R.id.tvLineTwo, "field 'tvLineTwo'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLimitApplyResultActivity target = this.target;
    // Calling unbind twice throws rather than nulling an already-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set back to null so the activity no longer points at the views after
    // unbinding.
    target.ivLeft = null;
    target.tvTitle = null;
    target.btnServicePhone = null;
    target.btnBack = null;
    target.tvSuccess = null;
    target.tvLineOne = null;
    target.tvLineTwo = null;
    target.ivImg = null;
    target.tips = null;
  }
}
