/*
 * Robolectric tests of the stores tab, plus the helpers StoreMapJobsTest imports to reach it.
 * openStoresTab starts the main page on tab index 2. It polls until both the adapter and the
 * laid-out RecyclerView hold the expected number of rows. storeTab and storeRows find views
 * through the fragment tagged "tab2". The "suncar.location" system property picks either the
 * default city or a located one, and it is cleared after each test.
 */
package com.tellavik.suncar.jobs;

import static com.tellavik.suncar.AppRun.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.LocalServer;
import com.tellavik.suncar.R;
import com.tellavik.suncar.model.CarStoreModel;
import com.tellavik.suncar.ui.activity.CommonWebviewActivity;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.PhotoActivity;
import com.tellavik.suncar.ui.activity.StoreMapActivity;
import com.tellavik.suncar.utils.SpUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The stores tab (StoreFragment, StoreAdapter): the dealers of the user's city, else of the
 * default city, and what a row's buttons open.
 */
@RunWith(RobolectricTestRunner.class)
public class StoresJobsTest {

    @After
    public void clearLocation() {
        // Cleared so that a located city cannot carry into a later test in the same JVM.
        System.clearProperty("suncar.location");
    }

    /** A later start (welcome pages and privacy consent done), on the stores tab once it has rows. */
    static MainActivity openStoresTab(int rows) {
        MainActivity main = AppRun.startOnTab(2).get();
        // Both counts are checked because the adapter can hold its rows before the RecyclerView
        // has laid them out as children, and callers read rows through getChildAt. drawn() comes
        // first so every poll also advances the main looper.
        AppRun.waitFor(() -> drawn() && storeRows(main).getAdapter().getItemCount() == rows && storeRows(main).getChildCount() == rows);
        return main;
    }

    /** Lets the next frame come, so that lists lay out the rows they were given; true. */
    static boolean drawn() {
        // Advances the main looper by 20 ms, running any tasks due in that time. Returning true
        // lets it sit at the head of an && chain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    /** The stores tab's view (the other tabs use the same view ids). */
    static View storeTab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("tab2").getView();
    }

    static RecyclerView storeRows(MainActivity main) {
        // Unwraps the pull-to-load wrapper to reach the RecyclerView inside it.
        return ((PullLoadMoreRecyclerView) storeTab(main).findViewById(R.id.recyclerView)).getRecyclerView();
    }

    @Test
    public void withoutALocationTheTabListsTheDefaultCitysDealersAndARowOpensMapPhotoDialerAndShopPage() {
        MainActivity main = openStoresTab(2);
        assertEquals("上海市", text(storeTab(main), R.id.tvCity));
        RecyclerView rows = storeRows(main);
        assertEquals("阳光汽车上海徐汇店", text(rows.getChildAt(0), R.id.tvName));
        View row = rows.getChildAt(1);
        assertEquals("上海市浦东新区张杨路500号", text(row, R.id.tvAddress));

        AppRun.click(row.findViewById(R.id.tvLookMap));
        // Each getNextStartedActivity call takes the next intent off the queue, so every click is
        // read with its own call.
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("阳光汽车上海浦东店", ((CarStoreModel.DealerListBean) map.getSerializableExtra("dealer_info")).getName());
        assertEquals("上海市", map.getStringExtra("city_info"));
        AppRun.click(row.findViewById(R.id.ivCarImg));
        Intent photo = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        // The photo extra is an array with one address: the local server's base followed by the
        // row's image path.
        assertArrayEquals(new String[]{LocalServer.start() + "admin/jt_img/dealer_2.png"}, photo.getStringArrayExtra("photo"));
        AppRun.click(row.findViewById(R.id.tvCall));
        assertEquals("tel:021-58000002", shadowOf(main).getNextStartedActivity().getDataString());
        AppRun.click(row.findViewById(R.id.tvToStore));
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebviewActivity.class.getName(), shop.getComponent().getClassName());
        // The shop page address ends in id=2 for this second row.
        assertEquals(LocalServer.start() + "tellavik/m/shop?id=2", shop.getStringExtra("url"));
    }

    @Test
    public void aFirstStartInAnotherCityReloadsTheTabForTheLocatedCity() {
        System.setProperty("suncar.location", "39.91,116.40,北京市东城区东长安街1号,北京市,北京市");
        MainActivity main = openStoresTab(1);
        assertEquals("北京市", text(storeTab(main), R.id.tvCity));
        assertEquals("阳光汽车北京朝阳店", text(storeRows(main).getChildAt(0), R.id.tvName));
        // The located city is also saved in preferences under the key "user_loaction".
        assertEquals("北京市", SpUtils.getString(main, "user_loaction", null));
    }
}
