/*
 * Shows the outcome of a credit-limit assessment passed in as a serialized ApplyStateModel extra.
 * State 1 shows the success picture, the estimated amount in units of ten thousand with the number
 * highlighted, an extra tips line and a back-to-main button. Any other state shows the failure
 * picture and hides both the tips and the back button. A single view, btnServicePhone, serves both
 * outcomes, and onClick chooses its action by reading back the label that initData set.
 */
package com.tellavik.suncar.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.model.ApplyStateModel;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.utils.NumberUtils;

public class MyLimitApplyResultActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnServicePhone)
    TextView btnServicePhone;
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.tvSuccess)
    TextView tvSuccess;
    @BindView(R.id.tvLineOne)
    TextView tvLineOne;
    @BindView(R.id.tvLineTwo)
    TextView tvLineTwo;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tips)
    TextView tips;
    /**
     * Extra key for the serialized ApplyStateModel; the model it carries is read in initData.
     */
    public static final String IS_SUCCESS = "is_success";
    private ApplyStateModel mApplyStateModel;
    private String limit = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_limit_apply_complete;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setListener();
    }

    private void initView() {
        tvTitle.setText("额度评估");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
    }

    @Override
    public void initData() {
        mApplyStateModel = (ApplyStateModel) getIntent().getSerializableExtra(IS_SUCCESS);

        // Only state 1 counts as success; every other value takes the failure branch.
        if (mApplyStateModel.getState() == 1) {
            ivImg.setImageResource(R.drawable.icon_limit_success);
            btnServicePhone.setText("客服电话");
            btnBack.setVisibility(View.VISIBLE);
            tvLineOne.setTextColor(Color.BLACK);
            // The amount is divided by 10000 as a double before formatting, and the unit character
            // is appended. For example, 150000 gives 15.0; if formatInt renders that as "15",
            // limit becomes "15万".
            String limit = NumberUtils.formatInt((double)mApplyStateModel.getMoneyCount()/10000) + "万";
            SpannableStringBuilder builder = new SpannableStringBuilder("恭喜您获得" + limit + "贷款预估额度\n快去给您的爱车下单吧~");
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ff6c00"));
            // The span starts at index 5, which is the length of the five-character prefix before
            // the amount, and covers exactly the limit text. With "15万" it covers indices 5 to 8.
            // Editing the prefix means updating this offset.
            builder.setSpan(redSpan,5,
                    5+limit.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLineOne.setText(builder);

            tvLineTwo.setText("专业购车顾问稍后将联系您");
            tips.setVisibility(View.VISIBLE);
        } else {
            ivImg.setImageResource(R.drawable.icon_limit_success_failed);
            btnServicePhone.setText("重新评估");
            btnBack.setVisibility(View.GONE);
            tvLineOne.setText("获取您的芝麻信用分失败");
            tvLineTwo.setText("请稍后再次尝试~");
            tips.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        ivLeft.setOnClickListener(this);
        btnServicePhone.setOnClickListener(this);
        btnBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;

            case R.id.btnBack:
                // Opens the main screen at index 1.
                ActivityRouter.showMainActivityWithIndex(this, 1);
                break;

            case R.id.btnServicePhone:
                // The label set in initData decides the action, so these strings must stay
                // identical to the ones set in the two branches there.
                String tag = ((TextView) v).getText().toString();
                if (tag.equals("客服电话")) {
                    ActivityRouter.showCallPhoneActivity(this, "4000000000");
                } else {
                    ActivityRouter.showMyLimitEditActivity(this);
                }
                break;
        }
    }
}
