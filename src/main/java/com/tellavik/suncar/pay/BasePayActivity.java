/*
 * Lets a payment screen hand a payment type and the server-issued payInfo to PayClient, then
 * routes the outcome to overridable hooks. A subclass sets both fields first, then calls pay(). A
 * failure shows the returned message before payFail runs.
 */
package com.tellavik.suncar.pay;

import com.tellavik.stub.pay.PayClient;
import com.tellavik.suncar.ui.base.BaseActivity;

/**
 * 支付基类：子类设置 payType（1 支付宝，2 微信）和服务器下发的 payInfo 后调用 pay()，
 * 结果回到 paySuccess() / payFail()
 */
public abstract class BasePayActivity extends BaseActivity {


    protected int payType;
    protected String payInfo;

    protected void pay() {
        PayClient.pay(this, payType, payInfo, new PayClient.Callback() {
            @Override
            public void onResult(boolean paid, String message) {
                // The result can come back after the user has left the screen. Stopping here keeps
                // the hooks and the message from acting on a closing activity.
                if (isFinishing()) {
                    return;
                }
                if (paid) {
                    paySuccess();
                } else {
                    showMsg(message);
                    payFail();
                }
            }
        });
    }

    protected void paySuccess() {
    }

    protected void payFail() {
    }
}
