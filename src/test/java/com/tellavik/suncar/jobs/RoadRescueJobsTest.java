/*
 * Checks the road rescue page: an address taken from a location set through the suncar.location
 * system property, the map zoom, the inline rescue rows and the dialog with the rest of the
 * numbers. The first test reaches the page from the mine tab of a car owner. The second builds it
 * directly, with no location, from a MineCenterBean parsed out of seven generated entries on a
 * small screen. The fifth row's arrow opens the dialog, and its icon turns up while the dialog
 * shows and back down when it closes. The After method clears the property, so no location carries
 * over to the next test.
 */
package com.tellavik.suncar.jobs;

import static com.tellavik.suncar.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.tellavik.suncar.App;
import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.R;
import com.tellavik.suncar.model.MineCenterBean;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.RoadAssistActivity;
import com.tellavik.suncar.utils.GsonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Road rescue (RoadAssistActivity) from the mine tab of a car owner: the located address, and the
 * rescue numbers, five inline and the rest in a dialog opened by the fifth row's arrow.
 */
@RunWith(RobolectricTestRunner.class)
public class RoadRescueJobsTest {

    private static final String OWNER = "13800138000";

    @After
    public void clearLocation() {
        System.clearProperty("suncar.location");
    }

    /**
     * Resource id the arrow's drawable was created from, read through Robolectric's drawable
     * shadow to tell the up and down icons apart.
     */
    private static int arrowIcon(ImageView arrow) {
        return shadowOf(arrow.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void anOwnerSeesTheLocatedAddressAndTheRescueNumbersTheRestInADialog() {
        // The property carries the location as comma-separated fields, and its third field is the
        // address the page must show.
        System.setProperty("suncar.location", "31.23,121.47,上海市黄浦区人民大道200号,上海市,上海市");
        AppRun.login(OWNER);
        MainActivity main = AppRun.startOnTab(3).get();
        AppRun.waitFor(() -> main.findViewById(R.id.llCarInfo).getVisibility() == View.VISIBLE);
        AppRun.click(main.findViewById(R.id.tvRescue));
        RoadAssistActivity rescue = AppRun.next(main);

        assertEquals("上海市黄浦区人民大道200号", text(rescue, R.id.tvAddress));
        assertEquals(15f, ((MapView) rescue.findViewById(R.id.map)).getMap().getZoom(), 0f);
        RecyclerView rows = rescue.findViewById(R.id.rvPhone);
        // Five rows show inline. The fourth row's arrow is gone, while the fifth's arrow is
        // visible.
        assertEquals(5, rows.getChildCount());
        assertEquals("全国道路救援", text(rows.getChildAt(0), R.id.tvPhoneType));
        assertEquals(View.GONE, rows.getChildAt(3).findViewById(R.id.ivArrow).getVisibility());
        AppRun.click(rows.getChildAt(1).findViewById(R.id.ivPhone));
        assertEquals("tel:95500", shadowOf(rescue).getNextStartedActivity().getDataString());

        // Tapping the fifth row's arrow opens a dialog with two more numbers and turns the icon
        // up. Closing the dialog turns it back down.
        ImageView arrow = rows.getChildAt(4).findViewById(R.id.ivArrow);
        assertEquals(View.VISIBLE, arrow.getVisibility());
        AppRun.click(arrow);
        Dialog more = ShadowDialog.getLatestDialog();
        RecyclerView moreRows = more.findViewById(R.id.rvInsurePhone);
        assertEquals(2, moreRows.getAdapter().getItemCount());
        assertEquals("拖车服务", text(moreRows.getChildAt(0), R.id.tvInsureCompany));
        assertEquals(R.drawable.icon_home_problem_up, arrowIcon(arrow));
        AppRun.click(more.findViewById(R.id.ivClose));
        assertFalse(more.isShowing());
        assertEquals(R.drawable.icon_down_arrow, arrowIcon(arrow));
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp")
    public void onASmallScreenWithoutALocationTheFifthRowsArrowStillFlipsAfterScrolling() {
        // Builds a roadRescue list of seven entries, named 救援0 to 救援6 with phones 120 to 126, more
        // than fit on a 320 by 480 dp screen.
        StringBuilder json = new StringBuilder("{\"roadRescue\":[");
        for (int i = 0; i < 7; i++) {
            json.append(i > 0 ? "," : "").append("{\"name\":\"救援").append(i).append("\",\"phone\":\"12").append(i).append("\"}");
        }
        MineCenterBean owner = GsonUtils.fromJson(json + "]}", MineCenterBean.class);
        Intent intent = new Intent(App.getInstance(), RoadAssistActivity.class).putExtra(RoadAssistActivity.ROAD_LIST, owner);
        RoadAssistActivity rescue = Robolectric.buildActivity(RoadAssistActivity.class, intent).setup().get();
        AppRun.idle();
        // With no location property, the page shows the location failure toast and an empty
        // address.
        assertEquals("定位失败，请检查是否打开应用的定位权限！", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(rescue, R.id.tvAddress));

        RecyclerView rows = rescue.findViewById(R.id.rvPhone);
        // Scrolls to the end, back, and to the end again so the RecyclerView recycles rows. The
        // view holder at position 4 may then be a reused one, yet its arrow must still open the
        // dialog and flip.
        for (int dy : new int[]{10000, -10000, 10000}) {
            rows.scrollBy(0, dy);
            AppRun.idle();
        }
        ImageView arrow = rows.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.ivArrow);
        AppRun.click(arrow);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(R.drawable.icon_home_problem_up, arrowIcon(arrow));
    }
}
