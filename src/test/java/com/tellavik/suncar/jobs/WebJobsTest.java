/*
 * Robolectric tests of the in-app web page reached from the mine tab's questions entry.
 * openQuestions waits until the page address is in preferences, taps the entry, and returns the
 * activity it started. tapLink calls the page's WebViewClient directly with a URL, so each routing
 * rule can be checked without loading anything. bridge calls methods of the JavaScript interface
 * registered as "call" by reflection, as page script would. The first test covers the title, the
 * address and link routing; the second covers the phone permission and the select-car call.
 */
package com.tellavik.suncar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.tellavik.suncar.App;
import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.ui.activity.CarDetailNewActivity;
import com.tellavik.suncar.ui.activity.CommonWebviewActivity;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.MyLimitEditActivity;
import com.tellavik.suncar.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

/**
 * The web page (questions from the mine tab): its title and address, the links it opens in the
 * app (select car, home, limit test, car detail, tel:) and its JavaScript bridge.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebJobsTest {

    private static CommonWebviewActivity openQuestions(MainActivity main) {
        // An empty string is the default, so the wait ends only once comProblemUrl has been
        // stored.
        AppRun.waitFor(() -> !SpUtils.getString(App.getInstance(), "comProblemUrl", "").isEmpty());
        AppRun.click(main.findViewById(R.id.tvProblem));
        return AppRun.next(main);
    }

    /** What the page does when the user taps a link to the address: true when the app handles it. */
    private static boolean tapLink(CommonWebviewActivity web, String url) {
        WebView view = web.findViewById(R.id.webview);
        // A true result means the client took the URL over instead of letting the WebView load it.
        return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
    }

    private static Object bridge(CommonWebviewActivity web, String method, Object... args) throws Exception {
        Object call = shadowOf((WebView) web.findViewById(R.id.webview)).getJavascriptInterface("call");
        // Matching is by name only, so the first declared method with that name is used whatever
        // its parameters. setAccessible reaches non-public methods, and idling afterwards runs the
        // UI work the call posted.
        for (java.lang.reflect.Method m : call.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method)) {
                m.setAccessible(true);
                Object result = m.invoke(call, args);
                AppRun.idle();
                return result;
            }
        }
        // Thrown when no declared method has the given name.
        throw new AssertionError("no " + method);
    }

    @Test
    public void questionsPageShowsItsTitleAndAddressAndRoutesItsLinks() throws Exception {
        MainActivity main = Jobs.startOnMineTab();
        CommonWebviewActivity web = openQuestions(main);
        assertEquals("常见问题", AppRun.text(web, R.id.tvTitle));
        String problems = ServerUrlConfig.BASE_URL + "index/problem";
        assertEquals(problems, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        String site = ServerUrlConfig.BASE + "tellavik/m/";
        assertTrue(tapLink(web, site + "toCarSelect?brandId=2"));
        // AppRun.started returns the intent the page started. The select-car link passes key_index
        // 1 and the home link passes 0.
        assertEquals(1, AppRun.started(web).getIntExtra("key_index", -1));
        assertTrue(tapLink(web, site + "index.htm"));
        assertEquals(0, AppRun.started(web).getIntExtra("key_index", -1));
        assertTrue(tapLink(web, site + "toApply_1"));
        Jobs.assertStarts(web, MyLimitEditActivity.class);
        // The detail link is parsed from its path and query: details/104/1041.htm with an encoded
        // cityName gives car_id 104, func_id 1041 and the decoded city name.
        assertTrue(tapLink(web, site + "details/104/1041.htm?cityName=" + URLEncoder.encode("上海市", "UTF-8")));
        Intent car = AppRun.started(web);
        assertEquals(CarDetailNewActivity.class.getName(), car.getComponent().getClassName());
        assertEquals(104, car.getIntExtra("car_id", 0));
        assertEquals(1041, car.getIntExtra("func_id", 0));
        assertEquals("上海市", car.getStringExtra("city_name"));
        assertTrue(tapLink(web, "tel:4000000000"));
        assertEquals("tel:4000000000", AppRun.started(web).getDataString());

        // Any other link on the site is still reported as handled, but it is loaded in the same
        // WebView.
        assertTrue(tapLink(web, site + "story?id=2"));
        assertEquals(site + "story?id=2", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        AppRun.click(web.findViewById(R.id.ivLeft));
        assertTrue(web.isFinishing());
    }

    @Test
    public void javascriptBridgeGoesToSelectCarAndCallsAfterThePermission() throws Exception {
        MainActivity main = Jobs.startOnMineTab();
        CommonWebviewActivity web = openQuestions(main);
        // Without CALL_PHONE granted, the first call requests the permission instead of dialling.
        bridge(web, "callPhone", "4000-000-000");
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(web).getLastRequestedPermission().requestedPermissions[0]);
        // Feeding a denial into the result callback makes the page show a toast asking for the
        // permission.
        web.onRequestPermissionsResult(0x120, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请允许拨打电话的权限", ShadowToast.getTextOfLatestToast());
        shadowOf(web.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Once the permission is granted, the same call starts an ACTION_DIAL intent with the
        // number as a tel: URI.
        bridge(web, "callPhone", "4000-000-000");
        Intent dial = AppRun.started(web);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000-000-000", dial.getDataString());

        bridge(web, "toSelectCar");
        assertTrue(web.isFinishing());
        // toSelectCar finishes the page. Back on the main page, tab1 is selected and shown, and
        // the static isShowChoseCar flag reads false.
        Jobs.backToMain();
        assertTrue(((RadioButton) main.findViewById(R.id.rbSelectCar)).isChecked());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab1").isVisible());
        assertFalse(MainActivity.isShowChoseCar);
    }
}
