/*
 * Shows the hub screen for one application and reports how complete each of its sections is.
 * onCreate reads the applyId, carId and funcId extras and the car-detail flag. Every onResume
 * refetches the application status, fills the four status labels and caches the applicant map.
 * Clicks on the section rows open sub-screens that are handed that cached map. The commit button
 * checks the status labels before it posts the application. Back navigation returns to the main
 * activity at index 3 when the screen was opened from car detail.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.GetApplyInfoBean;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

public class ApplyInfoMainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llIdInfo)
    LinearLayout llIdInfo;
    @BindView(R.id.llApplyInfo)
    LinearLayout llApplyInfo;
    @BindView(R.id.llOtherPaper)
    LinearLayout llOtherPaper;
    @BindView(R.id.tvIdHint)
    TextView tvIdHint;
    @BindView(R.id.tvApplyHint)
    TextView tvApplyHint;
    @BindView(R.id.tvOtherHint)
    TextView tvOtherHint;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    @BindView(R.id.tvToCall)
    TextView tvToCall;
    @BindView(R.id.tvDealer)
    TextView tvDealer;
    @BindView(R.id.llDealer)
    LinearLayout llDealer;

    /**
     * These start as "" but initData overwrites them with intent extras, which are null when
     * absent; TextUtils.isEmpty treats null and "" alike in every guard below.
     */
    private String applyId = "";
    private String carId = "";
    private String funcId = "";
    /**
     * When true, both the back arrow and the system back button open the main activity at index 3
     * before finishing.
     */
    private boolean isFromCarDetail = false;
    /**
     * Intent extra keys read in initData; callers must put values under these same names.
     */
    public static final String APPLY_ID = "apply_id";
    public static final String CAR_ID = "car_id";
    public static final String FUNC_ID = "func_id";
    public static final String IS_FROM_CAR_DETAIL = "is_from_car_detail";
    /**
     * Passed with applyId to the province selection screen when the dealer row is clicked.
     */
    public static final int DEALER_PROVINCE = 9001;
    private GetApplyInfoBean applyInfoBean;
    /**
     * Starts as an empty, non-null bean so the sub-screens receive an object even if a row is
     * clicked before the first response arrives; onNext replaces it with the server's applicant
     * map.
     */
    private GetApplyInfoBean.ApplicantMapBean applyData = new GetApplyInfoBean.ApplicantMapBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the status each time the user comes back
        // from a sub-screen, so the labels show what was just saved there.
        getApplyInfoData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_info_main;
    }

    private void initView() {
        tvTitle.setText("在线审批");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
    }

    @Override
    public void initData() {
        applyId = getIntent().getStringExtra(APPLY_ID);
        carId = getIntent().getStringExtra(CAR_ID);
        funcId = getIntent().getStringExtra(FUNC_ID);
        isFromCarDetail = getIntent().getBooleanExtra(IS_FROM_CAR_DETAIL, false);
    }

    /**
     * Needs applyId and sends it as the only parameter. On code "0000" with non-empty data, the
     * response is parsed into GetApplyInfoBean and the labels and applyData are filled. Any other
     * code shows the server message. Empty data leaves the labels and applyData unchanged.
     */
    private void getApplyInfoData() {
        if (TextUtils.isEmpty(applyId)){
            showMsg("网络错误，请检查网络设置");
            return;
        }
        ManagerHttp.getApplyInfoData(new BaseForm()
                .addParam("applyId", applyId)
                .toJson(), new OnHttpRequestListener() {
            @Override
            public void onStart(int what, boolean isCache) {

            }

            @Override
            public void onNext(Object result, int what, boolean isCache) {
                NetworkBean networkBean = UtilsHttp.dealHttpData(result);
                if (networkBean.getCode().equals("0000")) {
                    if (networkBean.getData() != null && networkBean.getData().length() > 0) {
                        applyInfoBean = GsonUtils.fromJson(networkBean.getData(), GetApplyInfoBean.class);
                        // A null or empty state becomes "", which CommitAllApplyInfo reads as
                        // "status not loaded".
                        tvIdHint.setText(TextUtils.isEmpty(applyInfoBean.getBaseState()) ? "" : applyInfoBean.getBaseState());
                        tvApplyHint.setText(TextUtils.isEmpty(applyInfoBean.getApplicantState()) ? "" : applyInfoBean.getApplicantState());
                        tvOtherHint.setText(TextUtils.isEmpty(applyInfoBean.getOtherState()) ? "" : applyInfoBean.getOtherState());
                        tvDealer.setText(TextUtils.isEmpty(applyInfoBean.getDealerStr()) ? "" : applyInfoBean.getDealerStr());
                        // Every sub-screen opened from onClick receives this map, so it reflects
                        // the most recent fetch.
                        applyData = applyInfoBean.getApplicantMap();
                    }
                } else {
                    showMsg(networkBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, int what, boolean isCache) {
                showMsg("网络错误");
                throwable.printStackTrace();
            }

            @Override
            public void onCompleted(int what, boolean isCache) {

            }
        });
    }

    /**
     * The six section views share this activity's onClick. The back arrow gets its own listener,
     * so the applyId/carId guard in onClick never stops the user from leaving.
     */
    private void setListener() {
        llIdInfo.setOnClickListener(this);
        llApplyInfo.setOnClickListener(this);
        llOtherPaper.setOnClickListener(this);
        llDealer.setOnClickListener(this);
        tvToCall.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, opened with IS_FROM_CAR_DETAIL=true, a tap shows main index 3 and
                // then closes this screen; otherwise it only closes.
                if (isFromCarDetail) {
                    ActivityRouter.showMainActivityWithIndex(ApplyInfoMainActivity.this, 3);
                }
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any click on the six shared views needs both ids. For example, if the screen was opened
        // without CAR_ID, every row and the commit button only show the message.
        if (TextUtils.isEmpty(applyId) || TextUtils.isEmpty(carId)){
            showMsg("网络错误，请检查网络设置");
            return;
        }
        switch (v.getId()) {
            case R.id.llIdInfo:
                ActivityRouter.showUploadIdImgActivity(this, applyData, applyId);
                break;
            case R.id.llApplyInfo:
                // Only the applicant step gets carId and funcId as well, because its chain of
                // screens later reopens this hub with all three ids.
                ActivityRouter.showApplyInfoStepOneActivity(this, applyData, applyId, carId, funcId);
                break;
            case R.id.llOtherPaper:
                ActivityRouter.showUploadPapersActivity(this, applyData, applyId);
                break;
            case R.id.llDealer:
                ActivityRouter.showProvinceSelectActivity(this, DEALER_PROVINCE, applyId);
                break;
            case R.id.tvToCall:
                // The number comes from the string resource R.string.phone.
                String call_phone = getResources().getString(R.string.phone);
                ActivityRouter.showCallPhoneActivity(this, call_phone);
                break;
            case R.id.btnCommit:
                CommitAllApplyInfo();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the main activity at index 3 is still launched when
        // the screen came from car detail.
        if (isFromCarDetail) {
            ActivityRouter.showMainActivityWithIndex(this, 3);
        }
        finish();
    }

    /*提交全部申请信息*/
    private void CommitAllApplyInfo() {
        if (TextUtils.isEmpty(tvIdHint.getText().toString().trim()) || TextUtils.isEmpty(tvApplyHint.getText().toString().trim()) ||
                TextUtils.isEmpty(tvOtherHint.getText().toString().trim()) || TextUtils.isEmpty(tvDealer.getText().toString().trim())) {
            showMsg("网络错误");
            return;
        }
        if (TextUtils.equals(tvIdHint.getText().toString().trim(), "去填写")) {
            showMsg("请先完善身份证信息");
            return;
        }
        if (TextUtils.equals(tvApplyHint.getText().toString().trim(), "去填写")) {
            showMsg("请先完善申请人信息");
            return;
        }
        if (TextUtils.equals(tvOtherHint.getText().toString().trim(), "去上传")) {
            showMsg("请先上传其他证件");
            return;
        }
        if (TextUtils.equals(tvDealer.getText().toString().trim(), "请选择")) {
            showMsg("请先选择提车门店");
            return;
        }
        // Sends the three ids. On "0000" the success screen opens with the same ids and the
        // car-detail flag; this activity itself stays open.
        ManagerHttp.commitApplyInfo(new BaseForm()
                .addParam("applyId", applyId)
                .addParam("carId", carId)
                .addParam("funcId", funcId)
                .toJson(), new OnHttpRequestListener() {
            @Override
            public void onStart(int what, boolean isCache) {

            }

            @Override
            public void onNext(Object result, int what, boolean isCache) {
                NetworkBean networkBean = UtilsHttp.dealHttpData(result);
                if (networkBean.getCode().equals("0000")) {
                    ActivityRouter.showApplyCommitSuccessActivity(ApplyInfoMainActivity.this,
                            applyId, carId, funcId, isFromCarDetail);
                } else {
                    showMsg(networkBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, int what, boolean isCache) {
                showMsg("网络错误");
                throwable.printStackTrace();
            }

            @Override
            public void onCompleted(int what, boolean isCache) {
            }
        });
    }
}
