/*
 * Shows an insurance order's details. On create it sends the three identifiers from the launching
 * intent to the detail endpoint and hands the parsed bean to the list adapter. A progress dialog
 * is shown from request start until completion or error. A non-success code or a network error is
 * reported through showMsg. The back arrow finishes the screen.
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
import com.tellavik.suncar.adapter.RVInsureDetailAdapter;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.InsureFuncDetailBean;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.ui.dialog.AppProgressDialog;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

/**
 * 保险订单详情
 */
public class InsureDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvInsureDetail)
    RecyclerView rvInsureDetail;

    /**
     * ActivityRouter.showInsureDetailActivity 的 key：报价编号在 vin，报价 id 在 car_no，rateInfo 在 id
     */
    public static final String BAOJIA_CODE = "vin";
    public static final String BAOJIA_ID = "car_no";
    public static final String RATE_INFO = "id";

    private RVInsureDetailAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insure_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because it creates mAdapter, which the response handler writes
        // into.
        initView();
        initData();
        ivLeft.setOnClickListener(this);
    }

    private void initView() {
        tvTitle.setText("保险详情");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);

        rvInsureDetail.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RVInsureDetailAdapter(this);
        rvInsureDetail.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // The form field names differ from the intent keys they are read from: "vin" feeds
        // baojiaCode, "car_no" feeds baojiaId and "id" feeds rateInfo.
        String json = new BaseForm()
                .addParam("baojiaCode", getIntent().getStringExtra(BAOJIA_CODE))
                .addParam("baojiaId", getIntent().getStringExtra(BAOJIA_ID))
                .addParam("rateInfo", getIntent().getStringExtra(RATE_INFO))
                .toJson();
        ManagerHttp.getInsureDetailInfo(json, new OnHttpRequestListener() {
            @Override
            public void onStart(int tag, boolean isCache) {
                AppProgressDialog.show(InsureDetailActivity.this);
            }

            @Override
            public void onNext(Object o, int tag, boolean isCache) {
                NetworkBean bean = UtilsHttp.dealHttpData(o);
                // "0000" is the success code. Success with null data leaves the list as it was,
                // while any other code shows the server's message.
                if (bean.getCode().equals("0000")) {
                    if (bean.getData() != null) {
                        mAdapter.setDetailData(GsonUtils.fromJson(bean.getData(), InsureFuncDetailBean.class));
                    }
                } else {
                    showMsg(bean.getMsg());
                }
            }

            @Override
            public void onCompleted(int tag, boolean isCache) {
                // The dialog is closed in both onCompleted and onError, since a request ends
                // through one or the other.
                AppProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e, int tag, boolean isCache) {
                AppProgressDialog.dismiss();
                showMsg("网络错误");
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only ivLeft is registered with this listener, so it is the only case handled.
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }
}
