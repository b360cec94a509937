/*
 * Shows the outcome of a deposit payment, read from a boolean intent extra, together with the
 * ToPayInfo passed under "to_pay_info". initView picks the image, the texts and the label of the
 * select_car view from that boolean. On success, the second line formats the paid and credited
 * amounts from ToPayInfo. The binder's listeners route clicks to onViewClicked, which decides what
 * select_car does by comparing its current label.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.model.ToPayInfo;
import com.tellavik.suncar.ui.base.BaseActivity;

/**
 * 支付结果 - 支付成功/支付失败
 */

public class PayResultActivity extends BaseActivity {
    public static final String PAY_RESULT = "pay_result";  //支付结果

    /**
     * Defaults to failure when the extra is absent.
     */
    private boolean isSuccess = false;
    private ToPayInfo mToPayInfo;

    @BindView(R.id.ivLeft)
    ImageView mIvLeft;  //返回
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.ivImg)
    ImageView mIvImg;
    @BindView(R.id.tvLineOne)
    TextView mTvLineOne;
    @BindView(R.id.tvLineTwo)
    TextView mTvLineTwo;
    @BindView(R.id.select_car)
    TextView mSelectCar;
    @BindView(R.id.btn_back)
    TextView mBtnBack;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSuccess = getIntent().getBooleanExtra(PAY_RESULT,false);
        mToPayInfo = (ToPayInfo) getIntent().getSerializableExtra("to_pay_info");
        initView();
    }

    private void initView(){
        //头部
        mIvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setImageResource(R.drawable.icon_left_arrow);
        mTvTitle.setText("支付定金");

        if (isSuccess){
            mIvImg.setImageResource(R.drawable.pay_success);
            mSelectCar.setText("去选车");
            mTvLineOne.setText("支付成功！");
            mTvLineTwo.setVisibility(View.VISIBLE);
            // Fills the two %s slots with getMoney() and then getPreMoney(), so the success path
            // needs mToPayInfo to be present.
            mTvLineTwo.setText(String.format("您支付的%s元定金可在购车时直接抵用%s元车款\n请于2018-8-31日前使用",
                    mToPayInfo.getMoney(),mToPayInfo.getPreMoney()));
        } else {
            mIvImg.setImageResource(R.drawable.pay_fail);
            mSelectCar.setText("重新支付");
            mTvLineOne.setText("支付失败！");
            mTvLineTwo.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ivLeft, R.id.select_car, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.select_car:
                TextView textview = (TextView) view;
                // This text must match the failure label set in initView; if either one changes
                // alone, the retry path turns into the select-car path.
                if (textview.getText().toString().equals("重新支付")){
                    ActivityRouter.showPayTypeActivity(this,mToPayInfo);
                    finish();
                } else {
                    // Both other routes open the main screen, with index 1 here and index 0 for
                    // btn_back, and leave this screen open.
                    ActivityRouter.showMainActivityWithIndex(this, 1);
                }
                break;
            case R.id.btn_back:
                ActivityRouter.showMainActivityWithIndex(this, 0);
                break;
        }
    }
}
