/*
 * Stand-in for the payment services (Alipay and WeChat pay), which are not rebuilt. It logs the
 * order it is given and answers, on the main looper, that nothing was paid. Only a test's own
 * call to setAnswerPaidForTest(true) makes it answer paid.
 */
package com.tellavik.stub.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class PayClient {

    public interface Callback {
        void onResult(boolean paid, String message);
    }

    private static final String TAG = "PayClient";

    private static volatile boolean sAnswerPaid;

    /** For tests only: whether later payments answer paid. */
    public static void setAnswerPaidForTest(boolean paid) {
        sAnswerPaid = paid;
    }

    public static void pay(Activity activity, int payType, String payInfo, final Callback callback) {
        Log.i(TAG, "order to pay (type " + payType + "): " + payInfo);
        final boolean paid = sAnswerPaid;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(paid, paid ? "paid (set by a test)" : "not paid: no payment service here");
            }
        });
    }
}
