/*
 * Shows a swipeable welcome pager with a dot indicator tied to it, and requests a translucent
 * status bar on Lollipop and later.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.WelcomeViewPagerAdatper;
import com.tellavik.suncar.ui.base.BaseActivity;

import me.relex.circleindicator.CircleIndicator;

public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.vp_welcome)
    ViewPager vp_welcome;
    @BindView(R.id.indicator)
    CircleIndicator indicator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    private void initView() {
        WelcomeViewPagerAdatper adatper = new WelcomeViewPagerAdatper(this);
        vp_welcome.setAdapter(adatper);
        // Attached after setAdapter so the indicator sees the pager's pages; setCurrentItem(0)
        // then starts on the first page.
        indicator.setViewPager(vp_welcome);
        vp_welcome.setCurrentItem(0);
    }

    @Override
    public void initWindow() {
        // Below API 21 nothing is changed here, and the status bar keeps its default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
