/*
 * Robolectric tests that open the store map from the stores tab and check its markers, its dealer
 * card and the intents its buttons start. Each test either sets the "suncar.location" system
 * property before the tab opens or leaves it unset, so the app sees a located position or a failed
 * location. The @After method clears the property again. openMap reuses StoresJobsTest's helpers
 * and returns only when the map holds both markers, so the tests can index markers 0 and 1
 * directly.
 */
package com.tellavik.suncar.jobs;

import static com.tellavik.suncar.jobs.StoresJobsTest.openStoresTab;
import static com.tellavik.suncar.jobs.StoresJobsTest.storeTab;
import static com.tellavik.suncar.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.R;
import com.tellavik.suncar.model.CarStoreModel;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.PhotoActivity;
import com.tellavik.suncar.ui.activity.StoreMapActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The store map (StoreMapActivity) from the stores tab's map icon: a marker per dealer at its
 * geocoded address, the nearest dealer's card, a marker tap, call, photo and navigation.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreMapJobsTest {

    @After
    public void clearLocation() {
        // System properties last for the whole JVM, so a location set by one test would otherwise
        // still be seen by the next, and the no-location test needs it gone.
        System.clearProperty("suncar.location");
    }

    /**
     * Taps the stores tab's map icon and takes the activity it started. It polls until the map
     * holds exactly two markers, so callers need a tab with exactly two dealers.
     */
    private static StoreMapActivity openMap(MainActivity main) {
        AppRun.click(storeTab(main).findViewById(R.id.ivRight));
        StoreMapActivity map = AppRun.next(main);
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        AppRun.waitFor(() -> aMap.getMarkers().size() == 2);
        return map;
    }

    @Test
    public void everyDealerIsAMarkerTheNearestIsShownAndATappedMarkerShowsItsDealer() {
        // Five comma-separated fields: latitude 31.23, longitude 121.47, a street address and two
        // city names.
        System.setProperty("suncar.location", "31.23,121.47,上海市黄浦区人民大道200号,上海市,上海市");
        StoreMapActivity map = openMap(openStoresTab(2));
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        // Each marker carries its dealer bean as its object, which ties a marker back to its
        // dealer.
        Marker xuhui = aMap.getMarkers().get(0);
        assertEquals("阳光汽车上海徐汇店", ((CarStoreModel.DealerListBean) xuhui.getObject()).getName());
        assertEquals(31.1935, xuhui.getPosition().latitude, 1e-9);
        assertEquals(121.5188, aMap.getMarkers().get(1).getPosition().longitude, 1e-9);
        // With a location set, the card first shows the second dealer, not the first marker's
        // dealer.
        assertEquals("阳光汽车上海浦东店", text(map, R.id.tvName));

        aMap.clickMarker(xuhui);
        // Idling runs the work the marker click posted, so the card and camera are updated before
        // they are read.
        AppRun.idle();
        assertEquals("阳光汽车上海徐汇店", text(map, R.id.tvName));
        assertEquals("021-64000001", text(map, R.id.tvPhone));
        assertEquals(31.1935, aMap.getCameraTarget().latitude, 1e-9);
        AppRun.click(map.findViewById(R.id.store_call));
        assertEquals("tel:021-64000001", shadowOf(map).getNextStartedActivity().getDataString());
        AppRun.click(map.findViewById(R.id.ivCarImg));
        assertEquals(PhotoActivity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
        // Registering a package under this name makes the app see a navigation app installed.
        // Without it, the second test shows that navigation starts nothing.
        PackageInfo amapApp = new PackageInfo();
        amapApp.packageName = "com.autonavi.minimap";
        amapApp.applicationInfo = new ApplicationInfo();
        amapApp.applicationInfo.packageName = amapApp.packageName;
        shadowOf(map.getPackageManager()).installPackage(amapApp);
        AppRun.click(map.findViewById(R.id.store_navigation));
        String navigation = shadowOf(map).getNextStartedActivity().getDataString();
        // The navigation URI carries the coordinates of the dealer tapped last, here the first
        // marker's latitude 31.1935.
        assertTrue(navigation.startsWith("androidamap://navi?") && navigation.contains("lat=31.1935&lon=121.4375"));
    }

    @Test
    public void withoutALocationTheMapCentresTheCityAndNavigationNeedsAMapApp() {
        StoreMapActivity map = openMap(openStoresTab(2));
        assertEquals("定位失败，请检查是否打开应用的定位权限！", ShadowToast.getTextOfLatestToast());
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        // Without a location the camera sits on 31.23, 121.47 at zoom 10, and the card falls back
        // to the first dealer.
        assertEquals(31.23, aMap.getCameraTarget().latitude, 1e-9);
        assertEquals(121.47, aMap.getCameraTarget().longitude, 1e-9);
        assertEquals(10f, aMap.getZoom(), 0f);
        assertEquals("阳光汽车上海徐汇店", text(map, R.id.tvName));
        AppRun.click(map.findViewById(R.id.store_navigation));
        assertNull(shadowOf(map).getNextStartedActivity());
        assertEquals("您尚未安装高德地图或者百度地图地图，不能使用导航功能！", ShadowToast.getTextOfLatestToast());
    }
}
