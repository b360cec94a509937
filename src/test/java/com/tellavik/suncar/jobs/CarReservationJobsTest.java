/*
 * Reserves cars from the detail page and the more-schemes page, reusing openDetail, section,
 * chooseEndPay and layout from CarDetailJobsTest. Logged out, the order button opens a phone and
 * SMS code dialog, and its checks are walked in order from an empty phone to a wrong code. Logged
 * in, the button goes straight to the success page. success waits for the next started activity
 * and returns it, and that page's FUNC_ID tells which scheme was reserved. For example, 1011
 * follows 无尾款, 1012 is the detail's starting scheme, 1013 is the 24-month plan on the second tab,
 * and 1043 is the top of the 卡罗拉 seek bar.
 */
package com.tellavik.suncar.jobs;

import static com.tellavik.suncar.jobs.CarDetailJobsTest.chooseEndPay;
import static com.tellavik.suncar.jobs.CarDetailJobsTest.layout;
import static com.tellavik.suncar.AppRun.login;
import static com.tellavik.suncar.jobs.CarDetailJobsTest.openDetail;
import static com.tellavik.suncar.jobs.CarDetailJobsTest.section;
import static com.tellavik.suncar.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellavik.suncar.App;
import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.LocalServer;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.activity.ApplyInfoMainActivity;
import com.tellavik.suncar.ui.activity.CarDetailNewActivity;
import com.tellavik.suncar.ui.activity.MoreSelectFuncActivity;
import com.tellavik.suncar.ui.activity.OrderCommitSuccessActivity;
import com.tellavik.suncar.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Reserving a car from its detail page (logged out through the phone and SMS code dialog, logged
 * in straight away), the success page and its way on to the application hub, and reserving one
 * of the other schemes of the 更多方案 page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarReservationJobsTest {

    static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Resets the shadow toast first, so an older toast with the same text cannot satisfy the wait.
     */
    static void clickExpectingToast(View button, String toast) {
        ShadowToast.reset();
        AppRun.click(button);
        AppRun.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The success page the activity opened once its order went through. */
    static OrderCommitSuccessActivity success(final Activity from) {
        // The order is placed asynchronously; peek leaves the intent in place for AppRun.next to
        // take.
        AppRun.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return AppRun.next(from);
    }

    @Test
    public void loggedOutReserveGoesThroughTheSmsDialogThenOnToTheApplication() {
        String phone = "13900090021";
        CarDetailNewActivity detail = openDetail("朗逸");
        AppRun.click(detail.findViewById(R.id.tvOrder));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no phone typed, ordering is refused before anything else is checked.
        clickExpectingToast(dialog.findViewById(R.id.btnOrder), "请输入手机号");
        // Ten digits are one short, so asking for a code is refused as a wrong phone number.
        type(dialog, R.id.etNumber, "1390009002");
        clickExpectingToast(dialog.findViewById(R.id.tvGetCode), "请输入正确的手机号");
        type(dialog, R.id.etNumber, phone);
        clickExpectingToast(dialog.findViewById(R.id.tvGetCode), "验证码已发送请稍候");
        clickExpectingToast(dialog.findViewById(R.id.btnOrder), "请填写验证码");
        // Picks a code sure to differ from the one the server stored for this phone: 111111 if the
        // stored code is 000000, and 000000 otherwise.
        type(dialog, R.id.etCode, "000000".equals(LocalServer.store().lastCode(phone)) ? "111111" : "000000");
        clickExpectingToast(dialog.findViewById(R.id.btnOrder), "验证码错误");
        // No success page may open after the failed attempt.
        assertNull(shadowOf(detail).peekNextStartedActivity());

        // The correct code is read from the server's store for this phone.
        type(dialog, R.id.etCode, LocalServer.store().lastCode(phone));
        AppRun.click(dialog.findViewById(R.id.btnOrder));
        OrderCommitSuccessActivity success = success(detail);
        assertEquals("1012", success.getIntent().getStringExtra(OrderCommitSuccessActivity.FUNC_ID));
        // Reserving through the dialog also logs the user in and saves the phone.
        assertTrue(App.getInstance().isLogin());
        assertEquals(phone, SpUtils.getString(App.getInstance(), "user_phone", null));
        AppRun.screenshot(success, "car_reserve_success");

        // Moving on finishes the success page and opens the application hub with the same apply
        // id.
        AppRun.click(success.findViewById(R.id.btnCommitInfo));
        assertTrue(success.isFinishing());
        ApplyInfoMainActivity hub = AppRun.next(success);
        assertEquals(success.getIntent().getStringExtra(OrderCommitSuccessActivity.APPLY_ID),
                hub.getIntent().getStringExtra("apply_id"));
    }

    @Test
    public void loggedInReserveGoesStraightToSuccessAndKeepsTheLoggedInPhone() {
        CarDetailNewActivity detail = openDetail("朗逸");
        AppRun.click(detail.findViewById(R.id.tvOrder));
        // Closes the logged-out dialog first, so after logging in the same button orders without
        // any dialog.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.ivCloseOrder));
        login("13900090022");
        chooseEndPay(detail, 0, "¥3402");
        AppRun.click(detail.findViewById(R.id.tvOrder));
        OrderCommitSuccessActivity success = success(detail);
        assertEquals("1011", success.getIntent().getStringExtra(OrderCommitSuccessActivity.FUNC_ID));
        assertEquals("13900090022", SpUtils.getString(App.getInstance(), "user_phone", null));
        AppRun.click(success.findViewById(R.id.btnSure));
        assertTrue(success.isFinishing());
    }

    @Test
    public void firstPaySeekBarPicksTheSchemeReserved() {
        login("13900090023");
        CarDetailNewActivity detail = openDetail("卡罗拉");
        SeekBar firstPay = section(detail, 1).findViewById(R.id.seekBar);
        // The top of the bar gives a 39000 first pay and a 2863 monthly rent, reserved as scheme
        // 1043.
        firstPay.setProgress(firstPay.getMax());
        AppRun.idle();
        assertEquals("39000元", text(section(detail, 1), R.id.tvFirstPay));
        assertEquals("2863元", text(section(detail, 1), R.id.tvMonthRent));
        AppRun.click(detail.findViewById(R.id.tvOrder));
        assertEquals("1043", success(detail).getIntent().getStringExtra(OrderCommitSuccessActivity.FUNC_ID));
    }

    @Test
    public void moreSchemesShowEachFirstPayAndReserveTheSchemeTapped() {
        login("13900090024");
        CarDetailNewActivity detail = openDetail("朗逸");
        AppRun.click(section(detail, 1).findViewById(R.id.llMoreFunc));
        final MoreSelectFuncActivity more = AppRun.next(detail);
        TabLayout tabs = more.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        // The second tab shows its 24000 first pay as 2.4万.
        assertEquals("首付2.4万", tabs.getTabAt(1).getText().toString());
        ((ViewPager) more.findViewById(R.id.viewpager)).setCurrentItem(1);
        final View root = more.getWindow().getDecorView();
        // Searches the whole window for the text and waits for it, because the tab's scheme list
        // fills only after the pager switches.
        AppRun.waitFor(() -> JobRun.find(root, "月供4355元 × 24期") != null);
        AppRun.screenshot(more, "car_more_schemes");
        // The text's parent is the scheme row that takes the tap.
        AppRun.click((View) JobRun.find(root, "月供4355元 × 24期").getParent());
        AppRun.click(more.findViewById(R.id.tvToApply));
        assertEquals("1013", success(more).getIntent().getStringExtra(OrderCommitSuccessActivity.FUNC_ID));
    }

    @Test
    public void moreSchemesReservedWithoutATapTakeTheSchemeOfTheDetail() {
        login("13900090025");
        CarDetailNewActivity detail = openDetail("朗逸");
        AppRun.click(section(detail, 1).findViewById(R.id.llMoreFunc));
        MoreSelectFuncActivity more = AppRun.next(detail);
        // Nothing is tapped on this page, so the order must take the scheme the detail had, 1012.
        layout(more);
        AppRun.click(more.findViewById(R.id.tvToApply));
        assertEquals("1012", success(more).getIntent().getStringExtra(OrderCommitSuccessActivity.FUNC_ID));
    }
}
