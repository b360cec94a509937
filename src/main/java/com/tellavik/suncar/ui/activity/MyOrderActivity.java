/*
 * Lists the user's reservations in a pull-to-refresh list and shows an empty-state layout when
 * there are none. initView sets up the list, the adapter and the refresh listener, then starts a
 * refresh, and getOrderList runs from that listener. getOrderList fetches the reservations for the
 * phone saved under user_phone, refills mList and notifies mAdapter. Both a finished and a failed
 * request stop the refresh indicator. The apply button opens the main activity with index 1.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.App;
import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.MyOrderAdapter;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.OrderModel;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.SpUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的预约
 */
public class MyOrderActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    @BindView(R.id.no_data_layout)
    RelativeLayout mNoDataLayout;
    @BindView(R.id.btn_apply)
    Button mBtnApply;

    private MyOrderAdapter mAdapter;
    /**
     * Given to mAdapter at construction. getOrderList clears and refills it in place rather than
     * replacing it, then notifies the adapter.
     */
    private List<OrderModel> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setListener();
    }

    private void initView(){
        tvTitle.setText("我的预约");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.getRecyclerView().setLayoutManager(linearLayoutManager);
        // Only pull-down refresh is used, so onLoadMore is left empty.
        recyclerView.setPushRefreshEnable(false);//关闭上拉加载更多
        recyclerView.setColorSchemeResources(R.color.colorAccent, R.color.alpha_colorAccent);
        // 设置下拉刷新监听;
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                getOrderList();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // The adapter is set before refresh, so the first response already has an adapter to
        // notify.
        mAdapter = new MyOrderAdapter(this,mList);
        recyclerView.setAdapter(mAdapter);
        refresh();
    }

    /**
     * 刷新
     */
    private void refresh() {
        if (recyclerView != null) {
            // Shows the refresh indicator at once for this first load, with no user pull needed.
            recyclerView.setRefreshing(true);
            recyclerView.refresh();
        }
    }

    private void getOrderList(){
        String  param = new BaseForm()
                .addParam("phone", SpUtils.getString(App.getInstance(),"user_phone",""))
                .toJson();

        ManagerHttp.getMyOrderList(param, new OnHttpRequestListener() {
            @Override
            public void onStart(int tag, boolean isCache) {

            }

            @Override
            public void onNext(Object data, int tag, boolean isCache) {
                NetworkBean bean = UtilsHttp.dealHttpData(data);
                // Only "0000" is success. Any other code shows the server message and leaves the
                // current rows as they are.
                if(bean.getCode().equals("0000")) {
                    try {
                        JSONObject json = new JSONObject(bean.getData());
                        // If data is not JSON or has no myPreOrderList, the JSONException is
                        // thrown before mList is cleared. The old rows then stay on screen, and
                        // the error is only logged.
                        JSONArray array = json.getJSONArray("myPreOrderList");
                        mList.clear();
                        List<OrderModel> list = GsonUtils.fromJson(array.toString(), new TypeToken<List<OrderModel>>(){}.getType());
                        // A null or empty result leaves mList empty and shows mNoDataLayout. A
                        // non-empty one hides that layout and shows the new rows; for example, 3
                        // orders give 3 rows.
                        if(list == null || list.isEmpty()){
                            mNoDataLayout.setVisibility(View.VISIBLE);
                            mAdapter.notifyDataSetChanged();
                        }else{
                            mNoDataLayout.setVisibility(View.GONE);
                            mList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    showMsg(bean.getMsg());
                }
            }

            @Override
            public void onCompleted(int tag, boolean isCache) {
                // Stops the refresh indicator after a normal finish. onError does the same,
                // because a failed request never reaches here.
                if (recyclerView != null) {
                    recyclerView.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onError(Throwable e, int tag, boolean isCache) {
                if (recyclerView != null) {
                    recyclerView.setPullLoadMoreCompleted();
                }
                e.printStackTrace();
                showMsg("网络错误！");
            }
        });
    }

    private void setListener(){
        mBtnApply.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivLeft:
                finish();
                break;
            case R.id.btn_apply:
                ActivityRouter.showMainActivityWithIndex(this,1);
                break;
            default:
                break;
        }
    }
}
