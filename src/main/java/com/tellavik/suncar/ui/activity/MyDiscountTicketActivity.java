/*
 * Shows the coupon screen with a title, a back arrow and an empty-state panel with a picture and
 * text. The panel is always made visible, and no data is requested. onCreate runs initView,
 * initData and setListener in that order. Each step writes to bound view fields, so those fields
 * must already be set when super.onCreate returns. Tapping the back arrow finishes the activity.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.base.BaseActivity;

public class MyDiscountTicketActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivNullImg)
    ImageView ivNullImg;
    @BindView(R.id.tvNullDes)
    TextView tvNullDes;
    @BindView(R.id.btnNull)
    Button btnNull;
    @BindView(R.id.llNullPage)
    LinearLayout llNullPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_discount_ticket;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setListener();
    }

    /**
     * Fills the header and the empty-state panel, and shows the panel without checking any
     * condition.
     */
    private void initView() {
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
        tvTitle.setText("优惠券");

        llNullPage.setVisibility(View.VISIBLE);
        ivNullImg.setImageResource(R.drawable.img_discount_ticket_null);
        tvNullDes.setText("暂无优惠券");
    }

    @Override
    public void initData() {
        // The back arrow's click listener is registered here rather than in setListener.
        ivLeft.setOnClickListener(this);
    }

    private void setListener() {

    }

    @Override
    public void onClick(View v) {
        // Only the back arrow's id is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }
}
