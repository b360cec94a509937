/*
 * Pay screen: it shows a server page in a WebView and, under it, a status line, a cancel link and
 * a pay button whose state comes from the pay status request. getPayStatus runs on every onResume,
 * so returning from the pay-type or cancel screens refreshes the view. A successful reply stores
 * the ToPayInfo, its state and its amount, and initView redraws the controls from that state.
 * onClick then picks the next screen by the same state.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.ToPayInfo;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

/**
 * 去支付页面
 */

public class ToPayActivity extends BaseActivity implements View.OnClickListener {

    public static final String IS_TO_PAY = "to_pay_info";
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.btnPay)
    Button btnPay;
    /**
     * -2 matches no branch of initView or onClick, so before the first successful reply the pay
     * button does nothing; states 0, 1, -1 and 2 each select a layout.
     */
    private int payState = -2;
    private String payMoney = "";
    /**
     * Set only together with payState in getPayStatus, so whenever payState is 0, 1 or -1 this is
     * non-null when it is passed to the pay-type or cancel screens.
     */
    private ToPayInfo mToPayInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initData();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPayStatus();
    }

    /**
     * Maps payState to visibility and text. The cancel link gets its listener only in state 1, so
     * it answers taps only after the server reports a paid, unfinished order. The button label
     * includes payMoney in state 0, and the status line includes it in state 1.
     */
    private void initView() {
        if (payState == 0) {
            //待支付,显示支付按钮
            tvDes.setVisibility(View.INVISIBLE);
            tvCancel.setVisibility(View.INVISIBLE);
            btnPay.setVisibility(View.VISIBLE);
            btnPay.setText(getString(R.string.text_pay_money, payMoney));
        } else if (payState == 1) {
            //已支付未完成的
            tvDes.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            btnPay.setVisibility(View.VISIBLE);
            tvDes.setText(getString(R.string.text_have_pay, payMoney));
            tvCancel.setText(R.string.text_cancel_order);
            btnPay.setText(R.string.text_to_use);
            tvCancel.setOnClickListener(this);
        } else if (payState == -1) {
            //退款成功,可以重新支付
            tvDes.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.INVISIBLE);
            btnPay.setVisibility(View.VISIBLE);
            tvDes.setText(R.string.text_refund_success);
            btnPay.setText(R.string.text_rePay);
        } else if (payState == 2) {
            //退款中,不能重新支付
            tvDes.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.INVISIBLE);
            btnPay.setVisibility(View.GONE);
            tvDes.setText(R.string.text_in_return_money);
        } else {
            //空数据,即用户没有支付行为,不显示bar和button
            tvDes.setVisibility(View.INVISIBLE);
            tvCancel.setVisibility(View.INVISIBLE);
            btnPay.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // The page URL is the server base URL plus the toActPay path; the client and settings are
        // applied after loadUrl is called.
        String url = ServerUrlConfig.BASE_URL + "carOrder/toActPay";
        webView.loadUrl(url);
        webView.setWebViewClient(new MyWebClient());
        initSetting();
    }

    private void initSetting() {
        WebSettings webSettings = webView.getSettings();
        //支持js交互
        webSettings.setJavaScriptEnabled(true);
        //https与http混合,5.0之后
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }


    @Override
    public void initWindow() {
        // Both window flags are applied only on API 21 and later; older devices keep the default
        // window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // 设置沉浸式
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_pay;
    }

    /**
     * Loading the URL in the same WebView and returning true keeps every link inside this screen
     * rather than handing it to another app.
     */
    private class MyWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    private void setListener() {
        btnPay.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnPay:
                // State 1 opens tab index 1 of the main activity, and states 0 and -1 open the
                // pay-type screen with the current ToPayInfo. Any other state, including -2 before
                // a reply, does nothing.
                if (payState == 1) {
                    //跳转到使用车
                    ActivityRouter.showMainActivityWithIndex(this, 1);
                } else if (payState == 0 || payState == -1) {
                    //跳转到选择支付方式页面
                    ActivityRouter.showPayTypeActivity(this, mToPayInfo);
                }
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvCancel:
                ActivityRouter.showCancelOrderActivity(this, mToPayInfo);
                break;
        }
    }

    public void getPayStatus() {
        ManagerHttp.getPayStatus("", new OnHttpRequestListener() {
            @Override
            public void onStart(int taskId, boolean isCache) {

            }

            @Override
            public void onNext(Object result, int taskId, boolean isCache) {
                NetworkBean networkBean = UtilsHttp.dealHttpData(result);
                // Success needs code 0000 and non-null data; otherwise the server's message is
                // shown and the previous state stays on screen.
                if (networkBean.getCode().equals("0000") && networkBean.getData() != null) {
                    mToPayInfo = GsonUtils.fromJson(networkBean.getData(), ToPayInfo.class);

                    payState = mToPayInfo.getState();
                    payMoney = mToPayInfo.getMoney();
                    initView();
                } else {
                    showMsg(networkBean.getMsg());
                }
            }

            @Override
            public void onCompleted(int taskId, boolean isCache) {

            }

            @Override
            public void onError(Throwable e, int taskId, boolean isCache) {
                // On a request error the last state stays on screen and a network error message is
                // shown.
                e.printStackTrace();
                showMsg("网络错误！");
            }
        });
    }
}
