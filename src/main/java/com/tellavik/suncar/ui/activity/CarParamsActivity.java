/*
 * Shows every configuration parameter of the car passed in as a serialized CarDetailBean. It
 * reuses the detail page's parameter adapter with its item count widened to the full list. A
 * missing bean or parameter list shows an empty list instead of failing.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.RVCarDetailParamsAdapter;
import com.tellavik.suncar.model.CarDetailBean;
import com.tellavik.suncar.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型全部配置参数
 */
public class CarParamsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvParams)
    RecyclerView rvParams;

    /**
     * Extra key under which the caller must put a Serializable CarDetailBean.
     */
    public static final String CAR_DETAIL = "car_detail";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText(R.string.parts_car_params);
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
        ivLeft.setOnClickListener(this);
        initData();
    }

    @Override
    public void initData() {
        // Casts whatever is stored under the key, so any other Serializable type there throws
        // ClassCastException.
        CarDetailBean carDetailBean = (CarDetailBean) getIntent().getSerializableExtra(CAR_DETAIL);
        // Falls back to an empty list when the bean or its parameter list is null, so getItemCount
        // below can always call size().
        final List<CarDetailBean.CarParameterBean> paramsList = carDetailBean != null && carDetailBean.getCarParameter() != null
                ? carDetailBean.getCarParameter() : new ArrayList<CarDetailBean.CarParameterBean>();
        rvParams.setLayoutManager(new LinearLayoutManager(this));
        // 详情页的参数 adapter 最多显示 8 项，这里显示全部
        rvParams.setAdapter(new RVCarDetailParamsAdapter(this, paramsList) {
            // Returns the size of the captured list, so every parameter is listed.
            @Override
            public int getItemCount() {
                return paramsList.size();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }
}
