package com.tellavik.suncar.jobs;

import static com.tellavik.suncar.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.tellavik.stub.pay.PayClient;
import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.LocalServer;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.activity.CancelOrderActivity;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.PayResultActivity;
import com.tellavik.suncar.ui.activity.PayTypeActivity;
import com.tellavik.suncar.ui.activity.ToPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The deposit from the mine tab: the page's bar by the server's state, the pay type, the billing
 * stand-in answering unpaid (failure page, pay again) unless this test makes it answer paid and
 * the provider's notice reaches the server, then cancel with a reason and the refund.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DepositJobsTest {

    private static ToPayActivity depositPage(String phone) {
        MainActivity main = CreditLimitJobsTest.mineTab(phone);
        AppRun.click(main.findViewById(R.id.llAction));
        ToPayActivity toPay = AppRun.next(main);
        // Waiting for the visible pay button keeps a test from reading the bar before it is shown.
        AppRun.waitFor(() -> toPay.findViewById(R.id.btnPay).getVisibility() == View.VISIBLE);
        return toPay;
    }

    /** The page shown again (onResume fetches the state), once its bar shows what is awaited. */
    private static void back(ToPayActivity toPay, int id, String awaited) {
        // Calling onResume directly acts as the page coming back to the front, which makes it
        // fetch the state again.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(toPay);
        AppRun.waitFor(() -> awaited.equals(text(toPay, id)) && toPay.findViewById(id).getVisibility() == View.VISIBLE);
    }

    /**
     * Pays on the pay type page with the stand-in answering paid; the test, as the provider, tells
     * the server of the order the app handed to the payment service unless noticeToServer is false.
     */
    private static PayResultActivity payPaid(PayTypeActivity type, boolean noticeToServer) throws Exception {
        PayClient.setAnswerPaidForTest(true);
        try {
            int orders = ShadowLog.getLogsForTag("PayClient").size();
            type.findViewById(R.id.btn_pay).performClick();   // the reply is then run task by task
            // Main-looper tasks are run one at a time until a new log entry appears. When the
            // looper is idle the test sleeps briefly so work on other threads can post its next
            // task.
            while (ShadowLog.getLogsForTag("PayClient").size() == orders) {
                if (shadowOf(Looper.getMainLooper()).isIdle()) {
                    Thread.sleep(20);
                } else {
                    shadowOf(Looper.getMainLooper()).runOneTask();
                }
            }
            // The new entry sits at index orders, and the out_trade_no value in its message is the
            // order number the server knows.
            String order = ShadowLog.getLogsForTag("PayClient").get(orders).msg.replaceAll(".*out_trade_no=([^&]*).*", "$1");
            if (noticeToServer) {
                // Acting as the provider, the test reports the payment to the server; without this
                // the server keeps the deposit unpaid, as the second test checks.
                LocalServer.store().paymentReceived(order);
            }
            AppRun.waitFor(type::isFinishing);
        } finally {
            // Resetting in finally keeps a failed wait from leaving later payments answered paid.
            PayClient.setAnswerPaidForTest(false);
        }
        return AppRun.next(type);
    }

    @Test
    public void depositIsPaidOnlyWhenPaidThenCancelledAndRefunded() throws Exception {
        ToPayActivity toPay = depositPage("13900001311");
        assertEquals("支付99元定金", text(toPay, R.id.btnPay));
        AppRun.click(toPay.findViewById(R.id.btnPay));
        PayTypeActivity type = AppRun.next(toPay);
        AppRun.click(type.findViewById(R.id.ali_pay_layout));
        AppRun.click(type.findViewById(R.id.btn_pay));
        AppRun.waitFor(type::isFinishing);
        PayResultActivity failed = AppRun.next(type);
        AppRun.screenshot(failed, "deposit_01_unpaid");
        assertEquals("支付失败！", text(failed, R.id.tvLineOne));
        back(toPay, R.id.btnPay, "支付99元定金");

        // Paying again from the failure page opens the pay type page once more.
        AppRun.click(failed.findViewById(R.id.select_car));
        PayResultActivity paid = payPaid(AppRun.next(failed), true);
        AppRun.screenshot(paid, "deposit_02_paid");
        assertEquals("支付成功！", text(paid, R.id.tvLineOne));
        assertEquals("去选车", text(paid, R.id.select_car));
        assertEquals("not paid: no payment service here", ShadowToast.getTextOfLatestToast());   // checkPay passed silently
        back(toPay, R.id.tvDes, "已支付99元定金");
        assertEquals("去使用", text(toPay, R.id.btnPay));

        AppRun.click(toPay.findViewById(R.id.tvCancel));
        CancelOrderActivity cancel = AppRun.next(toPay);
        assertEquals("如您退款，99元定金将按原路退回！", text(cancel, R.id.txt_info_tip2));
        AppRun.click(cancel.findViewById(R.id.cancel_action2));
        AppRun.click(cancel.findViewById(R.id.cancel_order));
        AppRun.waitFor(() -> cancel.findViewById(R.id.cancel_result_layout).getVisibility() == View.VISIBLE);
        AppRun.screenshot(cancel, "deposit_03_cancelled");
        back(toPay, R.id.tvDes, "定金退款中，请耐心等待");
        assertEquals(View.GONE, toPay.findViewById(R.id.btnPay).getVisibility());
        // With no refund delay the next state fetch sees the refund finished; the finally block
        // sets the delay back to 30000 for later tests.
        LocalServer.store().refundDelayMillis = 0;
        try {
            back(toPay, R.id.btnPay, "重新支付");
        } finally {
            LocalServer.store().refundDelayMillis = 30000;
        }
        assertEquals("定金已退款，可重新支付", text(toPay, R.id.tvDes));
    }

    @Test
    public void paidAnswerWithoutTheProvidersNoticeLeavesTheDepositUnpaid() throws Exception {
        ToPayActivity toPay = depositPage("13900001312");
        AppRun.click(toPay.findViewById(R.id.btnPay));
        PayResultActivity shown = payPaid(AppRun.next(toPay), false);
        assertEquals("支付成功！", text(shown, R.id.tvLineOne));
        AppRun.waitFor(() -> "未查询到支付结果".equals(ShadowToast.getTextOfLatestToast()));
        back(toPay, R.id.btnPay, "支付99元定金");
        // The cancel entry stays invisible because nothing was paid.
        assertEquals(View.INVISIBLE, toPay.findViewById(R.id.tvCancel).getVisibility());
    }
}
