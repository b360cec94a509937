/*
 * Lists the user's insurance orders in a vertical RecyclerView. initView creates orderAdapter over
 * the activity's mList. initData then requests the order list, and a successful, non-empty reply
 * replaces mList's contents and notifies the adapter. initView has to run first because the reply
 * handler calls orderAdapter. Server-side failures show the returned message; transport errors are
 * only logged.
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
import com.tellavik.suncar.adapter.RVMyInsureOrderAdapter;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.MyInsureOrderBean;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import java.util.ArrayList;
import java.util.List;

public class MyInsureOrderActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvInsureOrder)
    RecyclerView rvInsureOrder;

    /**
     * The same instance is handed to orderAdapter. The reply handler changes it in place and then
     * notifies the adapter, which relies on the adapter reading this list.
     */
    private List<MyInsureOrderBean.OrderListBean> mList = new ArrayList<>();
    private RVMyInsureOrderAdapter orderAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_insure_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setListener();
    }

    private void initView() {
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
        tvTitle.setText("我的保险订单");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvInsureOrder.setLayoutManager(layoutManager);
        // The adapter receives mList while it is still empty; rows appear only after
        // notifyDataSetChanged in the reply handler.
        orderAdapter = new RVMyInsureOrderAdapter(this, mList);
        rvInsureOrder.setAdapter(orderAdapter);
    }

    @Override
    public void initData() {
        getInsureOrderList();
    }

    private void setListener() {
        ivLeft.setOnClickListener(this);
    }

    private void getInsureOrderList() {
        ManagerHttp.getInsureOrderList(new OnHttpRequestListener() {
            @Override
            public void onStart(int tag, boolean isCache) {

            }

            @Override
            public void onNext(Object object, int tag, boolean isCache) {
                NetworkBean networkBean = UtilsHttp.dealHttpData(object);
                // Any code other than "0000" shows the server message and leaves the current rows
                // unchanged.
                if (networkBean.getCode().equals("0000")) {
                    // Null or empty data skips parsing, so an empty reply keeps whatever rows are
                    // already shown.
                    if (networkBean.getData() != null && networkBean.getData().length() > 0) {
                        MyInsureOrderBean bean = GsonUtils.fromJson(networkBean.getData(), MyInsureOrderBean.class);
                        if (bean != null) {
                            // Clearing before addAll replaces the rows rather than appending, so a
                            // repeated load does not duplicate orders.
                            mList.clear();
                            mList.addAll(bean.getOrderList());
                            orderAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    showMsg(networkBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int tag, boolean isCache) {
                // A failed request is only logged; the list and the screen stay as they were.
                e.printStackTrace();
            }

            @Override
            public void onCompleted(int tag, boolean isCache) {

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
