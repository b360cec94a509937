package com.tellavik.suncar.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.LocalServer;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.SplashActivity;
import com.tellavik.suncar.utils.SpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * For the my-cars, insurance and followed-cars jobs: the app started from its launcher (a later
 * start, privacy consent given) for a phone logged in as the login screen leaves it, on the mine
 * tab; and the texts a screen shows.
 */
final class MineTab {

    private MineTab() {
    }

    /** What LoginActivity stores after a login, with a session the server gives. */
    static void login(String phone) {
        Context app = RuntimeEnvironment.getApplication();
        SpUtils.putString(app, "user_state", LocalServer.store().login(phone));
        SpUtils.putString(app, "user_phone", phone);
    }

    static ActivityController<MainActivity> open(String phone) {
        Context app = RuntimeEnvironment.getApplication();
        SpUtils.putBoolean(app, "welcome_state", false);
        SpUtils.putBoolean(app, "agree_home_protocol", true);
        login(phone);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        AppRun.idle();
        AppRun.click(((RadioGroup) main.get().findViewById(R.id.rgTab)).getChildAt(3));
        return main;
    }

    /** The visible texts under a view, each in brackets, in layout order. */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                out.append(texts(((ViewGroup) view).getChildAt(k)));
            }
        }
        return out.toString();
    }

    /** Days from today to an insurance's end as the screens give them, or 已过期 after it. */
    static String daysTo(String end) {
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(end));
        return days < 0 ? "已过期" : String.valueOf(days);
    }
}
