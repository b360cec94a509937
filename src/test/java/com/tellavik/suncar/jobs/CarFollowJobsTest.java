/*
 * Follows and unfollows cars from their detail pages, then checks the followed list opened from
 * the mine tab. tapHeart waits for the detail to load and for the heart to show the expected
 * state, taps it, then waits for the new state. followed opens the list by building
 * CarFollowActivity from the intent the mine tab started. The first test relies on the list
 * putting the latest follow first, and on the list reloading when it resumes.
 */
package com.tellavik.suncar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.activity.CarDetailNewActivity;
import com.tellavik.suncar.ui.activity.CarFollowActivity;
import com.tellavik.suncar.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Followed cars: the cars followed on their detail page, listed from the mine tab, opening their detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarFollowJobsTest {

    /**
     * Taps the heart of a car's detail page, as the page shows it once loaded: its spinner closes
     * after detail/getCarDetailNew has answered, which gives the page the funcId the tap sends.
     */
    private static void tapHeart(CarDetailNewActivity detail, int before, int after) {
        ImageView heart = detail.findViewById(R.id.ivFocus);
        // Waiting for the spinner first avoids a tap made before the funcId has arrived.
        AppRun.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Checking the starting drawable also proves the page loaded the right follow state for
        // this account.
        AppRun.waitFor(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == before);
        AppRun.click(heart);
        AppRun.waitFor(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == after);
    }

    /**
     * Under Robolectric, the mine tab's collect entry only records the started intent. So the
     * activity is built and set up from that intent here, and the controller is returned so a test
     * can pause and resume it.
     */
    private static ActivityController<CarFollowActivity> followed(MainActivity main) {
        AppRun.click(main.findViewById(R.id.tvCollect));
        ActivityController<CarFollowActivity> follow = Robolectric.buildActivity(CarFollowActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        AppRun.idle();
        return follow;
    }

    @Test
    public void followedCarsAreListedLatestFirstAndOpenTheirDetail() {
        MainActivity main = MineTab.open("13900001416").get();
        // Each pair is a car id and a func id. They are followed in order, so car 112 is the
        // latest follow.
        for (int[] car : new int[][]{{101, 1011}, {112, 1121}}) {
            ActivityRouter.showCarDetailNewActivity(main, car[0], car[1], "上海市");
            tapHeart(AppRun.next(main), R.drawable.icon_like_black, R.drawable.icon_like_red);
        }
        ActivityController<CarFollowActivity> follow = followed(main);
        RecyclerView rows = follow.get().findViewById(R.id.rvFollow);
        AppRun.waitFor(() -> rows.getChildCount() == 2);
        AppRun.screenshot(follow.get(), "followed_cars");
        // Expects the 112 car's title, 日产 轩逸, in a row before the 101 car's title, 大众 朗逸.
        assertTrue(MineTab.texts(rows), MineTab.texts(rows).matches("\\[日产 轩逸 2026款 1.6L XL 悦享版\\].*\\[大众 朗逸 2026款 1.5L 自动舒适版\\].*"));

        // The first row is car 112, so the detail it opens must carry car_id 112 and func_id 1121.
        AppRun.click(rows.getChildAt(0).findViewById(R.id.root_layout));
        CarDetailNewActivity detail = AppRun.next(follow.get());
        Intent opened = detail.getIntent();
        assertEquals(112, opened.getIntExtra("car_id", -1));
        assertEquals(1121, opened.getIntExtra("func_id", -1));
        tapHeart(detail, R.drawable.icon_like_red, R.drawable.icon_like_black);
        // Pausing and resuming the list makes it reload, and the reload drops the car just
        // unfollowed.
        follow.pause().resume();
        AppRun.waitFor(() -> rows.getChildCount() == 1);
        assertTrue(MineTab.texts(rows).startsWith("[大众 朗逸"));
    }

    @Test
    public void noFollowedCarShowsTheEmptyPageWhoseButtonOpensTheCarTab() {
        // Uses a fresh account that follows nothing.
        CarFollowActivity follow = followed(MineTab.open("13900001417").get()).get();
        View empty = follow.findViewById(R.id.llNullPage);
        AppRun.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("[暂无关注的车辆][去看看车]", MineTab.texts(empty));
        AppRun.click(follow.findViewById(R.id.btnNull));
        Intent tab = shadowOf(follow).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
        // key_index 1 asks MainActivity for its car tab.
        assertEquals(1, tab.getIntExtra("key_index", -1));
    }
}
