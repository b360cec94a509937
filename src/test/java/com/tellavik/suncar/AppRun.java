package com.tellavik.suncar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.SplashActivity;
import com.tellavik.suncar.utils.SpUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * Runs the app as a user would under Robolectric: starts the activity an intent names, waits for
 * the replacement server's replies (they arrive on OkHttp's and RxJava's threads), and saves what
 * a screen shows under target/screenshots.
 */
public final class AppRun {

    /**
     * Only static helpers; never instantiated.
     */
    private AppRun() {
    }

    /** Starts the activity that the given activity last started (as the system would), resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = started(from);
        try {
            // Only explicit intents work here: getComponent() is null for an intent that names
            // just an action, and this line then throws a NullPointerException.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start and resume; idle() then runs what
            // those steps posted to the main looper.
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent the activity started last (and takes it off the list). */
    public static Intent started(Activity from) {
        // getNextStartedActivity() removes the intent it returns, so a second call gets an earlier
        // start, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        return intent;
    }

    /**
     * A later start from the launcher (welcome pages seen, privacy consent given), on the main
     * page's tab (0 home, 1 select car, 2 stores, 3 mine).
     */
    public static ActivityController<MainActivity> startOnTab(int tab) {
        // Written before the splash is built, so its setup() already reads them.
        SpUtils.putBoolean(App.getInstance(), "welcome_state", false);
        SpUtils.putBoolean(App.getInstance(), "agree_home_protocol", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The main page is built from the very intent the splash started, extras included.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, started(splash)).setup();
        idle();
        // The tab is the child's position in the RadioGroup; a position past the last tab gives a
        // null child and click() fails.
        click(((RadioGroup) main.get().findViewById(R.id.rgTab)).getChildAt(tab));
        return main;
    }

    /** What the app keeps after a login (LoginActivity), with a session the server gives the phone. */
    public static void login(String phone) {
        SpUtils.putString(App.getInstance(), "user_state", LocalServer.store().login(phone));
        SpUtils.putString(App.getInstance(), "user_phone", phone);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (at most 10 s). */
    public static void waitFor(Callable<Boolean> condition) {
        // Wall-clock time, not the looper's clock: the replies come from real threads that the
        // paused looper does not drive.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                // Idling before the first check returns at once when pending main-thread work
                // alone makes the condition true.
                idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                // The pause lets the network threads post their results; a condition that never
                // holds fails after about 10 s.
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Draws the activity's window into target/screenshots/name.png. */
    public static void screenshot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // The decor view gets no size of its own here, so it is measured and laid out at exactly
        // the screen size before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        // The path is relative to the JVM's working directory; the result of mkdirs() is not
        // checked, and a failed write surfaces from the stream below.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
