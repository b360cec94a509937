package com.tellavik.suncar.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tellavik.suncar.App;
import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.LocalServer;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.SplashActivity;
import com.tellavik.suncar.utils.SpUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** What the job tests share: the app from its launcher on the mine tab, a logged-in user, toasts, started pages. */
final class Jobs {

    private static ActivityController<MainActivity> main;

    private Jobs() {
    }

    /** Stores a session for the phone as the login screen does after a login. */
    static void loggedInAs(String phone) {
        SpUtils.putString(App.getInstance(), "user_state", LocalServer.store().login(phone));
        SpUtils.putString(App.getInstance(), "user_phone", phone);
    }

    /** Starts the app from its launcher after its first run (welcome pages and consent done), on the mine tab. */
    static MainActivity startOnMineTab() {
        SpUtils.putBoolean(App.getInstance(), "welcome_state", false);
        SpUtils.putBoolean(App.getInstance(), "agree_home_protocol", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        main = Robolectric.buildActivity(MainActivity.class, started(splash)).setup();
        AppRun.idle();
        AppRun.click(main.get().findViewById(R.id.rbMine));
        return main.get();
    }

    /** The main page comes back to the front, as when the page opened over it closes. */
    static void backToMain() {
        main.pause().stop().restart().start().resume();
        AppRun.idle();
    }

    static void waitForToast(String text) {
        AppRun.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The intent the activity started last (and takes it off the list). */
    static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        return intent;
    }

    static void assertStarts(Activity from, Class<? extends Activity> page) {
        assertEquals(page.getName(), started(from).getComponent().getClassName());
    }
}
