/*
 * Base for the app's pages. onCreate lets a subclass adjust the window, inflates the subclass
 * layout, binds ButterKnife fields, wires an optional toolbar and registers with the default
 * EventBus only when the page has onEvent methods. onResume and onPause keep XPRuntime pointing at
 * the page in the foreground, and onDestroy undoes the EventBus registration and the view binding.
 * getPremission and onRequestPermissionsResult share mCallPhone to hold a number while the
 * CALL_PHONE permission is asked for, then dial it or show a message.
 */
package com.tellavik.suncar.ui.base;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tellavik.suncar.App;
import com.tellavik.suncar.R;
import com.tellavik.suncar.utils.SystemUtils;
import com.tellavik.suncar.utils.ToastUtils;

import java.lang.reflect.Method;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import de.greenrobot.event.EventBus;

/**
 * 页面基类：设置布局、绑定控件、标题栏、EventBus 注册、当前页面记录
 * <p>
 * initData() is never called here: each page calls it itself once its views are set up.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Request code that ties the permission result back to getPremission; results with other codes
     * only reach super.
     */
    private static final int REQUEST_CALL_PHONE = 0x120;

    /**
     * 标题栏文字（布局里 toolbar 中 id 为 toolbar_title 的控件，没有时为 null）
     */
    protected TextView toolbar_title;

    private Unbinder mUnbinder;
    /**
     * Number waiting on the permission answer; null when no call is pending, and set back to null
     * once the answer arrives.
     */
    private String mCallPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so a subclass override can apply window settings ahead of
        // the layout.
        initWindow();
        setContentView(getLayoutId());
        // Binding comes after setContentView so the ButterKnife lookups can find the inflated
        // views.
        mUnbinder = ButterKnife.bind(this);
        toolbar_title = findViewById(R.id.toolbar_title);
        // A layout with no toolbar view passes null here, and initToolbar then does nothing.
        initToolbar((Toolbar) findViewById(R.id.toolbar));
        // EventBus 2 refuses a subscriber without onEvent methods, so only those pages register.
        if (hasEventMethod() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected abstract int getLayoutId();

    public void initWindow() {
    }

    public void initData() {
    }

    /**
     * 标题栏：返回键关闭页面
     */
    public void initToolbar(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The built-in title is turned off; page text goes into toolbar_title instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow arrives as android.R.id.home and closes the page.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        XPRuntime.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears only when this page is still the recorded one, so a page that has already set
        // itself as current is not wiped.
        if (XPRuntime.getInstance().getCurrentActivity() == this) {
            XPRuntime.getInstance().setCurrentActivity(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked first because pages without onEvent methods were never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    public void showMsg(String msg) {
        ToastUtils.showShortToast(this, msg);
    }

    public Activity getActivity() {
        return this;
    }

    public App getApp() {
        return (App) getApplication();
    }

    /**
     * 页面从右侧滑入
     */
    protected void showSliderActivityInAnim() {
        overridePendingTransition(R.anim.activity_in, R.anim.activity_in_alpha);
    }

    /**
     * 页面向右侧滑出
     */
    protected void showSliderActivityExitAnim() {
        overridePendingTransition(R.anim.activity_close_alpha, R.anim.activity_close);
    }

    /**
     * 获取拨号权限后拨打电话（可从网页的 JavaScript 线程调用）
     */
    public void getPremission(final String phone) {
        // Posted to the UI thread so callers on other threads, such as a web page's JavaScript
        // bridge, can use it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ContextCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED) {
                    SystemUtils.call(BaseActivity.this, phone);
                } else {
                    // Only the latest number is kept; a second call before the answer arrives
                    // replaces the first.
                    mCallPhone = phone;
                    ActivityCompat.requestPermissions(BaseActivity.this,
                            new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A result with no pending number, such as a repeated delivery after mCallPhone was
        // cleared, is ignored.
        if (requestCode == REQUEST_CALL_PHONE && mCallPhone != null) {
            // An empty grantResults array, as when the request is interrupted, is treated as
            // refused.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SystemUtils.call(this, mCallPhone);
            } else {
                showMsg("请允许拨打电话的权限");
            }
            mCallPhone = null;
        }
    }

    /**
     * getMethods returns only public methods, inherited ones included; for example, a public
     * onEventMainThread(...) in a page makes it register.
     */
    private boolean hasEventMethod() {
        for (Method method : getClass().getMethods()) {
            if (method.getName().startsWith("onEvent")) {
                return true;
            }
        }
        return false;
    }
}
