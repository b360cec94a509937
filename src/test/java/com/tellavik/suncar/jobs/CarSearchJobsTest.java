/*
 * Exercises the select-car tab of the main screen. Its sort, down-payment, brand and filter
 * controls each change the query, and so the list the server sends back. Helpers read the tab
 * fragment's inner RecyclerView and the car names on screen, and count list requests in the app's
 * request log. Robolectric does not deliver the result of a picker started for a result, so
 * returnResult hands the picker's result code and intent to the main screen by hand. Other tests
 * cover a band the server refuses, filters set on a fragment before it has a view, and a cached
 * brand reply that the live one replaces.
 */
package com.tellavik.suncar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jakewharton.disklrucache.DiskLruCache;
import com.tellavik.suncar.App;
import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.R;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.SelectCarBrandActivity;
import com.tellavik.suncar.ui.activity.SelectCarFilterActivity;
import com.tellavik.suncar.ui.fragment.SelectCarFragment;
import com.tellavik.suncar.ui.view.BladeView;
import com.tellavik.suncar.utils.AESUtil;
import com.tellavik.suncar.utils.Md5Utils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The select-car tab against the replacement server: sort, down payment, the brand picker with
 * its letter index, the filter screen, the empty and error pages, and a car's detail page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarSearchJobsTest {

    /**
     * The fragment tagged tab1 is the select-car tab, and its pull-to-load view wraps the real
     * list.
     */
    static RecyclerView list(Activity main) {
        View tab = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag("tab1").getView();
        return ((PullLoadMoreRecyclerView) tab.findViewById(R.id.recyclerView)).getRecyclerView();
    }

    /** The names of the cars on screen, top to bottom. */
    static String names(Activity main) {
        RecyclerView list = list(main);
        StringBuilder names = new StringBuilder();
        // Only laid-out children are read, so the result lists the rows on screen rather than the
        // whole adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.append(i > 0 ? "," : "").append(AppRun.text(list.getChildAt(i), R.id.tvCarName));
        }
        return names.toString();
    }

    /** The car-list requests the app has sent, from its own request log. */
    private static int listRequests() {
        int sent = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            // Counts the log lines that begin a POST to car/queryHasOrder, one for each list
            // fetch.
            sent += item.msg.startsWith("--> POST") && item.msg.contains("car/queryHasOrder") ? 1 : 0;
        }
        return sent;
    }

    private static MainActivity openSelectCarTab() {
        MainActivity main = HomePageJobsTest.start();
        AppRun.click(((RadioGroup) main.findViewById(R.id.rgTab)).getChildAt(1));
        // The unfiltered list holds 24 cars, and waiting for them ensures later counts start from
        // a loaded tab.
        AppRun.waitFor(() -> list(main).getAdapter().getItemCount() == 24);
        return main;
    }

    /** The picker the tab started closes with its result, which the system hands back to the tab. */
    private static void returnResult(MainActivity main, Activity picker) {
        assertTrue(picker.isFinishing());
        // The original request intent is passed back, so the main screen matches the result to the
        // request it made.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.idle();
    }

    private static View brandRow(ListView brands, String name) {
        for (int i = 0; i < brands.getChildCount(); i++) {
            // Returns null when the brand's row is not laid out, as 日产 is not until the index
            // jumps to R.
            if (AppRun.text(brands.getChildAt(i), R.id.friends_item).equals(name)) {
                return brands.getChildAt(i).findViewById(R.id.llBrand);
            }
        }
        return null;
    }

    @Test
    public void sortDownPaymentBrandAndFilterNarrowTheCarList() {
        MainActivity main = openSelectCarTab();
        AppRun.click(main.findViewById(R.id.llSort));
        AppRun.click(main.findViewById(R.id.llTotalHeightToLow));
        assertEquals("总价最高", AppRun.text(main, R.id.tvSort));
        // Sorting by the highest total price puts the GL8 first, then the A4L.
        AppRun.waitFor(() -> names(main).startsWith("别克 GL8 2025款 ES陆尊 653T 舒适型,奥迪 A4L"));

        // Taps across the two rows of bands (全部 → 2-3万 → 1-2万): each sends one request, and
        // the list is the new band's.
        int sent = listRequests();
        AppRun.click(main.findViewById(R.id.llPay));
        AppRun.click(main.findViewById(R.id.rbPay3));
        AppRun.waitFor(() -> list(main).getAdapter().getItemCount() == 16 && names(main).startsWith("本田 奥德赛"));
        AppRun.click(main.findViewById(R.id.llPay));
        AppRun.click(main.findViewById(R.id.rbPay2));
        AppRun.waitFor(() -> list(main).getAdapter().getItemCount() == 14 && names(main).startsWith("丰田 RAV4荣放"));
        // The two band taps must send exactly two requests, counted against the log taken before
        // them.
        assertEquals(sent + 2, listRequests());
        AppRun.screenshot(main, "select_car_sorted_pay2");

        AppRun.click(main.findViewById(R.id.llBrand));
        SelectCarBrandActivity picker = AppRun.next(main);
        ListView brands = picker.findViewById(R.id.lvLetterList);
        AppRun.waitFor(() -> brands.getAdapter().getCount() == 10);
        assertEquals(null, brandRow(brands, "日产"));
        // The index holds *, A, B, C, D, F, J, R: a touch on the last letter brings R's brands up.
        BladeView index = picker.findViewById(R.id.letterIndex);
        long now = SystemClock.uptimeMillis();
        // With the eight letters *, A, B, C, D, F, J and R, the last slot spans 7/8 to 8/8 of the
        // height, and 15/16 is its middle.
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, index.getHeight() * 15 / 16f, 0));
        // The UP event completes the touch started by DOWN.
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, index.getHeight() * 15 / 16f, 0));
        AppRun.idle();
        AppRun.screenshot(picker, "select_car_brand_picker");
        AppRun.click(brandRow(brands, "日产"));
        returnResult(main, picker);
        assertEquals("日产", AppRun.text(main, R.id.tvBrand));
        // With the brand set to 日产, only the two Nissan cars remain.
        AppRun.waitFor(() -> names(main).equals("日产 奇骏 2024款 VC-Turbo 300 两驱,日产 轩逸 2026款 1.6L XL 悦享版"));

        // No Nissan costs 300,000 or more: the empty page.
        AppRun.click(main.findViewById(R.id.llFilter));
        SelectCarFilterActivity filter = AppRun.next(main);
        AppRun.click(filter.findViewById(R.id.tvCarPrice6));
        AppRun.click(filter.findViewById(R.id.tvSure));
        returnResult(main, filter);
        AppRun.waitFor(() -> main.findViewById(R.id.llNullPage).getVisibility() == View.VISIBLE);
        assertEquals("暂无车辆", AppRun.text(main, R.id.tvNullDes));
        // The empty page hides the retry button, unlike the error page below.
        assertEquals(View.GONE, main.findViewById(R.id.btnNull).getVisibility());
        AppRun.screenshot(main, "select_car_empty");

        AppRun.click(main.findViewById(R.id.llFilter));
        filter = AppRun.next(main);
        // The filter screen reopens with the last choice still checked.
        assertTrue(((RadioButton) filter.findViewById(R.id.tvCarPrice6)).isChecked());
        AppRun.click(filter.findViewById(R.id.tvCarPrice1));
        AppRun.click(filter.findViewById(R.id.tvSure));
        returnResult(main, filter);
        AppRun.waitFor(() -> main.findViewById(R.id.llNullPage).getVisibility() == View.GONE);

        AppRun.click(list(main).getChildAt(0).findViewById(R.id.llItemCar));
        Intent detail = shadowOf(main).getNextStartedActivity();
        // After the price change, the first row's car opens with car_id 113 and func_id 1132.
        assertEquals(113, detail.getIntExtra("car_id", 0));
        assertEquals(1132, detail.getIntExtra("func_id", 0));
    }

    @Test
    public void aFilterTheServerRefusesShowsTheErrorPageAndRetryAsksAgain() {
        MainActivity main = openSelectCarTab();
        // A shortcut with a down-payment band the server doesn't know.
        main.setParam("", "", "9", "", "", "");
        // The error page shows the retry button, which the empty page does not.
        AppRun.waitFor(() -> main.findViewById(R.id.btnNull).getVisibility() == View.VISIBLE);
        assertEquals("网络故障，请稍后重试~", AppRun.text(main, R.id.tvNullDes));
        assertEquals("筛选条件不正确", ShadowToast.getTextOfLatestToast());
        AppRun.screenshot(main, "select_car_error");
        ShadowToast.reset();
        // Retrying sends the same query, so it gets the same refusal toast.
        AppRun.click(main.findViewById(R.id.btnNull));
        AppRun.waitFor(() -> "筛选条件不正确".equals(ShadowToast.getTextOfLatestToast()));

        AppRun.click(main.findViewById(R.id.llPay));
        AppRun.click(main.findViewById(R.id.rbPay1));
        // Choosing a valid band clears the error page and leaves one car.
        AppRun.waitFor(() -> main.findViewById(R.id.llNullPage).getVisibility() == View.GONE);
        assertEquals("长安 逸动 2024款 1.6L 自动精英型", names(main));
    }

    @Test
    public void filtersGivenBeforeTheTabIsBuiltListTheirCarsOnceItIs() {
        MainActivity main = openSelectCarTab();
        // On a device an exception the main thread doesn't catch ends the app.
        Throwable[] crash = new Throwable[1];
        // Records any exception the thread does not catch, so the final assertion can report it.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        SelectCarFragment tab = new SelectCarFragment();
        // The filters are set while the fragment has no view, so any fetch they start answers
        // before a view exists.
        tab.setParam("日产", "", "", "5", "", "");
        // Time enough for the reply to a fetch sent before the tab has its view.
        long end = System.currentTimeMillis() + 1000;
        AppRun.waitFor(() -> System.currentTimeMillis() > end);
        // commitNow attaches the fragment at once, which creates its view.
        main.getSupportFragmentManager().beginTransaction().add(R.id.flContent, tab).commitNow();
        assertEquals("日产", AppRun.text(tab.getView(), R.id.tvBrand));
        RecyclerView list = ((PullLoadMoreRecyclerView) tab.getView().findViewById(R.id.recyclerView)).getRecyclerView();
        // Brand 日产 with band 5 gives two cars.
        AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Clears the handler before the assertion, so later tests run with the default behaviour.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertNull(crash[0]);
    }

    @Test
    public void brandPickerTakesTheLiveListAfterTheCachedOne() throws Exception {
        // A reply cached on an earlier visit, when the server knew one brand.
        String old = "{\"brandList\":[{\"brand_id\":\"1\",\"brand_name\":\"大众\",\"brand_img\":\"\",\"lname\":\"D\"}]}";
        // Encrypts the old reply with AES/ECB/PKCS5Padding under the key from AESUtil.initkey. The
        // result is Base64-encoded and stored as the data of a NetworkBean with code 0000.
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AESUtil.initkey(), "AES"));
        NetworkBean reply = new NetworkBean();
        reply.setCode("0000");
        reply.setData(Base64.encodeBase64String(aes.doFinal(old.getBytes(StandardCharsets.UTF_8))));
        // The cache key is the MD5 of the brand request id written as a string, and commit makes
        // the entry readable.
        DiskLruCache.Editor cache = App.mDiskLruCache.edit(Md5Utils.encode(ManagerHttp.ID_SELECT_CAR_BRAND + ""));
        cache.set(0, new Gson().toJson(reply));
        cache.commit();

        MainActivity main = openSelectCarTab();
        AppRun.click(main.findViewById(R.id.llBrand));
        SelectCarBrandActivity picker = AppRun.next(main);
        ListView brands = picker.findViewById(R.id.lvLetterList);
        // Waits for the live list, with eight letter sections and ten rows, where the cached reply
        // had one brand under D.
        AppRun.waitFor(() -> ((SectionIndexer) brands.getAdapter()).getSections().length == 8);
        assertEquals(10, brands.getAdapter().getCount());
    }
}
