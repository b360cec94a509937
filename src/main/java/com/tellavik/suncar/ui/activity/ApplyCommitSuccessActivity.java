/*
 * Shows the confirmation screen after a car purchase application is submitted, with buttons to
 * view the application detail or to call customer service. The order, car and function ids and the
 * car-detail flag arrive as intent extras read in initData, which runs in onCreate before the
 * click handlers that use them are attached. Leaving by the back arrow or the back key opens the
 * main screen with index 3 when the flag is set, then finishes.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.base.BaseActivity;

/**
 * 描述：申请买车，提交成功页面
 * <p>
 */

public class ApplyCommitSuccessActivity extends BaseActivity implements View.OnClickListener {

    public static final String ORDER_ID = "order_id";
    public static final String CAR_ID = "car_id";
    public static final String FUNC_ID = "func_id";
    public static final String IS_FROM_CAR_DETAIL = "is_from_car_detail";

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.btnCall)
    Button btnCall;
    @BindView(R.id.btnLookDetail)
    Button btnLookDetail;

    private String orderId = "";
    private String carId = "";
    private String funcId = "";
    private boolean isFromCarDetail = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_examine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setListener();
    }

    private void initView(){
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
        tvTitle.setText("在线审批");
    }

    @Override
    public void initData() {
        // getStringExtra returns null for an absent extra, replacing the empty-string defaults;
        // these values are passed on as read.
        orderId = getIntent().getStringExtra(ORDER_ID);
        carId = getIntent().getStringExtra(CAR_ID);
        funcId = getIntent().getStringExtra(FUNC_ID);
        isFromCarDetail = getIntent().getBooleanExtra(IS_FROM_CAR_DETAIL, false);
    }

    private void setListener(){
        ivLeft.setOnClickListener(this);
        btnLookDetail.setOnClickListener(this);
        btnCall.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivLeft:
                if (isFromCarDetail) { //如果是从车辆详情过来，则回退时跳转回主页
                    // The main screen is started before finish, so it is in front once this screen
                    // closes.
                    ActivityRouter.showMainActivityWithIndex(this, 3);
                }
                finish();
                break;
            case R.id.btnLookDetail: //跳转去申请单详情
                // This screen stays open, so going back from the detail returns here.
                ActivityRouter.showApplyOrderDetailActivity(this, orderId, carId, funcId);
                break;
            case R.id.btnCall: //拨打客服电话
                ActivityRouter.showCallPhoneActivity(this, "4000000000");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isFromCarDetail) { //如果是从车辆详情过来，则回退时跳转回主页
            ActivityRouter.showMainActivityWithIndex(this, 3);
        }
        finish();
    }

}
