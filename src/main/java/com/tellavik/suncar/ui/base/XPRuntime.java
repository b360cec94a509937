/*
 * Process-wide singleton holding the BaseActivity now in the foreground. BaseActivity's onResume
 * and onPause set and clear it, and it is null when no such page is resumed.
 */
package com.tellavik.suncar.ui.base;

/**
 * 运行时状态：当前在前台的页面（App.showLogin 从它打开登录页）
 */
public class XPRuntime {

    private static final XPRuntime INSTANCE = new XPRuntime();

    private BaseActivity mCurrentActivity;

    private XPRuntime() {
    }

    public static XPRuntime getInstance() {
        return INSTANCE;
    }

    public BaseActivity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(BaseActivity activity) {
        mCurrentActivity = activity;
    }
}
