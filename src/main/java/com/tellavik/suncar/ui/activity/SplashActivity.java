/*
 * Has no layout: it starts the main screen through the router and finishes at once, so Back does
 * not return here.
 */
package com.tellavik.suncar.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.tellavik.suncar.ActivityRouter;

/**
 * 启动页：进入欢迎页或首页后关闭
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRouter.showMainActivity(this);
        finish();
    }
}
