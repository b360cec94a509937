/*
 * Lets the user pick a city from a ProvinceModel passed in whole, so no network request is made.
 * With no apply id, it returns a CityInfo built from the province and the chosen city. With an
 * apply id, it opens dealer selection for that city and waits for the result under SELECT_DEALER.
 * When that result is RESULT_OK, it passes RESULT_OK on with no data and closes.
 */
package com.tellavik.suncar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.CityListAdapter;
import com.tellavik.suncar.model.CityInfo;
import com.tellavik.suncar.model.ProvinceModel;
import com.tellavik.suncar.ui.base.BaseActivity;

/**
 * 选择省份下的城市：返回 city_result（CityInfo）；带 apply_id 时进入选择提车门店，选好后一起关闭
 */
public class CitySelectActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.city_recycler_view)
    RecyclerView rvCity;

    public static final String PROVINCE = "province";
    public static final String APPLY_ID = "apply_id";
    /**
     * Request code used to recognise the dealer screen's result in onActivityResult.
     */
    public static final int SELECT_DEALER = 8003;

    private ProvinceModel mProvince;
    private String applyId;
    private CityListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_city_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setListener();
    }

    private void initView() {
        // Precondition: the caller must pass a ProvinceModel under PROVINCE, because the next
        // lines dereference it without a null check.
        mProvince = (ProvinceModel) getIntent().getSerializableExtra(PROVINCE);
        applyId = getIntent().getStringExtra(APPLY_ID);
        // The province name becomes the title.
        tvTitle.setText(mProvince.getName());
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);

        rvCity.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads the province's own city list, so click positions below index that same
        // list.
        mAdapter = new CityListAdapter(this, mProvince.getCity());
        rvCity.setAdapter(mAdapter);
    }

    private void setListener() {
        ivLeft.setOnClickListener(this);
        mAdapter.setItemListener(new CityListAdapter.ItemOnClickListener() {
            @Override
            public void onClick(int position) {
                // Looks the city up by position in the same list the adapter shows, so row n gives
                // getCity().get(n).
                String city = mProvince.getCity().get(position);
                // A null or empty apply id selects the return-a-city mode; anything else opens the
                // dealer step.
                if (!TextUtils.isEmpty(applyId)) {
                    ActivityRouter.showSelectDealerActivity(CitySelectActivity.this, city, SELECT_DEALER, applyId);
                } else {
                    CityInfo cityInfo = new CityInfo();
                    // Copies the province's getIsCity flag into CityInfo as setDirectlyCity, and
                    // stores the province name next to the city.
                    cityInfo.setDirectlyCity(mProvince.getIsCity());
                    cityInfo.setProvince(mProvince.getName());
                    cityInfo.setCity(city);
                    Intent intent = new Intent();
                    intent.putExtra("city_result", cityInfo);
                    // The caller reads the CityInfo under the "city_result" key.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If the dealer step ends with any other result, this page stays open so another city can
        // be chosen.
        super.onActivityResult(requestCode, resultCode, data);
        // 门店已保存：关闭本页，StoreCityListActivity 收到 RESULT_OK 后也关闭
        if (requestCode == SELECT_DEALER && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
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
