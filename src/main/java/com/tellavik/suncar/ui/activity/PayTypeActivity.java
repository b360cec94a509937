/*
 * Lets the user pick a payment channel for an order passed in through the intent, then runs the
 * payment. Tapping either option row checks its box, unchecks the other and sets the inherited
 * payType to 2 or 1. The pay button posts payType with the order's money and preMoney to the
 * server, stores the returned payInfo and outTradeNo, and calls the base class's pay(). The
 * paySuccess and payFail overrides open the result screen with the same order and close this one;
 * on success a status check for the stored outTradeNo is sent first.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.ToPayInfo;
import com.tellavik.suncar.pay.BasePayActivity;
import com.tellavik.suncar.ui.dialog.AppProgressDialog;
import com.tellavik.suncar.utils.LogUtil;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import org.json.JSONException;
import org.json.JSONObject;

public class PayTypeActivity extends BasePayActivity {
    @BindView(R.id.ivLeft)
    ImageView mIvLeft;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.wei_xin_check)
    CheckBox mWeiXinCheck;
    @BindView(R.id.wei_xin_pay_layout)
    RelativeLayout mWeiXinPayLayout;
    @BindView(R.id.ali_check)
    CheckBox mAliCheck;
    @BindView(R.id.ali_pay_layout)
    RelativeLayout mAliPayLayout;
    @BindView(R.id.btn_pay)
    Button mBtnPay;
    /**
     * Order being paid, read from the "to_pay_info" intent extra; getPayInfo reads its money
     * fields, so the extra must be present before the pay button is used.
     */
    private ToPayInfo mToPayInfo;
    /**
     * Server trade number from the last successful getPayInfo reply; checkPay sends it, so it
     * stays null until that reply has arrived.
     */
    private String outTradeNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToPayInfo = (ToPayInfo) getIntent().getSerializableExtra("to_pay_info");
        // Starts on 2, the value the wei_xin row selects, so paying without touching either row
        // uses that channel.
        payType=2;
        initView();
    }

    private void initView() {
        mTvTitle.setText("选择支付方式");
        mIvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setImageResource(R.drawable.icon_left_arrow);
    }

    @Override
    protected void paySuccess() {
        super.paySuccess();
        // The check request is only started; the result screen opens and the activity finishes
        // without waiting for its reply.
        checkPay();
        ActivityRouter.showPayResultActivity(this, true, mToPayInfo);
        finish();
    }

    @Override
    protected void payFail() {
        super.payFail();
        ActivityRouter.showPayResultActivity(this, false, mToPayInfo);
        finish();
    }

    public void getPayInfo() {
        AppProgressDialog.show(getActivity(), "获取支付信息...");
        BaseForm form = new BaseForm();
        // Request body holds payType plus the order's money and preMoney, and is serialized to
        // JSON below.
        form.addParam("payType", payType).addParam("money", mToPayInfo.getMoney()).addParam("preMoney", mToPayInfo.getPreMoney());
        String userJson = form.toJson();
        LogUtil.i("PayActivity", userJson);
        ManagerHttp.getPayInfo(userJson, new OnHttpRequestListener() {
            @Override
            public void onNext(Object data, int requestCode, boolean isCache) {
                NetworkBean networkBean = UtilsHttp.dealHttpData(data);
                // Only code "0000" counts as success; any other code shows the server's message
                // and pay() is not reached.
                if (networkBean.getCode().equals("0000")) {
                    try {
                        JSONObject jsonObject = new JSONObject(networkBean.getData());
                        payInfo = jsonObject.getString("payInfo");
                        outTradeNo = jsonObject.getString("outTradeNo");
                        LogUtil.i("PayActivity", payInfo);
                        // payInfo is a base-class field set just above, so it must be assigned
                        // before pay() runs.
                        pay();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(networkBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int requestCode, boolean isCache) {
                // The dialog is dismissed here as well as in onCompleted, so it closes whichever
                // of the two callbacks ends the request.
                AppProgressDialog.dismiss();
                e.printStackTrace();
                showMsg("网络错误！");
            }

            @Override
            public void onCompleted(int requestCode, boolean isCache) {
                AppProgressDialog.dismiss();
            }

            @Override
            public void onStart(int requestCode, boolean isCache) {

            }
        });
    }

    public void checkPay() {
        BaseForm form = new BaseForm();
        form.addParam("outTradeNo", outTradeNo);
        String userJson = form.toJson();
        ManagerHttp.checkPay(userJson, new OnHttpRequestListener() {
            @Override
            public void onNext(Object data, int requestCode, boolean isCache) {
                NetworkBean networkBean = UtilsHttp.dealHttpData(data);
                // A "0000" reply needs no action; only other codes surface the server message.
                if (networkBean.getCode().equals("0000")) {
                } else {
                    showMsg(networkBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int requestCode, boolean isCache) {
                e.printStackTrace();
            }

            @Override
            public void onCompleted(int requestCode, boolean isCache) {
            }

            @Override
            public void onStart(int requestCode, boolean isCache) {

            }
        });
    }

    /**
     * One handler serves all four bound clicks; the two row cases keep the check boxes mutually
     * exclusive and keep payType in step with the checked one (wei_xin 2, ali 1).
     */
    @OnClick({R.id.ivLeft, R.id.wei_xin_pay_layout, R.id.ali_pay_layout, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.wei_xin_pay_layout:
                mWeiXinCheck.setChecked(true);
                mAliCheck.setChecked(false);
                payType=2;
                break;
            case R.id.ali_pay_layout:
                mWeiXinCheck.setChecked(false);
                mAliCheck.setChecked(true);
                payType=1;
                break;
            case R.id.btn_pay:
                getPayInfo();
                break;
        }
    }
}
