/*
 * Shows the dealers for the city passed in the intent, and the back arrow closes the screen.
 * onCreate sets the title and a vertical RecyclerView whose adapter shares mDealerList. It then
 * reads the city name and apply id from the intent and hands the apply id to the adapter. When a
 * city is given, it requests the dealer list. The reply replaces the shared list's contents in
 * place and refreshes the adapter.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.DealerListAdapter;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.CarStoreModel;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import java.util.ArrayList;
import java.util.List;

public class SelectDealerActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvDealer)
    RecyclerView rvDealer;

    /**
     * Replaced by the intent extra in initData, so it becomes null when the extra is missing;
     * TextUtils.isEmpty treats null and "" alike as no city.
     */
    private String cityName = "";
    public static final String CITY_NAME = "city_name";
    private DealerListAdapter mAdapter;
    /**
     * The same instance is handed to the adapter in initView and is only cleared and refilled,
     * never reassigned, so the adapter always sees the current entries.
     */
    private List<CarStoreModel.DealerListBean> mDealerList = new ArrayList<>();

    public static final String APPLY_ID = "apply_id";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData calls mAdapter.setApplyId and
        // mAdapter is only created in initView.
        initView();
        initData();
        setListener();
    }

    private void initView() {
        tvTitle.setText("选择提车门店");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvDealer.setLayoutManager(mLayoutManager);
        mAdapter = new DealerListAdapter(this, mDealerList);
        rvDealer.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        cityName = getIntent().getStringExtra(CITY_NAME);
        String applyId = getIntent().getStringExtra(APPLY_ID);
        // A missing or empty apply id is not passed to the adapter; a message is shown, and the
        // dealer request still runs if a city is present.
        if (!TextUtils.isEmpty(applyId)) {
            mAdapter.setApplyId(applyId);
        } else {
            showMsg("网络错误，请检查网络设置");
        }
        if (!TextUtils.isEmpty(cityName)) {
            getDealerInfoByCityId();
        }
    }

    private void getDealerInfoByCityId() {
        // The city name is the only request parameter.
        String json = new BaseForm().addParam("cityName",cityName).toJson();
        ManagerHttp.getDealerList(json, new OnHttpRequestListener() {
            @Override
            public void onStart(int what, boolean isCache) {

            }

            @Override
            public void onNext(Object o, int what, boolean isCache) {
                NetworkBean bean = UtilsHttp.dealHttpData(o);
                // Only code "0000" counts as success; a null or empty data string leaves the
                // current list untouched.
                if (bean.getCode().equals("0000")) {
                    if (bean.getData() != null) {
                        if (bean.getData().length() > 0) {
                            CarStoreModel model = GsonUtils.fromJson(bean.getData(), CarStoreModel.class);
                            // Clearing before addAll makes each reply replace the earlier entries
                            // instead of appending to them.
                            mDealerList.clear();
                            mDealerList.addAll(model.getDealerList());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    showMsg(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int what, boolean isCache) {
                showMsg("网络错误");
                e.printStackTrace();
            }

            @Override
            public void onCompleted(int what, boolean isCache) {

            }
        });
    }

    private void setListener() {
        ivLeft.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_dealer;
    }
}
