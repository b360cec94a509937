/*
 * Binds the views of UploadPapersActivity's layout into the activity's fields and nulls them all
 * on unbind. Besides the back arrow, title and commit button, it binds three Problem text views
 * plus an image, a label, a container and a close icon for each of DriverMain, DriverFlap, Marry,
 * House and Bank. The one-argument constructor searches the window's decor view, so the content
 * view must already be set. Unbind clears the target first, so a repeated call fails fast.
 */
package com.tellavik.suncar.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellavik.suncar.R;

public class UploadPapersActivity_ViewBinding implements Unbinder {
  private UploadPapersActivity target;

  @UiThread
  public UploadPapersActivity_ViewBinding(UploadPapersActivity target) {
    // Delegates with the decor view as the root. Binding before the content view is set would
    // leave these ids unfound and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPapersActivity_ViewBinding(UploadPapersActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws an IllegalStateException whose message
    // includes the quoted field description. Every view listed here is therefore mandatory in the
    // layout, and renaming an id means changing both the layout and this line.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDriverProblem = Utils.findRequiredViewAsType(source, R.id.tvDriverProblem, "field 'tvDriverProblem'", TextView.class);
    target.ivDriverMain = Utils.findRequiredViewAsType(source, R.id.ivDriverMain, "field 'ivDriverMain'", ImageView.class);
    target.tvDriverMain = Utils.findRequiredViewAsType(source, R.id.tvDriverMain, "field 'tvDriverMain'", TextView.class);
    target.llDriverMain = Utils.findRequiredViewAsType(source, R.id.llDriverMain, "field 'llDriverMain'", LinearLayout.class);
    target.ivDriverFlap = Utils.findRequiredViewAsType(source, R.id.ivDriverFlap, "field 'ivDriverFlap'", ImageView.class);
    target.tvDriverFlap = Utils.findRequiredViewAsType(source, R.id.tvDriverFlap, "field 'tvDriverFlap'", TextView.class);
    target.llDriverFlap = Utils.findRequiredViewAsType(source, R.id.llDriverFlap, "field 'llDriverFlap'", LinearLayout.class);
    target.ivMarry = Utils.findRequiredViewAsType(source, R.id.ivMarry, "field 'ivMarry'", ImageView.class);
    target.tvMarry = Utils.findRequiredViewAsType(source, R.id.tvMarry, "field 'tvMarry'", TextView.class);
    target.llMarry = Utils.findRequiredViewAsType(source, R.id.llMarry, "field 'llMarry'", LinearLayout.class);
    target.tvHouseProblem = Utils.findRequiredViewAsType(source, R.id.tvHouseProblem, "field 'tvHouseProblem'", TextView.class);
    target.ivHouse = Utils.findRequiredViewAsType(source, R.id.ivHouse, "field 'ivHouse'", ImageView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tvHouse, "field 'tvHouse'", TextView.class);
    target.llHouse = Utils.findRequiredViewAsType(source, R.id.llHouse, "field 'llHouse'", LinearLayout.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
    target.tvBankProblem = Utils.findRequiredViewAsType(source, R.id.tvBankProblem, "field 'tvBankProblem'", TextView.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.ivBank, "field 'ivBank'", ImageView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tvBank, "field 'tvBank'", TextView.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.llBank, "field 'llBank'", LinearLayout.class);
    // The close icons are bound independently of their matching image and container views, so each
    // pair of ids must exist separately in the layout.
    target.ivCloseDriverMain = Utils.findRequiredViewAsType(source, R.id.ivCloseDriverMain, "field 'ivCloseDriverMain'", ImageView.class);
    target.ivCloseDriverFlap = Utils.findRequiredViewAsType(source, R.id.ivCloseDriverFlap, "field 'ivCloseDriverFlap'", ImageView.class);
    target.ivCloseMarry = Utils.findRequiredViewAsType(source, R.id.ivCloseMarry, "field 'ivCloseMarry'", ImageView.class);
    target.ivCloseBank = Utils.findRequiredViewAsType(source, R.id.ivCloseBank, "field 'ivCloseBank'", ImageView.class);
    target.ivCloseHouse = Utils.findRequiredViewAsType(source, R.id.ivCloseHouse, "field 'ivCloseHouse'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPapersActivity target = this.target;
    // The target is read into a local and the field is nulled before any view is cleared. A
    // repeated or concurrent second unbind then sees null and throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be reclaimed while the activity object may still
    // live on. The activity must not read any of these fields after this point, or it will get
    // null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvDriverProblem = null;
    target.ivDriverMain = null;
    target.tvDriverMain = null;
    target.llDriverMain = null;
    target.ivDriverFlap = null;
    target.tvDriverFlap = null;
    target.llDriverFlap = null;
    target.ivMarry = null;
    target.tvMarry = null;
    target.llMarry = null;
    target.tvHouseProblem = null;
    target.ivHouse = null;
    target.tvHouse = null;
    target.llHouse = null;
    target.btnCommit = null;
    target.tvBankProblem = null;
    target.ivBank = null;
    target.tvBank = null;
    target.llBank = null;
    target.ivCloseDriverMain = null;
    target.ivCloseDriverFlap = null;
    target.ivCloseMarry = null;
    target.ivCloseBank = null;
    target.ivCloseHouse = null;
  }
}
