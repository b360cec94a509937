/*
 * Checks the car pages in the mine tab's ViewPager for logged-in phones: the texts each page
 * shows, the indicator dots, and what each row of a page starts. Each test opens the app through
 * MineTab.open and waits until MineTab.texts of the pager holds the expected plate. It then
 * compares the bracketed texts of a whole page. Days to the insurance's end depend on today's
 * date, so expected strings are built with days around MineTab.daysTo. Other tests cover a
 * violation list being emptied, pages following a login change on resume, and a car with no
 * insurance.
 */
package com.tellavik.suncar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.RVViolationInquiryAdapter;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.model.ViolationBean;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.MyInsureActivity;
import com.tellavik.suncar.ui.activity.MyLoveCarActivity;
import com.tellavik.suncar.ui.activity.ViolationInquiryActivity;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * My cars on the mine tab: one page per car (plate, type, picture, repay day, days to the
 * insurance's end, violations) with an indicator, and the rows that open the car, its violations
 * and its insurance.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCarsJobsTest {

    /**
     * Matches the pager's wording: a count gets the 天 suffix and an expired end stays 已过期. For
     * example, an end 30 days ahead gives "30天" and a past date gives "已过期".
     */
    private static String days(String end) {
        String days = MineTab.daysTo(end);
        return days.equals("已过期") ? days : days + "天";
    }

    @Test
    public void eachCarHasAPageWhoseRowsOpenTheCarItsViolationsAndItsInsurance() {
        MainActivity main = MineTab.open("13800138000").get();
        ViewPager pager = main.findViewById(R.id.vpCarInfo);
        AppRun.waitFor(() -> MineTab.texts(pager).contains("沪B67890"));
        AppRun.screenshot(main, "my_cars");
        // Texts in layout order: plate, car type, repay day and its label, days to insurance end
        // and its label, violation count and its label.
        assertEquals("[沪A12345][大众 朗逸 2026款 1.5L 自动舒适版][15日][每月还款日][" + days("2027-01-20")
                + "][距保险到期][2][违章（条）]", MineTab.texts(pager.getChildAt(0)));
        assertEquals("[沪B67890][日产 轩逸 2026款 1.6L XL 悦享版][5日][每月还款日][已过期][距保险到期][0][违章（条）]",
                MineTab.texts(pager.getChildAt(1)));
        // After moving to the second page and idling so the pager's callbacks run, the second of
        // the two dots must carry the accent colour.
        pager.setCurrentItem(1);
        AppRun.idle();
        RecyclerView dots = main.findViewById(R.id.rvIndicator);
        assertEquals(2, dots.getChildCount());
        assertEquals(ContextCompat.getColor(main, R.color.colorAccent),
                ((ColorDrawable) dots.getChildAt(1).findViewById(R.id.viewIndicator).getBackground()).getColor());

        // Rows are taken from the intended car's page. The second page's car row opens that car's
        // details, which must show its plate followed by two identifiers in that order.
        AppRun.click(pager.getChildAt(1).findViewById(R.id.llCar));
        MyLoveCarActivity car = AppRun.next(main);
        assertTrue(MineTab.texts(car.getWindow().getDecorView()),
                MineTab.texts(car.getWindow().getDecorView()).matches(".*沪B67890.*LGBH52E05LY123456.*HR16-654321.*"));

        AppRun.click(pager.getChildAt(0).findViewById(R.id.llIllegal));
        ViolationInquiryActivity violations = AppRun.next(main);
        View list = violations.findViewById(R.id.rvViolation);
        AppRun.waitFor(() -> MineTab.texts(list).matches(".*上海市徐汇区漕溪北路.*上海市浦东新区张杨路.*"));
        AppRun.screenshot(violations, "my_car_violations");

        // The second car's insurance row starts MyInsureActivity with the insurance id and the
        // car's VIN as extras.
        AppRun.click(pager.getChildAt(1).findViewById(R.id.llNextDay));
        Intent insure = shadowOf(main).getNextStartedActivity();
        assertEquals(MyInsureActivity.class.getName(), insure.getComponent().getClassName());
        assertEquals("9002", insure.getStringExtra("id"));
        assertEquals("LGBH52E05LY123456", insure.getStringExtra("vin"));
    }

    @Test
    public void aNewViolationResultWithoutViolationsClearsTheOldOnes() {
        MainActivity main = MineTab.open("13800138000").get();
        ViewPager pager = main.findViewById(R.id.vpCarInfo);
        AppRun.waitFor(() -> MineTab.texts(pager).contains("沪A12345"));
        AppRun.click(pager.getChildAt(0).findViewById(R.id.llIllegal));
        ViolationInquiryActivity page = AppRun.next(main);
        RecyclerView list = page.findViewById(R.id.rvViolation);
        AppRun.waitFor(() -> MineTab.texts(list).contains("漕溪北路"));
        RVViolationInquiryAdapter adapter = (RVViolationInquiryAdapter) list.getAdapter();
        // Fetches the violation result straight from the server through JobRun.send, using the
        // same id extra the page was opened with. This gives the adapter a result that lists
        // violations.
        String found = JobRun.send(ManagerHttp::getUserIllegalInfo, new BaseForm()
                .addParam(ViolationInquiryActivity.ID, page.getIntent().getStringExtra(ViolationInquiryActivity.ID)).toJson()).getData();
        // A result without a list, then one with an empty list, each after one with violations.
        for (String none : new String[]{"{\"count\":\"0\"}", "{\"count\":\"0\",\"illegalParams\":[]}"}) {
            // Each round sets a result with violations first and then one with none, so a list
            // left over from the first would still show the street.
            adapter.setViolationData(GsonUtils.fromJson(found, ViolationBean.class));
            adapter.setViolationData(GsonUtils.fromJson(none, ViolationBean.class));
            AppRun.screenshot(page, "my_car_no_violations");
            assertTrue(none, !MineTab.texts(list).contains("漕溪北路"));
        }
    }

    @Test
    public void pagesShowTheCarsOfWhoeverIsLoggedInWhenTheTabComesBack() {
        // Opens with one phone, then logs in as another and pauses and resumes the activity. After
        // that the pages must show only the second phone's two cars, with no plate of the first.
        ActivityController<MainActivity> main = MineTab.open("13900001414");
        ViewPager pager = main.get().findViewById(R.id.vpCarInfo);
        AppRun.waitFor(() -> MineTab.texts(pager).contains("沪C14141"));
        AppRun.login("13800138000");
        main.pause().resume();
        AppRun.waitFor(() -> MineTab.texts(pager).matches(".*沪A12345.*沪B67890.*"));
        assertTrue(!MineTab.texts(pager).contains("沪C"));
    }

    @Test
    public void aCarWithoutInsuranceShowsItsOwnFieldsAndItsInsuranceRowOpensNothing() {
        MainActivity main = MineTab.open("13900001415").get();
        ViewPager pager = main.findViewById(R.id.vpCarInfo);
        // This phone has one car, so the pager holds a single page. Its insurance field reads --
        // and the insurance block is hidden.
        AppRun.waitFor(() -> pager.getChildCount() == 1);
        assertEquals("[沪D14151][大众 朗逸 2026款 1.5L 自动舒适版][25日][每月还款日][--][距保险到期][0][违章（条）]",
                MineTab.texts(pager.getChildAt(0)));
        assertEquals(View.GONE, main.findViewById(R.id.llInsure).getVisibility());
        AppRun.click(pager.getChildAt(0).findViewById(R.id.llNextDay));
        // Without an insurance, the insurance row starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
