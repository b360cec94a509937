/*
 * Shows a fixed "no car bought yet" screen with a back arrow and a button that opens the main
 * screen at index 1. onCreate reads the title from the launching intent, fills the header and the
 * shared empty-page block, then attaches this activity as click listener for the two clickable
 * views. initView must follow initData because it reads pageTitle.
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
import com.tellavik.suncar.ui.base.BaseActivity;

/**
 * 未购车
 */

public class NoBuyCarActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Intent extra key under which the caller passes the header title.
     */
    public static final String PAGE_TITLE = "page_title";

    /** 中部部分-共用 - 开始*/
    @BindView(R.id.ivNullImg)
    ImageView ivNullImg;
    @BindView(R.id.tvNullDes)
    TextView tvNullDes;
    @BindView(R.id.btnNull)
    Button btnNull;
    @BindView(R.id.llNullPage)
    LinearLayout llNullPage;
    /** 中部部分-共用 - 结束*/


    /** 头部 - 开始*/
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /** 头部 - 结束*/

    /** 暂存数据 - 开始*/
    private String pageTitle;


    @Override
    public void initData() {
        // Null when the caller sent no title; initView turns that into an empty header.
        pageTitle = getIntent().getStringExtra(PAGE_TITLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_buy_car;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        setListener();
    }

    private void initView(){
        /** 头部 - 开始*/
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
        // Shows an empty string when the extra was missing or empty, so the header is not given a
        // null.
        tvTitle.setText(TextUtils.isEmpty(pageTitle)?"":pageTitle);
        /** 头部 - 结束*/


        /** 中部部分-共用 - 开始*/
        llNullPage.setVisibility(View.VISIBLE);

        ivNullImg.setImageResource(R.drawable.img_no_buy_car);
        tvNullDes.setText("您暂未购车，去选车吧~");
        btnNull.setVisibility(View.VISIBLE);
        btnNull.setText("去看看车");
        /** 中部部分-共用 - 结束*/

    }

    private void setListener(){
        /** 头部 - 开始*/
        ivLeft.setOnClickListener(this);
        /** 头部 - 结束*/

        btnNull.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.ivLeft:
                finish();
                break;
            case R.id.btnNull:
                ActivityRouter.showMainActivityWithIndex(this,1);
                break;
            default:
                break;
        }
    }
}
