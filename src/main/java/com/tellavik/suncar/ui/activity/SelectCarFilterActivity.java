/*
 * Lets the user pick a total-price range and a sale type, starting from the values passed in the
 * intent, and returns them to the caller as string ids. The six price buttons are split over two
 * radio groups, so whenever one group is checked the other is cleared, leaving a single price
 * choice across both. initData applies the incoming ids before setListener attaches the change
 * listener. From then on onCheckedChanged keeps totalPriceId and saleTypeId in step with the
 * buttons, and the confirm button sends them back with setResult.
 */
package com.tellavik.suncar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.base.BaseActivity;

/**
 * 选择筛选
 */
public class SelectCarFilterActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Intent keys used both for the incoming selection and for the returned result.
     */
    public static final String TOTAL_PRICE = "total_price";
    public static final String SALE_TYPE = "sale_type";
    public static final String CAR_TYPE = "car_type";

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.rlTitle)
    LinearLayout rlTitle;
    @BindView(R.id.tvCarPrice1)
    RadioButton tvCarPrice1;
    @BindView(R.id.tvCarPrice2)
    RadioButton tvCarPrice2;
    @BindView(R.id.tvCarPrice3)
    RadioButton tvCarPrice3;
    @BindView(R.id.tvCarPrice4)
    RadioButton tvCarPrice4;
    @BindView(R.id.tvCarPrice5)
    RadioButton tvCarPrice5;
    @BindView(R.id.tvCarPrice6)
    RadioButton tvCarPrice6;
    @BindView(R.id.tvSaleType1)
    RadioButton tvSaleType1;
    @BindView(R.id.tvSaleType2)
    RadioButton tvSaleType2;
    @BindView(R.id.tvSaleType3)
    RadioButton tvSaleType3;
    @BindView(R.id.rgTotalPrice1)
    RadioGroup rgTotalPrice1;
    @BindView(R.id.rgTotalPrice2)
    RadioGroup rgTotalPrice2;
    @BindView(R.id.rgSaleType)
    RadioGroup rgSaleType;
    @BindView(R.id.tvSure)
    TextView tvSure;

    /**
     * Price ids are "" for the first button (no limit) and "1" to "5" for the other five;
     * sale-type ids are "", "1" and "2".
     */
    private String totalPriceId = "";
    private String saleTypeId = "";
    private String carTypeId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_car_filter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setListener();
    }

    private void initView() {
        tvTitle.setText("筛选");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);

    }

    @Override
    public void initData() {
        // The caller must supply both extras as strings, since the switches below use them as they
        // are.
        totalPriceId = getIntent().getStringExtra(TOTAL_PRICE);
        saleTypeId = getIntent().getStringExtra(SALE_TYPE);
        // Runs before setListener, so these checks do not reach onCheckedChanged; the ids already
        // hold the incoming values.
        showTotalPrice();
        showSaleType();
    }

    private void setListener() {
        ivLeft.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        rgTotalPrice1.setOnCheckedChangeListener(this);
        rgTotalPrice2.setOnCheckedChangeListener(this);
        rgSaleType.setOnCheckedChangeListener(this);
    }

    private void showTotalPrice() {
        // For example, "4" clears the first group and checks tvCarPrice5 in the second. A value
        // outside "" to "5" checks nothing in either group.
        switch (totalPriceId) {
            case "":
                rgTotalPrice2.clearCheck();
                rgTotalPrice1.check(R.id.tvCarPrice1);
                break;
            case "1":
                rgTotalPrice2.clearCheck();
                rgTotalPrice1.check(R.id.tvCarPrice2);
                break;
            case "2":
                rgTotalPrice2.clearCheck();
                rgTotalPrice1.check(R.id.tvCarPrice3);
                break;
            case "3":
                rgTotalPrice1.clearCheck();
                rgTotalPrice2.check(R.id.tvCarPrice4);
                break;
            case "4":
                rgTotalPrice1.clearCheck();
                rgTotalPrice2.check(R.id.tvCarPrice5);
                break;
            case "5":
                rgTotalPrice1.clearCheck();
                rgTotalPrice2.check(R.id.tvCarPrice6);
                break;
        }
    }

    private void showSaleType() {
        // A value other than "", "1" or "2" leaves every sale-type button as the layout set it.
        switch (saleTypeId) {
            case "":
                tvSaleType1.setChecked(true);
                break;
            case "1":
                tvSaleType2.setChecked(true);
                break;
            case "2":
                tvSaleType3.setChecked(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            // Returns all three ids even if the user changed nothing; the back arrow finishes
            // without a result.
            case R.id.tvSure:
                Intent intent = new Intent();
                intent.putExtra(TOTAL_PRICE, totalPriceId);
                intent.putExtra(SALE_TYPE, saleTypeId);
                intent.putExtra(CAR_TYPE, carTypeId);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // clearCheck on the other group calls back here with -1, which falls to default, so
        // totalPriceId keeps the value just set.
        switch (checkedId) {
            case R.id.tvCarPrice1:
                rgTotalPrice2.clearCheck();
                rgTotalPrice1.check(R.id.tvCarPrice1);
                totalPriceId = "";
                break;
            case R.id.tvCarPrice2:
                rgTotalPrice2.clearCheck();
                rgTotalPrice1.check(R.id.tvCarPrice2);
                totalPriceId = "1";
                break;
            case R.id.tvCarPrice3:
                rgTotalPrice2.clearCheck();
                rgTotalPrice1.check(R.id.tvCarPrice3);
                totalPriceId = "2";
                break;
            case R.id.tvCarPrice4:
                rgTotalPrice1.clearCheck();
                rgTotalPrice2.check(R.id.tvCarPrice4);
                totalPriceId = "3";
                break;
            case R.id.tvCarPrice5:
                rgTotalPrice1.clearCheck();
                rgTotalPrice2.check(R.id.tvCarPrice5);
                totalPriceId = "4";
                break;
            case R.id.tvCarPrice6:
                rgTotalPrice1.clearCheck();
                rgTotalPrice2.check(R.id.tvCarPrice6);
                totalPriceId = "5";
                break;
            // The sale types share one group, so no clearing across groups is needed.
            case R.id.tvSaleType1:
                saleTypeId = "";
                break;
            case R.id.tvSaleType2:
                saleTypeId = "1";
                break;
            case R.id.tvSaleType3:
                saleTypeId = "2";
                break;
            default:
                break;
        }
    }
}
