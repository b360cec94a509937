/*
 * Lists the cities of one province and returns the chosen one to the caller. The province id and
 * name come in as extras; the id is posted to the server and the reply's city names fill a list
 * the adapter shares. Tapping a row sets RESULT_OK with the province and the tapped city, then
 * closes. A failed reply shows the server message, and a network error shows a toast, with the
 * list left as it was.
 */
package com.tellavik.suncar.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.CityListAdapter;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.ui.dialog.AppProgressDialog;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择省份下的城市，结果（province、city）返回给 AllProvinceListActivity
 */
public class AllCityListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.city_recycler_view)
    RecyclerView rvCity;

    /**
     * PROVINCE_ID is both the incoming extra key and the request parameter name, so renaming it
     * changes both.
     */
    public static final String PROVINCE_ID = "province_id";
    public static final String PROVINCE = "province";
    public static final String CITY = "city";

    private int provinceId;
    private String province;
    /**
     * The adapter keeps this same list, so it is refilled in place and never reassigned.
     */
    private List<String> mCityList = new ArrayList<>();
    private CityListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_city_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setListener();
    }

    private void initView() {
        // A missing extra gives 0, which is still sent to the server.
        provinceId = getIntent().getIntExtra(PROVINCE_ID, 0);
        province = getIntent().getStringExtra(PROVINCE);
        tvTitle.setText(province);
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);

        rvCity.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on the still-empty list; rows appear once the request fills it and
        // notifies.
        mAdapter = new CityListAdapter(this, mCityList);
        rvCity.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        getCityList();
    }

    private void setListener() {
        ivLeft.setOnClickListener(this);
        mAdapter.setItemListener(new CityListAdapter.ItemOnClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                intent.putExtra(PROVINCE, province);
                // The row position indexes the shared list directly. For example, tapping row 2
                // returns mCityList.get(2).
                intent.putExtra(CITY, mCityList.get(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 获取省下的城市列表
     */
    private void getCityList() {
        // Sends a JSON body with one key, "province_id".
        String json = new BaseForm().addParam(PROVINCE_ID, provinceId).toJson();
        ManagerHttp.getAllCityList(json, new OnHttpRequestListener() {
            @Override
            public void onStart(int tag, boolean isCache) {
                AppProgressDialog.show(AllCityListActivity.this, "获取城市信息中");
            }

            @Override
            public void onNext(Object o, int tag, boolean isCache) {
                NetworkBean bean = UtilsHttp.dealHttpData(o);
                if (bean.getCode().equals("0000")) {
                    try {
                        // The data payload must be an object with a "cityList" array, and each
                        // element's "catalogname" becomes one row.
                        JSONArray array = new JSONObject(bean.getData()).getJSONArray("cityList");
                        // Cleared first so that a repeated load replaces the rows instead of
                        // appending duplicates.
                        mCityList.clear();
                        for (int i = 0; i < array.length(); i++) {
                            mCityList.add(array.getJSONObject(i).getString("catalogname"));
                        }
                        // A single full refresh after the loop, because the whole list has been
                        // rebuilt.
                        mAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(bean.getMsg());
                }
            }

            @Override
            public void onCompleted(int tag, boolean isCache) {
                AppProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e, int tag, boolean isCache) {
                AppProgressDialog.dismiss();
                // Unlike a server error, this path shows a fixed network-error toast.
                showMsg("网络错误");
                e.printStackTrace();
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
