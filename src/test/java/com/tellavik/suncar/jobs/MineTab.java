package com.tellavik.suncar.jobs;

import static com.tellavik.suncar.AppRun.login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.ui.activity.MainActivity;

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

    /**
     * The login comes first so the mine tab (index 3) loads this phone's data.
     */
    static ActivityController<MainActivity> open(String phone) {
        login(phone);
        return AppRun.startOnTab(3);
    }

    /** The visible texts under a view, each in brackets, in layout order. */
    static String texts(View view) {
        // A hidden view adds nothing, and neither do its children, even visible ones.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        // Empty texts are skipped, so a blank field adds no "[]".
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
        // Counted from the device's today, so expected strings change daily. An end tomorrow gives
        // 1, today 0, yesterday 已过期. The date must be ISO yyyy-MM-dd or parse throws.
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(end));
        return days < 0 ? "已过期" : String.valueOf(days);
    }
}
