/*
 * Shows each plan of a car detail as a tab in a pager and lets the user book the chosen plan. The
 * CarDetailBean from the intent supplies the tab titles, the car id, the time limit and the
 * starting plan id, and a MoreFuncIdEvent can replace that plan id later. Tapping apply books at
 * once when the user is logged in; otherwise it opens a bottom sheet where a phone number and SMS
 * code must be entered first. getCode stores the value the server returns in RETURN_CODE, and
 * requestOrder sends it with the typed code.
 */
package com.tellavik.suncar.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.App;
import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.VPMoreFuncAdapter;
import com.tellavik.suncar.event.MoreFuncIdEvent;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.CarDetailBean;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.ui.dialog.AppProgressDialog;
import com.tellavik.suncar.utils.CountTimer;
import com.tellavik.suncar.utils.DialogUtil;
import com.tellavik.suncar.utils.SpUtils;
import com.tellavik.suncar.utils.UtilsRegexp;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更多精选方案
 */

public class MoreSelectFuncActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.llCall)//联系客服
            LinearLayout llCall;
    @BindView(R.id.tvToApply)
    TextView tvToApply;

    /**
     * Tab titles, one per plan and in the same order as getAllFuncs; initData fills it.
     */
    private List<String> mTabList = new ArrayList<>();
    /**
     * Intent extra key under which the caller must pass the CarDetailBean.
     */
    public static final String CAR_DETAIL = "car_detail";
    private CarDetailBean mCarDetailBean;
    private VPMoreFuncAdapter mVPAdapter;
    /**
     * Both go to the pager adapter; timeLimit is the item's time limit turned into a string.
     */
    private String carId, timeLimit;
    /**
     * Only showOrderDialog creates this, so it stays null while the user is logged in;
     * requestOrder checks it to tell whether the sheet flow was used.
     */
    private Dialog bottomDialog;
    /**
     * etNumber, etCode and tvGetCode belong to the bottom sheet and stay null until setEditData
     * has run.
     */
    private EditText etNumber;
    private EditText etCode;
    /**
     * Plan id sent with the booking; it starts as the detail's plan and changes when a
     * MoreFuncIdEvent arrives.
     */
    private String funcId;
    private TextView tvGetCode;
    /**
     * Tied to tvGetCode; it starts after a code is sent and is cancelled in onDestroy.
     */
    private CountTimer mCountDownTimer;

    /**
     * Value taken from the last successful code request and sent as returnCode; it is null before
     * any request succeeds.
     */
    private String RETURN_CODE = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_select_func;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView because the pager adapter is built from the tab list
        // and ids that it fills.
        initData();
        initView();
        setListener();
    }

    @Override
    public void initData() {
        // The extra must be present, since every later step reads from this bean.
        mCarDetailBean = (CarDetailBean) getIntent().getSerializableExtra(CAR_DETAIL);
        mTabList.clear();
        // Each plan's first-pay value becomes its tab title, so three plans give three tabs in the
        // same order.
        for (int i = 0; i < mCarDetailBean.getAllFuncs().size(); i++) {
            mTabList.add(mCarDetailBean.getAllFuncs().get(i).getFirstpay());//标题
        }
        carId = mCarDetailBean.getCarMap().getCar_id();
        timeLimit = mCarDetailBean.getItemMap().getTimelimit() + "";
        funcId = mCarDetailBean.getItemMap().getFunc_id();//未点选方案时预约详情页的方案
    }

    private void initView() {
        // With no plans, no adapter is set, leaving the pager and tabs empty.
        if (mTabList != null && mTabList.size() > 0) {
            mVPAdapter = new VPMoreFuncAdapter(getSupportFragmentManager(), mTabList, carId, timeLimit);
            viewPager.setAdapter(mVPAdapter);
            viewPager.setCurrentItem(0);
            // Links the tabs to the pager so that selecting a tab and swiping a page stay in step.
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    private void setListener() {
        ivClose.setOnClickListener(this);
        llCall.setOnClickListener(this);
        tvToApply.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Handles both the activity's own views and the bottom sheet's views, because setEditData
        // also registers this activity as their listener.
        switch (view.getId()) {
            case R.id.ivClose:
                finish();
                break;
            case R.id.llCall:
                // The positive button opens the call screen; either button then closes the dialog.
                DialogUtil.showAlertDialog(this, "呼叫", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (i == DialogInterface.BUTTON_POSITIVE) {
                            ActivityRouter.showCallPhoneActivity(MoreSelectFuncActivity.this, "4000-000-000");
                        }
                        dialogInterface.dismiss();
                    }
                }, R.layout.dialog_call_us);
                break;
            case R.id.tvToApply:
                judgeIsLogin();
                break;
            case R.id.ivCloseOrder:
                bottomDialog.dismiss();
                break;
            case R.id.tvGetCode://获取验证码
                getCode();
                break;
            case R.id.btnOrder:
                // Checks run in order: number filled, number valid, code filled. The first failure
                // shows its message and returns before requestOrder.
                if (TextUtils.isEmpty(etNumber.getText())) {
                    showMsg("请输入手机号");
                    return;
                }
                if (!UtilsRegexp.isMobile(etNumber.getText().toString())) {//校验手机号
                    showMsg("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    showMsg("请填写验证码");
                    return;
                }
                requestOrder();
                break;
            default:
                break;
        }
    }

    /**
     * 判断登陆
     */
    private void judgeIsLogin() {
        // Login state picks the flow: logged-out users must verify a phone in the sheet, while
        // logged-in users book with their stored phone.
        if (!App.getInstance().isLogin()) {
            showOrderDialog();
        } else {//已登陆，直接提交预约
            requestOrder();
        }
    }

    private void showOrderDialog() {
        // A new sheet is built on every tap, replacing the previous bottomDialog reference.
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_car_detail_order, null);
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The sheet's root view is widened to the full screen width in pixels.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        setEditData(contentView);
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Trimmed here, while the btnOrder check reads the untrimmed text.
        String phone = etNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showMsg("请先输入手机号");
            return;
        }
        if (!UtilsRegexp.isMobile(phone)) {//校验手机号
            showMsg("请输入正确的手机号");
            return;
        }
        // The request body carries only the phone number.
        String json = new BaseForm().addParam("phone", phone).toJson();
        AppProgressDialog.show(getActivity(), "获取验证码中...");

        ManagerHttp.getLoginCode(json, new OnHttpRequestListener() {
            @Override
            public void onStart(int httpRequestId, boolean isFromCache) {

            }

            @Override
            public void onNext(Object data, int httpRequestId, boolean isFromCache) {
                NetworkBean networkBean = UtilsHttp.dealHttpData(data);
                // A response whose code equals "0000" takes the success branch: it starts the
                // countdown and then reads secretCode. A JSON error is only printed, and the sent
                // message still shows.
                if (networkBean.getCode().equals("0000")) {
                    // The timer exists here because getCode is reached only from the sheet, after
                    // setEditData has built it.
                    mCountDownTimer.start();

                    try {
                        JSONObject jsonObject = new JSONObject(networkBean.getData());
                        RETURN_CODE = jsonObject.getString("secretCode");//获取验证码

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    showMsg("验证码已发送请稍候");
                } else {
                    showMsg(networkBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int httpRequestId, boolean isFromCache) {
                // The progress dialog is closed in both onError and onCompleted, so it goes away
                // whichever way the request ends.
                AppProgressDialog.dismiss();
                e.printStackTrace();
                showMsg("网络错误！");
            }

            @Override
            public void onCompleted(int httpRequestId, boolean isFromCache) {
                AppProgressDialog.dismiss();
            }
        });
    }


    /**
     * Replaces funcId with the plan in the event, so the next booking sends that plan instead of
     * the detail's default.
     */
    public void onEventMainThread(MoreFuncIdEvent functionEvent) {
        funcId = functionEvent.getFuncId();
    }

    /**
     * 填写预约信息
     */
    private void setEditData(View view) {
        // The views are looked up in the inflated sheet, and its three clickable views send their
        // clicks to this activity's onClick.
        ImageView ivCloseOrder = view.findViewById(R.id.ivCloseOrder);
        etNumber = view.findViewById(R.id.etNumber);
        Button btnOrder = view.findViewById(R.id.btnOrder);
        etCode = view.findViewById(R.id.etCode);
        tvGetCode = view.findViewById(R.id.tvGetCode);
        mCountDownTimer = new CountTimer(tvGetCode);

        ivCloseOrder.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        btnOrder.setOnClickListener(this);

        autoShowSoftInput();
    }

    private void autoShowSoftInput() {
        // The 300 ms delay lets the sheet appear before focus and the keyboard are requested.
        etNumber.postDelayed(new Runnable() {
            @Override
            public void run() {
                etNumber.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) etNumber.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(etNumber, 0);
            }
        }, 300);
    }

    /**
     * 我要预约
     */
    private void requestOrder() {
        // A logged-in booking sends empty code values and the phone saved in preferences, which is
        // null if none was ever stored.
        String code = "", returnCode = "";
        String userPhone = SpUtils.getString(App.getInstance(), "user_phone", null);
        // A logged-out booking instead sends the typed code, the value kept from getCode and the
        // typed number.
        if (!App.getInstance().isLogin()) {
            code = etCode.getText().toString().trim();//验证码
            returnCode = RETURN_CODE;
            userPhone = etNumber.getText().toString();
        }
        // A detail may list no dealer; the order then goes without one.
        List<CarDetailBean.DealerListBean> dealers = mCarDetailBean.getDealerList();
        CarDetailBean.DealerListBean dealer = dealers != null && dealers.size() > 0 ? dealers.get(0) : new CarDetailBean.DealerListBean();
        String json = new BaseForm()
                .addParam("code", code)
                .addParam("returnCode", returnCode)
                .addParam("phone", userPhone)//手机号
                .addParam("car_id", mCarDetailBean.getCarMap().getCar_id())
                .addParam("myDealerId", dealer.getId())
                .addParam("funcId", funcId)
                .addParam("myJoinPhone", dealer.getJoin_phone())
                .addParam("myAddress", dealer.getAddress())
                .addParam("myDealerName", dealer.getName()).toJson();

        AppProgressDialog.show(getActivity());
        ManagerHttp.requestOrder(json, new OnHttpRequestListener() {
            @Override
            public void onStart(int httpRequestId, boolean isFromCache) {

            }

            @Override
            public void onNext(Object data, int httpRequestId, boolean isFromCache) {
                NetworkBean networkBean = UtilsHttp.dealHttpData(data);
                if (networkBean.getCode().equals("0000")) {
                    try {
                        JSONObject jsonObject = new JSONObject(networkBean.getData());

                        // The cast needs applyId to come back as an integer value.
                        int applyId = (int) jsonObject.get("applyId");

                        // A non-null bottomDialog means the sheet flow ran; the sheet is closed
                        // and any returned M-TOKEN is saved together with the typed phone.
                        if (bottomDialog != null) {
                            bottomDialog.dismiss();

                            String token = (String) jsonObject.opt("M-TOKEN");
                            String phone = etNumber.getText().toString();
                            // opt returns null when M-TOKEN is absent, and then nothing is stored.
                            if (token != null) {
                                SpUtils.putString(App.getInstance(), "user_state", token);
                                SpUtils.putString(App.getInstance(), "user_phone", phone);
                            }
                        }
                        // The success screen gets the car id, the apply id as a string and the
                        // plan id that was booked.
                        ActivityRouter.showOrderCommitSuccessActivity(MoreSelectFuncActivity.this, mCarDetailBean.getCarMap().getCar_id(), "" + applyId, funcId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(networkBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int httpRequestId, boolean isFromCache) {
                AppProgressDialog.dismiss();
                e.printStackTrace();
                showMsg("网络错误！");
            }

            @Override
            public void onCompleted(int httpRequestId, boolean isFromCache) {
                AppProgressDialog.dismiss();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is only created once the sheet has been shown, hence the null check.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
