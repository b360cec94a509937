/*
 * Shows an insurance quote that the caller passes in whole as a serializable extra under
 * DETAIL_INFO. No request is made: the object goes straight to the list adapter. The back arrow
 * closes the screen.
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
import com.tellavik.suncar.adapter.RVInsureQuotePriceAdapter;
import com.tellavik.suncar.model.InsureQuoteDetailBean;
import com.tellavik.suncar.ui.base.BaseActivity;

/**
 * 保险报价
 */
public class InsureQuotePriceActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvQuotePrice)
    RecyclerView rvQuotePrice;

    public static final String DETAIL_INFO = "detail_info";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insure_quote_price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("保险报价");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
        ivLeft.setOnClickListener(this);
        initData();
    }

    @Override
    public void initData() {
        // The layout manager and adapter are attached before the data is set, so the list can
        // render as soon as the adapter has content.
        rvQuotePrice.setLayoutManager(new LinearLayoutManager(this));
        RVInsureQuotePriceAdapter adapter = new RVInsureQuotePriceAdapter(this);
        rvQuotePrice.setAdapter(adapter);
        // A missing extra gives the adapter null. A different serializable type stored under
        // DETAIL_INFO fails the cast with ClassCastException.
        adapter.setInsureQuoteDetail((InsureQuoteDetailBean) getIntent().getSerializableExtra(DETAIL_INFO));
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
