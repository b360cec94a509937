/*
 * Robolectric tests that drive the home tab of MainActivity through taps and waits, then check
 * what it binds and which pages its entries start. start() presets the consent preferences and
 * lets the splash hand over to the main page. It returns once the first brand shortcut has text,
 * which shows the home reply has been bound. Started pages are checked by assertStarted, which
 * takes the next started intent, so each click must be followed by its own check in the same
 * order. homePage() fetches the home data outside the UI, so tests can edit it and rebind adapters
 * by hand.
 */
package com.tellavik.suncar.jobs;

import static com.tellavik.suncar.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.tellavik.suncar.App;
import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.HomeAdapter;
import com.tellavik.suncar.adapter.HomeMidCarListAdapter;
import com.tellavik.suncar.model.HomePageModel;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.SplashActivity;
import com.tellavik.suncar.utils.Md5Utils;
import com.tellavik.suncar.utils.SpUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home tab against the replacement server: its sections, pull to refresh, the cached page a
 * second start shows before the live one, where its entries lead, and its shortcuts into the
 * select-car tab. A tall screen lays out every section at once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2400dp")
public class HomePageJobsTest {

    /**
     * Key of the home reply in App.mDiskLruCache: the MD5 of the home request id written as a
     * string. Removing it makes the next start behave like the first after install, with no cached
     * page to show.
     */
    private static final String HOME_KEY = Md5Utils.encode(ManagerHttp.ID_HOME_PAGE + "");

    /** A returning user opens the app: the launcher goes straight to the main page's home tab. */
    static MainActivity start() {
        // Consent is preset as given, so no dialog needs dismissing.
        return start(true);
    }

    /**
     * With agreed false, the consent dialog comes up over the home tab and is accepted through its
     * btn_agree button. This is why the code clicks it on the latest dialog.
     */
    private static MainActivity start(boolean agreed) {
        Context app = RuntimeEnvironment.getApplication();
        SpUtils.putBoolean(app, "welcome_state", false);
        SpUtils.putBoolean(app, "agree_home_protocol", agreed);
        // setup() runs the splash through its lifecycle; AppRun.next then hands back the
        // MainActivity it started.
        MainActivity main = AppRun.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
        if (!agreed) {
            AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree));
        }
        // Text in the first brand shortcut shows the home reply reached the views, so callers can
        // read any section without racing the request.
        AppRun.waitFor(() -> text(main, R.id.tvCar1).length() > 0);
        return main;
    }

    private static ViewPager bannerPager(Activity a) {
        // The ViewPager is taken as the Banner's first child; the tests read its adapter and its
        // page views through it.
        return (ViewPager) ((Banner) a.findViewById(R.id.banner)).getChildAt(0);
    }

    /**
     * Rows are picked by attached child index, not adapter position, so only rows laid out on
     * screen can be read. The tall screen config keeps them attached.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return text(list.getChildAt(row), id);
    }

    @Test
    public void homeShowsTheServersPageAndPullToRefreshReloadsIt() throws Exception {
        // The first start after the install: no cached page, the privacy consent over the home tab.
        App.mDiskLruCache.remove(HOME_KEY);
        // The cache entry was removed just above, so everything asserted below comes from the live
        // reply.
        MainActivity main = start(false);
        ViewPager pager = bannerPager(main);
        AppRun.waitFor(() -> pager.getChildCount() > 0);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("大众丰田本田别克", text(main, R.id.tvCar1) + text(main, R.id.tvCar2)
                + text(main, R.id.tvCar3) + text(main, R.id.tvCar4));
        RecyclerView used = main.findViewById(R.id.rvCarList);
        // Child count counts laid-out rows, while the two lists below are checked through adapter
        // item counts instead.
        assertEquals(4, used.getChildCount());
        assertEquals("丰田 凯美瑞 2025款 2.5G 豪华版", rowText(used, 0, R.id.tvCarName));
        assertEquals("¥18000", rowText(used, 0, R.id.tvFirstPay));
        RecyclerView onePay = main.findViewById(R.id.rvList);
        assertEquals(6, onePay.getAdapter().getItemCount());
        assertEquals("月供3682元", rowText(onePay, 0, R.id.tvMonthPay));
        RecyclerView stories = main.findViewById(R.id.rvStoryList);
        assertEquals(3, stories.getAdapter().getItemCount());
        assertEquals("车主: 王先生", rowText(stories, 0, R.id.tvCarOwner));
        RecyclerView problems = main.findViewById(R.id.rvProblem);
        assertEquals("申请需要什么条件？", rowText(problems, 0, R.id.tvProblem));
        View answer = problems.getChildAt(0).findViewById(R.id.tvProblemDes);
        // Tapping the question's row expands it, so the answer view captured just before becomes
        // visible.
        AppRun.click(problems.getChildAt(0).findViewById(R.id.llProblem));
        assertEquals(View.VISIBLE, answer.getVisibility());
        AppRun.screenshot(main, "home_page");

        PullLoadMoreRecyclerView home = main.findViewById(R.id.recyclerView);
        // Each bind of the top row gives the banner a new page adapter.
        Object before = pager.getAdapter();
        home.refresh();
        // Checking only isRefreshing could pass before the new data is bound. A pager adapter that
        // is not the same object as before shows the top row was bound again.
        AppRun.waitFor(() -> !home.isRefreshing() && pager.getAdapter() != before && pager.getChildCount() > 0);
        // The refreshed page gives the same first brand as the first load.
        assertEquals("大众", text(main, R.id.tvCar1));
    }

    @Test
    public void secondStartShowsTheCachedHomePageBeforeTheLiveOne() throws Exception {
        App.mDiskLruCache.remove(HOME_KEY);
        // No consent dialog here, because MainActivity is built directly rather than through the
        // splash.
        SpUtils.putBoolean(RuntimeEnvironment.getApplication(), "agree_home_protocol", true);
        // The main looper has not run yet, so nothing posted by the request can have reached the
        // views.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class)
                .create().start().postCreate(null).resume();
        // Nothing has run on the main looper yet, so no reply can have reached the page.
        AppRun.screenshot(first.get(), "home_first_start_before_reply");
        assertEquals("", text(first.get(), R.id.tvCar1));
        first.visible();
        // The wait covers both the shown page and the cache write, so the second start below has a
        // cached page to read.
        AppRun.waitFor(() -> text(first.get(), R.id.tvCar1).length() > 0 && App.mDiskLruCache.get(HOME_KEY) != null);
        // The first activity is torn down before the second is built, so only the cache links the
        // two starts.
        first.pause().stop().destroy();

        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class)
                .create().start().postCreate(null).resume();
        AppRun.screenshot(second.get(), "home_second_start_before_reply");
        // The looper still has not run for the second activity, so this brand can only have come
        // from the cache entry the first start wrote.
        assertEquals("大众", text(second.get(), R.id.tvCar1));
        second.visible();
        // Making the activity visible lets pending work run, including the live request, until the
        // banner has pages.
        AppRun.waitFor(() -> bannerPager(second.get()).getChildCount() > 0);
    }

    @Test
    public void homeEntriesOpenTheirPages() {
        MainActivity main = start();
        ViewPager pager = bannerPager(main);
        AppRun.waitFor(() -> pager.getChildCount() > 0);
        // Banner 1 is a web page, banner 2 a car.
        AppRun.click(pager.getChildAt(0));
        assertStarted(main, "CommonWebviewActivity", "title", "99元定金抵999元");
        // The switch to page 1 happens without animation, and the idle lets the pager lay out that
        // page before its view is tapped.
        pager.setCurrentItem(1, false);
        AppRun.idle();
        AppRun.click(pager.getChildAt(1));
        // The car banner passes its city, car id and function id as extras. Car id 101 and
        // function id 1011 are checked next.
        Intent car = assertStarted(main, "CarDetailNewActivity", "city_name", "上海市");
        assertEquals(101, car.getIntExtra("car_id", 0));
        assertEquals(1011, car.getIntExtra("func_id", 0));
        // Logged out, the limit test opens the assessment form.
        AppRun.click(main.findViewById(R.id.rlToTest));
        // A null key skips the extra check; only the started page is compared.
        assertStarted(main, "MyLimitEditActivity", null, null);
        AppRun.click(main.findViewById(R.id.ivAdCar));
        assertEquals(103, assertStarted(main, "CarDetailNewActivity", null, null).getIntExtra("car_id", 0));
        RecyclerView used = main.findViewById(R.id.rvCarList);
        AppRun.click(used.getChildAt(1));
        // The second used-car row leads to car 115.
        assertEquals(115, assertStarted(main, "CarDetailNewActivity", null, null).getIntExtra("car_id", 0));
        RecyclerView stories = main.findViewById(R.id.rvStoryList);
        AppRun.click(stories.getChildAt(0));
        // Only the end of the URL is compared, so the server's base address does not matter.
        assertTrue(assertStarted(main, "CommonWebviewActivity", "title", "车主故事").getStringExtra("url").endsWith("/tellavik/m/story?id=1"));
        AppRun.click(main.findViewById(R.id.tvProblemTitle));
        assertTrue(assertStarted(main, "CommonWebviewActivity", "title", "常见问题").getStringExtra("url").endsWith("/tellavik/app/index/problem"));
    }

    @Test
    public void homeShortcutsOpenTheSelectCarTabWithTheirFilter() {
        MainActivity main = start();
        RadioGroup tabs = main.findViewById(R.id.rgTab);
        // The second brand shortcut (丰田) switches the main page to the fragment tagged tab1 and
        // fills its brand filter.
        AppRun.click(main.findViewById(R.id.llCar2));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab1").isVisible());
        assertEquals("丰田", text(main, R.id.tvBrand));
        // The select-car list reloads under the new filter, so the test waits until exactly those
        // four names appear.
        AppRun.waitFor(() -> CarSearchJobsTest.names(main).equals(
                "丰田 卡罗拉 2026款 1.2T 精英版,丰田 凯美瑞 2025款 2.5G 豪华版,丰田 RAV4荣放 2026款 2.0L 两驱都市版,"
                        + "丰田 汉兰达 2024款 2.5L 双擎四驱豪华版"));
        AppRun.screenshot(main, "home_shortcut_brand");

        // The first tab button brings the home tab back before each next shortcut.
        AppRun.click(tabs.getChildAt(0));
        AppRun.click(main.findViewById(R.id.tvPay1));
        // The price shortcut clears the brand filter back to its label 品牌; a single car then
        // matches.
        assertEquals("品牌", text(main, R.id.tvBrand));
        AppRun.waitFor(() -> CarSearchJobsTest.names(main).equals("长安 逸动 2024款 1.6L 自动精英型"));

        AppRun.click(tabs.getChildAt(0));
        AppRun.click(main.findViewById(R.id.llMore));
        // The more shortcut opens the tab with no filter, and the wait expects 24 cars.
        AppRun.waitFor(() -> CarSearchJobsTest.list(main).getAdapter().getItemCount() == 24);
    }

    /** The home page as the server gives it, parsed as HomeFragment parses it. */
    private static HomePageModel homePage() {
        // JobRun.send issues the home request with an empty body and blocks until the decrypted
        // reply arrives. Each call fetches a fresh page, so callers may change it freely.
        return new Gson().fromJson(JobRun.send((json, l) -> ManagerHttp.getHomePageData(l), "").getData(), HomePageModel.class);
    }

    @Test
    public void homeShowsTwoBrandsWhenTheServerGivesTwo() {
        MainActivity main = start();
        PullLoadMoreRecyclerView home = main.findViewById(R.id.recyclerView);
        // Waiting until the tab's own load is finished keeps that load from rebinding over the
        // edited page later.
        AppRun.waitFor(() -> !home.isRefreshing());
        HomePageModel page = homePage();
        // Clearing the sublist from index 2 to the end keeps the first two brands; with four
        // brands, entries 2 and 3 are dropped.
        page.getCarBrand().subList(2, page.getCarBrand().size()).clear();
        ((HomeAdapter) home.getRecyclerView().getAdapter()).setRefresh(page);
        AppRun.screenshot(main, "home_two_brands");
        assertEquals("大众丰田", text(main, R.id.tvCar1) + text(main, R.id.tvCar2));
        // The third brand slot is made invisible rather than gone, so it still takes up its space
        // in the row.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.llCar3).getVisibility());
    }

    @Test
    public void aCarRowReboundToACarWithoutTagShowsNoTag() {
        MainActivity main = start();
        HomePageModel page = homePage();
        // A separate adapter built from the fetched page, bound by hand so one holder can be
        // reused across two rows.
        HomeMidCarListAdapter cars = new HomeMidCarListAdapter(main, page.getCarList(), page.getCarTagInfo(), page.getTagMainUrl());
        // The FrameLayout only serves as the parent for inflating the row.
        HomeMidCarListAdapter.ViewHolder row = cars.onCreateViewHolder(new FrameLayout(main), 0);
        cars.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.ivFastGetCar).getVisibility());
        // Rebinding the same holder to row 0 checks that the tag image is hidden again, not left
        // showing from the row bound before.
        cars.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.ivFastGetCar).getVisibility());
    }

    private static Intent assertStarted(Activity from, String activity, String key, String value) {
        // getNextStartedActivity removes the intent it returns, so each started page can be
        // checked only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The greedy pattern removes everything up to the last dot;
        // ".ui.activity.CarDetailNewActivity" becomes "CarDetailNewActivity".
        assertEquals(activity, intent.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        if (key != null) {
            assertEquals(value, intent.getStringExtra(key));
        }
        return intent;
    }

}
