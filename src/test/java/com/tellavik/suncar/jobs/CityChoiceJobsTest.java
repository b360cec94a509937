/*
 * Drives the city picker reached from the stores tab under Robolectric and checks that the tab
 * reloads for the chosen city. Each test opens the stores tab and then the city list through
 * openCityList. It finds a province row by its shown name with province, and walks the chosen
 * result back up the chain of started screens with returnResult, one hop at a time, before waiting
 * for the store list to redraw. The device location is given through the suncar.location system
 * property, which clearLocation removes after every test.
 */
package com.tellavik.suncar.jobs;

import static com.tellavik.suncar.jobs.StoresJobsTest.drawn;
import static com.tellavik.suncar.jobs.StoresJobsTest.openStoresTab;
import static com.tellavik.suncar.jobs.StoresJobsTest.storeRows;
import static com.tellavik.suncar.jobs.StoresJobsTest.storeTab;
import static com.tellavik.suncar.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.activity.CitySelectActivity;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.StoreCityListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * City choice from the stores tab: StoreCityListActivity (located city as header, provinces by
 * letter), CitySelectActivity for a province's cities; the tab reloads for the chosen city.
 */
@RunWith(RobolectricTestRunner.class)
public class CityChoiceJobsTest {

    @After
    public void clearLocation() {
        // Removing the property after each test keeps a location set by one test from reaching the
        // next, whose header would then show a city instead of asking for a choice.
        System.clearProperty("suncar.location");
    }

    /**
     * Clicks the tab's city area and takes the activity that click started. It returns only once
     * the list has an adapter and more than six rows drawn, so province() has drawn children to
     * search.
     */
    private static StoreCityListActivity openCityList(MainActivity main) {
        AppRun.click(storeTab(main).findViewById(R.id.llCity));
        StoreCityListActivity list = AppRun.next(main);
        ListView rows = list.findViewById(R.id.lvLetterList);
        AppRun.waitFor(() -> drawn() && rows.getAdapter() != null && rows.getChildCount() > 6);
        return list;
    }

    private static View province(StoreCityListActivity list, String name) {
        ListView rows = list.findViewById(R.id.lvLetterList);
        // Only children currently laid out are searched, so a province must be among the drawn
        // rows; rows without a city_name view are skipped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).findViewById(R.id.city_name) != null && name.equals(text(rows.getChildAt(i), R.id.city_name))) {
                return rows.getChildAt(i).findViewById(R.id.city_layout);
            }
        }
        // No drawn row matched, so the test fails naming the missing province.
        throw new AssertionError(name + " not listed");
    }

    /** Hands a finished screen's result to the screen that started it, as the system does. */
    private static void returnResult(Activity child, Activity parent) {
        // The child must already have called finish. receiveResult pairs its result code and data
        // with the intent the parent last started for a result, and idle then runs the parent's
        // handling of that result.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(shadowOf(parent).getNextStartedActivityForResult().intent,
                shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppRun.idle();
    }

    @Test
    public void aProvinceThenACityReloadsTheStoresTabForThatCity() {
        // Comma-separated location fields ending with city names; with it set, the list header
        // shows the located city.
        System.setProperty("suncar.location", "31.23,121.47,上海市黄浦区人民大道200号,上海市,上海市");
        MainActivity main = openStoresTab(2);
        StoreCityListActivity list = openCityList(main);
        assertEquals("上海市", text(list, R.id.location_city));

        AppRun.click(province(list, "江苏省"));
        CitySelectActivity cities = AppRun.next(list);
        assertEquals("江苏省", text(cities, R.id.tvTitle));
        RecyclerView rows = cities.findViewById(R.id.city_recycler_view);
        // The province has two cities here; the second, clicked below, is the one the tab must
        // show afterwards.
        assertEquals(2, rows.getChildCount());
        assertEquals("南京市", text(rows.getChildAt(0), R.id.tv_normal));
        AppRun.click(rows.getChildAt(1));
        // The city screen's result goes to the list first. returnResult(list, main) then asserts
        // that the list is finishing, which it is expected to be only after handling that result,
        // so the hops go in this order.
        returnResult(cities, list);
        returnResult(list, main);

        // Waits for exactly one store row, the single store listed for the chosen city.
        AppRun.waitFor(() -> drawn() && storeRows(main).getChildCount() == 1);
        assertEquals("苏州市", text(storeTab(main), R.id.tvCity));
        assertEquals("阳光汽车苏州园区店", text(storeRows(main).getChildAt(0), R.id.tvName));
    }

    @Test
    public void withoutALocationTheHeaderAsksForAChoiceAndADirectCityReturnsAtOnce() {
        MainActivity main = openStoresTab(2);
        StoreCityListActivity list = openCityList(main);
        // Child 0 is the header row; with no location set, clicking it only shows a toast and
        // leaves the list open.
        AppRun.click(((ListView) list.findViewById(R.id.lvLetterList)).getChildAt(0));
        assertEquals("定位未成功，请手动选择城市！", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());

        // A province that is itself a city finishes the list at once, with no city screen in
        // between, so its result goes straight to the main screen.
        AppRun.click(province(list, "北京市"));
        returnResult(list, main);
        AppRun.waitFor(() -> drawn() && storeRows(main).getChildCount() == 1);
        assertEquals("北京市", text(storeTab(main), R.id.tvCity));
        assertEquals("阳光汽车北京朝阳店", text(storeRows(main).getChildAt(0), R.id.tvName));
    }
}
