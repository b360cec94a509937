/*
 * One Robolectric test that walks the launch path on a first run and then on a later start in the
 * same process. The splash finishes at once and opens the welcome pager, and tapping its last page
 * opens the main page. There the privacy dialog must be agreed before home content loads and the
 * API addresses arrive. A second splash then goes straight to the main page, each tab is clicked
 * in turn, and a screenshot is taken at every stage.
 */
package com.tellavik.suncar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.R;
import com.tellavik.suncar.constant.APIConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app from its launcher, with the replacement server: the first run shows the welcome pages,
 * their last page opens the main page, a later start goes straight to the main page with its four
 * tabs; the start fetches the API addresses (the feedback URL among them). Screenshots of each land in target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void firstRunShowsWelcomeThenMainLaterStartsGoStraightToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        WelcomeActivity welcome = AppRun.next(splash);
        AppRun.screenshot(welcome, "01_welcome");
        ViewPager pager = welcome.findViewById(R.id.vp_welcome);
        assertEquals(3, pager.getAdapter().getCount());
        // Jumps to the last of the three pages without animation and idles so it is laid out. The
        // pager's last child view is then taken as that page and tapped.
        pager.setCurrentItem(2, false);
        AppRun.idle();
        AppRun.click(pager.getChildAt(pager.getChildCount() - 1));
        assertTrue(welcome.isFinishing());

        final MainActivity main = AppRun.next(welcome);
        Dialog protocol = ShadowDialog.getLatestDialog();
        assertTrue(protocol.isShowing());
        AppRun.screenshot(main, "02_privacy_consent");
        AppRun.click(protocol.findViewById(R.id.btn_agree));
        // Non-empty car text on the home page shows that its data loaded after consent.
        AppRun.waitFor(() -> ((TextView) main.findViewById(R.id.tvCar1)).getText().length() > 0);
        AppRun.screenshot(main, "03_home");
        AppRun.waitFor(() -> APIConstant.feedback() != null);

        // Built after the welcome pages were completed, so this splash starts MainActivity
        // directly.
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        RadioGroup tabs = main.findViewById(R.id.rgTab);
        assertEquals(4, tabs.getChildCount());
        String[] names = {"03_home", "04_select_car", "05_stores", "06_mine"};
        // Starts at 1 because tab0 is already shown. Tabs are clicked in order, so the tab just
        // left is i - 1 and must now be hidden.
        for (int i = 1; i < 4; i++) {
            AppRun.click(tabs.getChildAt(i));
            assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab" + i).isVisible());
            assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab" + (i - 1)).isHidden());
            AppRun.screenshot(main, names[i]);
        }
    }
}
