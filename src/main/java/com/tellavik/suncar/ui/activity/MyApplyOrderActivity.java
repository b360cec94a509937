/*
 * Lists the signed-in user's bookings from the server, or shows an empty page or a network-error
 * page in their place. getOrderList posts the saved phone number, parses myPreOrderList into
 * OrderModel items and refreshes the adapter, which shares mOrderList with this screen. The list
 * is requested from initData in onCreate, again on every onResume, and from the error page's retry
 * button. When the user is not logged in, no request is made and the screen keeps its current
 * views.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.App;
import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.RVApplyOrderAdapter;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.OrderModel;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.SpUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的预约
 */

public class MyApplyOrderActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvApplyOrder)
    RecyclerView rvApplyOrder;
    @BindView(R.id.ivNullImg)
    ImageView ivNullImg;
    @BindView(R.id.tvNullDes)
    TextView tvNullDes;
    @BindView(R.id.btnNull)
    Button btnNull;
    @BindView(R.id.llNullPage)
    LinearLayout llNullPage;

    /**
     * Created here and handed to the adapter; it is cleared and refilled in place, so the adapter
     * sees the new items after notifyDataSetChanged.
     */
    private List<OrderModel> mOrderList = new ArrayList<>();
    private RVApplyOrderAdapter orderAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_apply_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs first so the adapter exists before any response calls
        // notifyDataSetChanged.
        initView();
        initData();
        setListener();
    }

    private void initView() {
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
        tvTitle.setText("我的订单");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvApplyOrder.setLayoutManager(linearLayoutManager);
        orderAdapter = new RVApplyOrderAdapter(this, mOrderList);
        rvApplyOrder.setAdapter(orderAdapter);
    }

    @Override
    public void initData() {

        getOrderList();
    }

    private void setListener() {
        ivLeft.setOnClickListener(this);
    }

    private void getOrderList() {
        if (!App.getInstance().isLogin()) {

            return;
        }
        // Sends the saved phone number, or "" if none is stored.
        String json = new BaseForm().addParam("phone", SpUtils.getString(App.getInstance(), "user_phone", "")).toJson();
        ManagerHttp.getMyOrderList(json, new OnHttpRequestListener() {
            @Override
            public void onStart(int httpRequestId, boolean isFromCache) {

            }

            @Override
            public void onNext(Object data, int httpRequestId, boolean isFromCache) {
                NetworkBean networkBean = UtilsHttp.dealHttpData(data);
                if (networkBean.getCode().equals("0000")) {
                    try {
                        JSONObject jsonObject = new JSONObject(networkBean.getData());

                        // If myPreOrderList is missing, getJSONArray throws a JSONException; it is
                        // only printed, and the page stays as it was.
                        List<OrderModel> list = GsonUtils.fromJson(jsonObject.getJSONArray("myPreOrderList").toString(), new TypeToken<List<OrderModel>>() {
                        }.getType());
                        // A null or empty list shows the empty page, whose button opens the main
                        // screen at tab index 1.
                        if (list != null && list.size() > 0) {
                            // Both views are switched back because an earlier empty or error page
                            // may have hidden the list.
                            rvApplyOrder.setVisibility(View.VISIBLE);
                            llNullPage.setVisibility(View.GONE);

                            mOrderList.clear();
                            mOrderList.addAll(list);

                            orderAdapter.notifyDataSetChanged();
                        } else {
                            showNullDataPage();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {//数据获取失败
                    showMsg(networkBean.getMsg());
                    // A failure code shows the server's message and also replaces the list with
                    // the error page.
                    showErrorPage();
                }
            }

            @Override
            public void onError(Throwable e, int httpRequestId, boolean isFromCache) {

                // A network failure shows the error page with no toast.
                e.printStackTrace();
                showErrorPage();
            }

            @Override
            public void onCompleted(int httpRequestId, boolean isFromCache) {

            }
        });
    }

    private void showNullDataPage() {
        rvApplyOrder.setVisibility(View.GONE);
        llNullPage.setVisibility(View.VISIBLE);

        ivNullImg.setImageResource(R.drawable.img_order_null);
        tvNullDes.setText("暂无订单记录");
        btnNull.setVisibility(View.VISIBLE);
        btnNull.setText("去看看车");
        // A new listener is set each time, replacing any retry listener left by showErrorPage.
        btnNull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRouter.showMainActivityWithIndex(MyApplyOrderActivity.this, 1);
            }
        });
    }

    private void showErrorPage() {
        rvApplyOrder.setVisibility(View.GONE);
        llNullPage.setVisibility(View.VISIBLE);
        ivNullImg.setImageResource(R.drawable.img_net_error);
        tvNullDes.setText("网络故障，请稍后再试~");

        btnNull.setVisibility(View.VISIBLE);
        btnNull.setText("点我重试");

        // Retry reruns initData, which requests the list again.
        btnNull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    protected void onResume() {
        // onResume also follows onCreate, so the first display sends two requests; afterwards the
        // list refreshes each time the user returns to this screen.
        super.onResume();
        getOrderList();
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow registers this listener.
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }
}
