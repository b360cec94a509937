/*
 * Drives the mine tab of MainActivity under Robolectric and checks where each tap leads: which
 * page starts, with which extras, and what text that page shows. Each test first sets the login
 * state: logged out, a phone with two reservations made through JobRun, or a car owner. It then
 * starts on the mine tab through Jobs and taps views by id. Each tap is followed at once by a
 * check of the page it started, through AppRun.started, AppRun.next or Jobs.assertStarts. The last
 * test registers a Choices counter on the default EventBus to see which kind of event the
 * select-item page posts.
 */
package com.tellavik.suncar.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.constant.APIConstant;
import com.tellavik.suncar.event.NormalSelectEvent;
import com.tellavik.suncar.event.NormalSelectOtherEvent;
import com.tellavik.suncar.ui.activity.ApplyInfoMainActivity;
import com.tellavik.suncar.ui.activity.CarFollowActivity;
import com.tellavik.suncar.ui.activity.CommonWebviewActivity;
import com.tellavik.suncar.ui.activity.InviteFriendActivity;
import com.tellavik.suncar.ui.activity.LoginActivity;
import com.tellavik.suncar.ui.activity.LowInsureActivity;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.MyApplyOrderActivity;
import com.tellavik.suncar.ui.activity.MyDiscountTicketActivity;
import com.tellavik.suncar.ui.activity.MyLimitEditActivity;
import com.tellavik.suncar.ui.activity.NoBuyCarActivity;
import com.tellavik.suncar.ui.activity.NormalSelectItemActivity;
import com.tellavik.suncar.ui.activity.RoadAssistActivity;
import com.tellavik.suncar.ui.activity.SettingActivity;
import com.tellavik.suncar.ui.activity.ToPayActivity;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The mine tab: each menu entry opens its page (or the login when logged out), the latest
 * pre-order card, the call-adviser dialog, and the invite, coupon and no-car pages; the
 * select-item page through the router's two calls.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineJobsTest {

    /**
     * Looks the view up by id in the main activity's layout and hands it to AppRun.click.
     */
    private static void click(MainActivity main, int id) {
        AppRun.click(main.findViewById(id));
    }

    /**
     * Taps the adviser entry and expects the latest dialog to be showing. It confirms with the
     * positive button and returns the data URI of the dial intent that starts, a tel: string the
     * caller compares.
     */
    private static String dialAfterAdviserCall(MainActivity main) {
        click(main, R.id.tvAdviser);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        AppRun.click(dialog.findViewById(R.id.btnPositive));
        Intent dial = AppRun.started(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getDataString();
    }

    @Test
    public void loggedOutEntriesOpenTheirPagesOrTheLogin() {
        MainActivity main = Jobs.startOnMineTab();
        AppRun.screenshot(main, "j10_mine_logged_out");
        // Each entry here needs a login, so while logged out every tap starts LoginActivity
        // instead of its own page.
        int[] loginFirst = {R.id.llMyOrder, R.id.tvCollect, R.id.tvTicket, R.id.tvLowInsure, R.id.tvRescue, R.id.llAction};
        for (int id : loginFirst) {
            click(main, id);
            Jobs.assertStarts(main, LoginActivity.class);
        }
        // Settings, limit and invite open their own pages even when logged out.
        click(main, R.id.tvSet);
        Jobs.assertStarts(main, SettingActivity.class);
        click(main, R.id.llLimit);
        Jobs.assertStarts(main, MyLimitEditActivity.class);
        click(main, R.id.tvInvite);
        Jobs.assertStarts(main, InviteFriendActivity.class);

        // Waits for the app icon URL to be loaded, because the share message checked at the end
        // must contain it.
        AppRun.waitFor(() -> APIConstant.appIcon() != null);
        click(main, R.id.tvProblem);
        CommonWebviewActivity problems = AppRun.next(main);
        assertEquals("常见问题", AppRun.text(problems, R.id.tvTitle));
        // The FAQ page is a web view whose url extra is the server base URL followed by
        // index/problem.
        assertEquals(ServerUrlConfig.BASE_URL + "index/problem", problems.getIntent().getStringExtra("url"));

        click(main, R.id.tvInvite);
        InviteFriendActivity invite = AppRun.next(main);
        // Sharing ends in a toast that starts with the failure text, yet the share content is
        // still logged under the ShareAction tag. Its first entry must hold the invite link, the
        // icon URL and the invite message.
        AppRun.click(invite.findViewById(R.id.btnShare));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
        String shared = ShadowLog.getLogsForTag("ShareAction").get(0).msg;
        assertTrue(shared, shared.contains(ServerUrlConfig.BASE + "tellavik/m/index.htm")
                && shared.contains(APIConstant.appIcon()) && shared.contains("邀请你来阳光车市开新车"));
    }

    @Test
    public void userWithTwoReservationsSeesTheLatestAndOwnPages() throws Exception {
        // The phone logs in and reserves car 101, then car 104. The pre-order card shows the later
        // of the two.
        AppRun.login("13900001002");
        JobRun.reserve("13900001002", 101, 1011);
        JobRun.reserve("13900001002", 104, 1041);
        MainActivity main = Jobs.startOnMineTab();
        TextView carName = main.findViewById(R.id.tvCarName);
        // The card fills in after the data arrives. Waiting on the car name makes sure the latest
        // reservation is bound before its state, price and visibility are read.
        AppRun.waitFor(() -> carName.getText().toString().startsWith("丰田 卡罗拉"));
        AppRun.screenshot(main, "j10_mine_orders");
        assertEquals("申请成功", AppRun.text(main, R.id.tvPreOrderState));
        assertEquals("指导价：12.98万", AppRun.text(main, R.id.tvGuidePrice));
        // With orders present, the look-more link shows and the prompt to pick a car is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvLookMore).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.llToSelectCar).getVisibility());

        // Apply reopens the latest reservation's application, so its extras carry car 104 and
        // function 1041. The card's own row then starts a page whose order_id equals that
        // apply_id.
        click(main, R.id.tvApply);
        Intent apply = AppRun.started(main);
        assertEquals(ApplyInfoMainActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals("104", apply.getStringExtra("car_id"));
        assertEquals("1041", apply.getStringExtra("func_id"));
        click(main, R.id.llApplyOrder);
        assertEquals(apply.getStringExtra("apply_id"), AppRun.started(main).getStringExtra("order_id"));
        // Now logged in, the entries that led to the login open their own pages.
        click(main, R.id.llMyOrder);
        Jobs.assertStarts(main, MyApplyOrderActivity.class);
        click(main, R.id.tvCollect);
        Jobs.assertStarts(main, CarFollowActivity.class);
        click(main, R.id.llAction);
        Jobs.assertStarts(main, ToPayActivity.class);

        // This user has no coupons, so the coupon page shows its empty text.
        click(main, R.id.tvTicket);
        MyDiscountTicketActivity tickets = AppRun.next(main);
        assertEquals("暂无优惠券", AppRun.text(tickets, R.id.tvNullDes));
        click(main, R.id.tvRescue);
        assertEquals("道路救援", AppRun.started(main).getStringExtra("page_title"));
        // For this phone, low insurance opens the no-car page with that title. The no-car page's
        // button starts a page with key_index 1.
        click(main, R.id.tvLowInsure);
        NoBuyCarActivity noCar = AppRun.next(main);
        assertEquals("低价保险", AppRun.text(noCar, R.id.tvTitle));
        AppRun.click(noCar.findViewById(R.id.btnNull));
        assertEquals(1, AppRun.started(noCar).getIntExtra("key_index", -1));
    }

    @Test
    public void carOwnerOpensLowInsureAndRoadRescueAndCallsTheAdviser() {
        // For this phone, low insurance and rescue open their own pages rather than the no-car
        // page.
        AppRun.login("13800138000");
        MainActivity main = Jobs.startOnMineTab();
        // Waits until the car info block is visible, so the entries are tapped with the owner's
        // data in place.
        AppRun.waitFor(() -> main.findViewById(R.id.llCarInfo).getVisibility() == View.VISIBLE);
        click(main, R.id.tvLowInsure);
        Jobs.assertStarts(main, LowInsureActivity.class);
        click(main, R.id.tvRescue);
        Jobs.assertStarts(main, RoadAssistActivity.class);
        assertEquals("tel:4000-000-000", dialAfterAdviserCall(main));
    }

    /** Counts the choices the select-item page posts. */
    public static class Choices {
        /**
         * Number of NormalSelectEvent posts received.
         */
        int plain;
        /**
         * Number of NormalSelectOtherEvent posts received.
         */
        int other;

        /**
         * EventBus finds these subscribers by the onEvent name and calls the one whose parameter
         * type matches, so each event kind lands in its own counter.
         */
        public void onEvent(NormalSelectEvent event) {
            plain++;
        }

        public void onEvent(NormalSelectOtherEvent event) {
            other++;
        }
    }

    @Test
    public void selectItemPageListsItsItemsAndPostsTheChoiceByKind() {
        MainActivity main = Jobs.startOnMineTab();
        Choices choices = new Choices();
        // Registered before the page opens so no post is missed. It is unregistered at the end so
        // the default bus keeps no counter from this test.
        EventBus.getDefault().register(choices);
        // Plain router call with three items gives three rows. Tapping the second row (index 1)
        // finishes the page and posts one plain event.
        ActivityRouter.showNormalSelectItemActivity(main, "婚姻状况", new String[]{"未婚", "已婚", "离异"});
        NormalSelectItemActivity page = AppRun.next(main);
        assertEquals("婚姻状况", AppRun.text(page, R.id.toolbar_title));
        ViewGroup rows = page.findViewById(R.id.ll_type);
        assertEquals(3, rows.getChildCount());
        assertEquals("已婚", AppRun.text(rows.getChildAt(1), R.id.tv_company_name));
        AppRun.click(rows.getChildAt(1).findViewById(R.id.rl_company_name));
        assertTrue(page.isFinishing());
        assertEquals(1, choices.plain);

        // The other router call takes an extra tag. Its row tap posts the other event kind, so
        // plain stays at 1 while other becomes 1.
        ActivityRouter.showNormalSelectItemOtherActivity(main, "单位性质", new String[]{"国企", "私企"}, "company");
        page = AppRun.next(main);
        AppRun.click(((ViewGroup) page.findViewById(R.id.ll_type)).getChildAt(0).findViewById(R.id.rl_company_name));
        assertEquals(1, choices.plain);
        assertEquals(1, choices.other);
        EventBus.getDefault().unregister(choices);
    }
}
