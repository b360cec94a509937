/*
 * Shows the details of one vehicle taken from a serialized MineCenterBean passed in the Intent,
 * using the entry at the passed position in its business list. initData reads both extras, and
 * setData fills the image and the text fields from that entry. Nothing is fetched or saved, and
 * the back arrow closes the screen.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tellavik.suncar.R;
import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.model.MineCenterBean;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.utils.GlideUtils;

/**
 * 我的爱车详情
 */
public class MyLoveCarActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These are the Intent extra keys. MINE_BEAN carries a serializable MineCenterBean, and
     * POSITION carries the index into its business list.
     */
    public static final String MINE_BEAN = "mine_bean";
    public static final String POSITION = "position";

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCarId)
    TextView tvCarId;
    @BindView(R.id.tvBrand)
    TextView tvBrand;
    @BindView(R.id.tvCarColor)
    TextView tvCarColor;
    @BindView(R.id.tvVIN)
    TextView tvVIN;
    @BindView(R.id.tvEngine)
    TextView tvEngine;
    @BindView(R.id.ivCarImg)
    ImageView ivCarImg;

    @BindView(R.id.tvFirstPay)
    TextView tvFirstPay;
    @BindView(R.id.tvMonthPay)
    TextView tvMonthPay;
    @BindView(R.id.tvEndPay)
    TextView tvEndPay;
    @BindView(R.id.tvPayCycle)
    TextView tvPayCycle;
    @BindView(R.id.tvPayTime)
    TextView tvPayTime;

    /**
     * initData replaces this with the extra, so it becomes null when the Intent carries no
     * MINE_BEAN.
     */
    private MineCenterBean mineCenterBean = new MineCenterBean();
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_love_car;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setListener();
    }

    private void initView(){
        tvTitle.setText("我的爱车");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
    }

    @Override
    public void initData() {
            mineCenterBean = (MineCenterBean) getIntent().getSerializableExtra(MINE_BEAN);
            // -1 marks a missing POSITION extra, and the check below then skips setData.
            position = getIntent().getIntExtra(POSITION, -1);
            // If either extra is missing, the views keep their layout defaults. setData expects
            // position to be a valid index into getBusinessList().
            if(mineCenterBean != null && position != -1){
                setData();
            }
    }

    private void setData(){
        // For example, position 2 shows the third entry of the business list.
        MineCenterBean.BusinessListBean bean = mineCenterBean.getBusinessList().get(position);
        //设置图片
        GlideUtils.loadImage(this,ivCarImg, ServerUrlConfig.IMG_URL + bean.getUrl());
        // 车牌号
        tvCarId.setText(bean.getCar_no());
        //车辆品牌
        tvBrand.setText(bean.getCar_series());
        //车辆颜色
        tvCarColor.setText(bean.getCar_color());
        //VIN
        tvVIN.setText(bean.getVin_no());
        //发动机编号
        tvEngine.setText(bean.getEngine_no());
        //首付
        tvFirstPay.setText(bean.getFirstpay());
        //月租金
        tvMonthPay.setText(bean.getRent_pre());
        //尾款
        tvEndPay.setText(bean.getEndpay());
        //付租周期
        tvPayCycle.setText(bean.getFinance_timelimit());
        //还款日
        tvPayTime.setText(bean.getRepayment_day());
    }

    private void setListener(){
        ivLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivLeft:
                finish();
                break;
            default:
                break;
        }

    }
}
