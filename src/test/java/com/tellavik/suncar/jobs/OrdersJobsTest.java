/*
 * Runs a lease application through its steps and checks how its orders show. The first test
 * reserves a car, uploads the papers, saves the steps and commits through JobRun helpers and
 * ManagerHttp. It then follows the order to its progress page and a refused review. The second
 * reserves twice and checks the order list's order and what each row opens. It then checks the
 * empty page of a phone with no orders. The third opens the reservation list through the router,
 * checks its store rows, and refreshes it after switching to a phone with none.
 */
package com.tellavik.suncar.jobs;

import static com.tellavik.suncar.AppRun.login;
import static com.tellavik.suncar.jobs.JobRun.mineTab;
import static com.tellavik.suncar.jobs.JobRun.reserve;
import static com.tellavik.suncar.jobs.JobRun.saveSteps;
import static com.tellavik.suncar.jobs.JobRun.send;
import static com.tellavik.suncar.AppRun.text;
import static com.tellavik.suncar.jobs.JobRun.uploadIdCard;
import static com.tellavik.suncar.jobs.JobRun.uploadPapersAndChooseDealer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.LocalServer;
import com.tellavik.suncar.R;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.ui.activity.ApplyInfoMainActivity;
import com.tellavik.suncar.ui.activity.ApplyOrderDetailActivity;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.MyApplyOrderActivity;
import com.tellavik.suncar.ui.activity.MyOrderActivity;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/**
 * The orders of a lease application against the replacement server: the order progress page, the
 * order list of the mine tab and the reservation list. Each test uses its own phone (139000012xx).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrdersJobsTest {

    @Test
    public void orderProgressShowsTheStateAndCarRefreshesAndReopensARefusedApplication() throws Exception {
        login("13900001207");
        // Reserves car 103 with function 1031 and keeps the returned apply id. Every later step
        // uses it, and the intent that reopens the application must carry it.
        String applyId = reserve("13900001207", 103, 1031);
        MainActivity main = mineTab();
        // The steps run in this order: identity card, saved steps, papers and dealer, then the
        // commit. The commit names the same car and function as the reservation.
        uploadIdCard(applyId, main.getCacheDir());
        saveSteps(applyId);
        uploadPapersAndChooseDealer(applyId, main.getCacheDir());
        send(ManagerHttp::commitApplyInfo, new BaseForm().addParam("applyId", applyId).addParam("carId", "103")
                .addParam("funcId", "1031").toJson());
        // Resuming the main activity reloads the mine tab, so the card moves to the reviewing
        // state.
        JobRun.resume(main);
        AppRun.waitFor(() -> text(main, R.id.tvPreOrderState).equals("资料审核中"));
        AppRun.click(main.findViewById(R.id.llApplyOrder));
        ApplyOrderDetailActivity detail = AppRun.next(main);
        AppRun.waitFor(() -> text(detail, R.id.tvState).length() > 0);
        AppRun.screenshot(detail, "orders_progress");
        assertEquals("资料审核中\n审核结果将以短信通知您", text(detail, R.id.tvState));
        assertEquals(Arrays.asList("大众 途观L 2026款 330TSI 两驱版", "23000 元", "6000 元", "12 期", "80000 元"),
                Arrays.asList(text(detail, R.id.tvCarTypeDes), text(detail, R.id.tvFirstPayDes), text(detail, R.id.tvMonthPayDes),
                        text(detail, R.id.tvTimeLimitDes), text(detail, R.id.tvEndPayDes)));
        // While the review runs, the button back to editing the papers is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.tvCommitInfo).getVisibility());

        // The review ends without an assessed limit: refused, with the way back to the application.
        long delay = LocalServer.store().reviewDelayMillis;
        LocalServer.store().reviewDelayMillis = 0;
        try {
            // With no delay, the refresh button reloads an order whose review has ended. Here the
            // result is a refusal.
            AppRun.click(detail.findViewById(R.id.tvRight));
            AppRun.waitFor(() -> text(detail, R.id.tvState).startsWith("审核未通过"));
        } finally {
            LocalServer.store().reviewDelayMillis = delay;
        }
        // A refused order shows the edit button, which starts ApplyInfoMainActivity for the same
        // application.
        assertEquals("修改资料", text(detail, R.id.tvCommitInfo));
        AppRun.click(detail.findViewById(R.id.tvCommitInfo));
        Intent hub = shadowOf(detail).getNextStartedActivity();
        assertEquals(ApplyInfoMainActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals(applyId, hub.getStringExtra("apply_id"));
    }

    @Test
    public void orderListShowsEachOrderWithItsStateAndOpensItsApplicationOrProgress() throws Exception {
        login("13900001208");
        String first = reserve("13900001208", 101, 1011);
        String second = reserve("13900001208", 104, 1041);
        MainActivity main = mineTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvLookMore).getVisibility());
        AppRun.click(main.findViewById(R.id.llMyOrder));
        MyApplyOrderActivity orders = AppRun.next(main);
        RecyclerView list = orders.findViewById(R.id.rvApplyOrder);
        AppRun.waitFor(() -> list.getChildCount() == 2);
        AppRun.screenshot(orders, "orders_list");
        // Rows run newest first: row 0 is the second reservation (car 104), row 1 the first.
        View latest = list.getChildAt(0);
        assertEquals("丰田 卡罗拉 2026款 1.2T 精英版", AppRun.text(latest, R.id.tvCarName));
        assertEquals("申请成功", AppRun.text(latest, R.id.tvOrderState));
        assertEquals(View.VISIBLE, latest.findViewById(R.id.llCommit).getVisibility());

        // The commit button of an order in the applied state reopens its application. Tapping the
        // item of the other row opens its progress page with that order's id.
        AppRun.click(latest.findViewById(R.id.tvCommit));
        Intent hub = shadowOf(orders).getNextStartedActivity();
        assertEquals(ApplyInfoMainActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals(second, hub.getStringExtra("apply_id"));
        AppRun.click(list.getChildAt(1).findViewById(R.id.llItem));
        Intent progress = shadowOf(orders).getNextStartedActivity();
        assertEquals(ApplyOrderDetailActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals(first, progress.getStringExtra("order_id"));

        // A phone with no order sees the empty page, whose button leads to the car list.
        login("13900001209");
        // After the login switch, the router opens a fresh order list from the same main activity,
        // and it loads for the new phone.
        ActivityRouter.showMyApplyOrderActivity(main);
        MyApplyOrderActivity none = AppRun.next(main);
        AppRun.waitFor(() -> none.findViewById(R.id.llNullPage).isShown());
        assertEquals("暂无订单记录", text(none, R.id.tvNullDes));
        AppRun.click(none.findViewById(R.id.btnNull));
        // The empty page's button starts a page with key_index 1.
        assertEquals(1, shadowOf(none).getNextStartedActivity().getIntExtra("key_index", -1));
    }

    @Test
    public void reservationListShowsTheStoresAndEmptiesOnARefreshWithNoneLeft() throws Exception {
        login("13900001210");
        reserve("13900001210", 105, 1051);
        reserve("13900001210", 102, 1022);
        MainActivity main = mineTab();
        // Nothing in the app opens this list: it is reached through the router.
        ActivityRouter.showMyOrderActivity(main);
        MyOrderActivity reservations = AppRun.next(main);
        // The pull-to-refresh widget wraps a RecyclerView, and rows are counted on that inner
        // list.
        RecyclerView list = ((PullLoadMoreRecyclerView) reservations.findViewById(R.id.recyclerView)).getRecyclerView();
        AppRun.waitFor(() -> list.getChildCount() == 2);
        AppRun.screenshot(reservations, "orders_reservations");
        assertEquals("阳光汽车上海徐汇店", AppRun.text(list.getChildAt(0), R.id.tvStore));
        assertEquals("021-64000001", AppRun.text(list.getChildAt(1), R.id.tvPhone));

        // After switching to a phone with no reservations, a refresh empties the list and shows
        // the no-data layout. Its button starts a page with key_index 1.
        login("13900001211");
        ((PullLoadMoreRecyclerView) reservations.findViewById(R.id.recyclerView)).refresh();
        AppRun.waitFor(() -> reservations.findViewById(R.id.no_data_layout).isShown());
        assertEquals(0, list.getChildCount());
        AppRun.click(reservations.findViewById(R.id.btn_apply));
        assertEquals(1, shadowOf(reservations).getNextStartedActivity().getIntExtra("key_index", -1));
    }
}
