package com.tellavik.suncar.jobs;

import static com.tellavik.suncar.AppRun.started;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.ui.activity.MainActivity;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** What the job tests share: the app from its launcher on the mine tab, a logged-in user, toasts, started pages. */
final class Jobs {

    /**
     * Kept so that backToMain drives the lifecycle of the same activity. startOnMineTab must run
     * first.
     */
    private static ActivityController<MainActivity> main;

    private Jobs() {
    }

    /** Starts the app from its launcher after its first run (welcome pages and consent done), on the mine tab. */
    static MainActivity startOnMineTab() {
        main = AppRun.startOnTab(3);
        return main.get();
    }

    /** The main page comes back to the front, as when the page opened over it closes. */
    static void backToMain() {
        // The same lifecycle path as returning from a page above, so the main page's restart and
        // resume handling run.
        main.pause().stop().restart().start().resume();
        AppRun.idle();
    }

    static void waitForToast(String text) {
        AppRun.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void assertStarts(Activity from, Class<? extends Activity> page) {
        assertEquals(page.getName(), started(from).getComponent().getClassName());
    }
}
