/*
 * Robolectric tests that pin down what the app expects from Banner, PullLoadMoreRecyclerView,
 * GeocodeSearch and AMapUtils. Each test either builds real views on a Robolectric activity or
 * calls the class directly. It then drives them, by advancing the main looper's clock, triggering
 * a refresh or running queries, and checks the callbacks and return values.
 */
package com.tellavik.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rules of the replacements in stubs/ that the app's code relies on. */
@RunWith(RobolectricTestRunner.class)
public class StubRulesTest {

    @Test
    public void bannerAutoplaysAndReportsEachImagesOwnIndex() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The image loader records which ImageView each path was bound to, so clicks can later be
        // made on a known image.
        final Map<Object, ImageView> pages = new HashMap<>();
        final List<Integer> selected = new ArrayList<>();
        final List<Integer> clicked = new ArrayList<>();
        Banner banner = new Banner(activity);
        activity.setContentView(banner);
        banner.setBannerStyle(1);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                pages.put(path, imageView);
            }
        });
        banner.setImages(Arrays.asList("a", "b", "c"));
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        banner.start();
        // As RVCarDetailAdapter does, the listeners come after start().
        banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                clicked.add(position);
            }
        });
        // An exact 300 by 100 px measure and layout gives the banner real bounds before the clock
        // is advanced and views are clicked.
        banner.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 300, 100);

        // Each 2000 ms step matches the 2000 ms delay, so each should move one page. Starting on
        // page 0, the selections run 1, 2, then wrap back to 0.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        }
        assertEquals(Arrays.asList(1, 2, 0), selected);
        // Clicks go to the view bound to each path, and the listener must report that image's own
        // index: 0 for "a" and 1 for "b".
        pages.get("a").performClick();
        pages.get("b").performClick();
        assertEquals(Arrays.asList(0, 1), clicked);
    }

    @Test
    public void refreshReachesTheListenersOnRefreshAndCompletionEndsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PullLoadMoreRecyclerView list = new PullLoadMoreRecyclerView(activity);
        final int[] refreshes = new int[1];
        list.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                refreshes[0]++;
            }

            @Override
            public void onLoadMore() {
                fail("no load of more on a refresh");
            }
        });
        // Entering the refreshing state first, then calling refresh(), must reach onRefresh
        // exactly once and never onLoadMore.
        list.setRefreshing(true);
        list.refresh();
        assertEquals(1, refreshes[0]);
        // Only the completion call is expected to clear the refreshing flag.
        list.setPullLoadMoreCompleted();
        assertFalse(list.isRefreshing());
    }

    @Test
    public void geocoderMatchesExactThenLongestContainedNameWithinTheCity() throws Exception {
        // This GeocodeSearch accepts a null context, and getFromLocationName returns its result
        // list directly.
        GeocodeSearch search = new GeocodeSearch(null);
        // An exact match on the full name must give a single point equal to the expected
        // coordinates within 1e-9.
        assertPoint(31.23, 121.47, search.getFromLocationName(new GeocodeQuery("上海市", "上海市")));
        // Province and city names are equally long: the later, narrower one wins.
        assertPoint(31.30, 120.59, search.getFromLocationName(new GeocodeQuery("江苏省苏州市工业园区星湖街", null)));
        // The district query resolves to the city's own point, the longest known name that the
        // text contains.
        assertPoint(39.90, 116.41, search.getFromLocationName(new GeocodeQuery("北京市朝阳区", null)));
        // A place outside the given city, or no known name, finds nothing.
        assertTrue(search.getFromLocationName(new GeocodeQuery("北京市朝阳区", "上海市")).isEmpty());
        assertTrue(search.getFromLocationName(new GeocodeQuery("浦东新区张杨路", "上海市")).isEmpty());
        // An empty name must raise AMapException rather than return an empty list.
        try {
            search.getFromLocationName(new GeocodeQuery("", "上海市"));
            fail("an empty query is refused");
        } catch (AMapException expected) {
        }
    }

    @Test
    public void lineDistanceIsTheGreatCircleInMetres() {
        // One degree along a meridian, and a quarter of the equator, on the earth's mean radius.
        assertEquals(111194.9, AMapUtils.calculateLineDistance(new LatLng(30, 120), new LatLng(31, 120)), 1);
        assertEquals(10007543, AMapUtils.calculateLineDistance(new LatLng(0, 0), new LatLng(0, 90)), 1);
    }

    /**
     * Requires exactly one result and matches both coordinates within 1e-9, so any rounding or
     * offset in the returned point fails.
     */
    private static void assertPoint(double latitude, double longitude, List<GeocodeAddress> result) {
        assertEquals(1, result.size());
        LatLonPoint point = result.get(0).getLatLonPoint();
        assertEquals(latitude, point.getLatitude(), 1e-9);
        assertEquals(longitude, point.getLongitude(), 1e-9);
    }
}
