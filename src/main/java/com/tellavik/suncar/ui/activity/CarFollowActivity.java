/*
 * Shows the cars the user follows. The list reloads on every resume, using the phone number saved
 * in SharedPreferences. A non-empty reply fills the shared list and shows the RecyclerView. An
 * empty reply, a non-success code or a network error swaps in one shared placeholder page, setting
 * its image, text and button action for that case. No progress dialog is used, because onStart and
 * onCompleted do nothing.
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
import com.tellavik.suncar.adapter.CarFollowAdapter;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.CarFollowInfo;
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
 * 我的关注（关注的车）
 */
public class CarFollowActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvFollow)
    RecyclerView rvFollow;
    @BindView(R.id.ivNullImg)
    ImageView ivNullImg;
    @BindView(R.id.tvNullDes)
    TextView tvNullDes;
    @BindView(R.id.btnNull)
    Button btnNull;
    @BindView(R.id.llNullPage)
    LinearLayout llNullPage;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place.
     */
    private List<CarFollowInfo> mFollowList = new ArrayList<>();
    private CarFollowAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_follow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // No load is started here; onResume, which follows onCreate, does the first load.
        ivLeft.setOnClickListener(this);
    }

    private void initView() {
        tvTitle.setText("我的关注");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);

        rvFollow.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CarFollowAdapter(this, mFollowList);
        rvFollow.setAdapter(mAdapter);
    }

    /**
     * 每次回到本页都重新加载（在车型详情取消关注后列表随之更新）
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume means the list is fetched on first display and again on each return
        // to the page.
        initData();
    }

    @Override
    public void initData() {
        getFollowList();
    }

    private void getFollowList() {
        // The phone is read from the "user_phone" preference. If it has not been stored, an empty
        // string is sent.
        String json = new BaseForm().addParam("phone", SpUtils.getString(App.getInstance(), "user_phone", "")).toJson();
        ManagerHttp.getMyFocusList(json, new OnHttpRequestListener() {
            // Left empty, so reloads happen in the background with no dialog.
            @Override
            public void onStart(int tag, boolean isCache) {

            }

            @Override
            public void onNext(Object o, int tag, boolean isCache) {
                NetworkBean bean = UtilsHttp.dealHttpData(o);
                if (bean.getCode().equals("0000")) {
                    try {
                        JSONObject jsonObject = new JSONObject(bean.getData());
                        // Only the "myFocusList" array is used. Its JSON text is deserialized into
                        // CarFollowInfo objects through a TypeToken, so Gson keeps the generic
                        // element type.
                        List<CarFollowInfo> list = GsonUtils.fromJson(jsonObject.getJSONArray("myFocusList").toString(),
                                new TypeToken<List<CarFollowInfo>>() {
                                }.getType());
                        // Cleared before the size check, so an empty reply also empties the rows
                        // left by a previous load.
                        mFollowList.clear();
                        if (list != null && list.size() > 0) {
                            mFollowList.addAll(list);
                            // The placeholder is hidden again here, so a success after an error or
                            // empty page brings the list back.
                            rvFollow.setVisibility(View.VISIBLE);
                            llNullPage.setVisibility(View.GONE);
                        } else {
                            showNullDataPage();
                        }
                        mAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-success code shows the server message and also the error page with a
                    // retry button.
                    showMsg(bean.getMsg());
                    showErrorPage();
                }
            }

            @Override
            public void onError(Throwable e, int tag, boolean isCache) {
                // A network failure shows the error page without a toast.
                e.printStackTrace();
                showErrorPage();
            }

            @Override
            public void onCompleted(int tag, boolean isCache) {

            }
        });
    }

    /**
     * The placeholder views are shared with showErrorPage, so each call sets every one of them,
     * including the button's listener.
     */
    private void showNullDataPage() {
        rvFollow.setVisibility(View.GONE);
        llNullPage.setVisibility(View.VISIBLE);
        ivNullImg.setImageResource(R.drawable.img_no_car);
        tvNullDes.setText("暂无关注的车辆");
        btnNull.setVisibility(View.VISIBLE);
        btnNull.setText("去看看车");
        btnNull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the main screen at tab index 1.
                ActivityRouter.showMainActivityWithIndex(CarFollowActivity.this, 1);
            }
        });
    }

    /**
     * Replaces the placeholder content and the button action with a retry, overwriting whatever
     * showNullDataPage set.
     */
    private void showErrorPage() {
        rvFollow.setVisibility(View.GONE);
        llNullPage.setVisibility(View.VISIBLE);
        ivNullImg.setImageResource(R.drawable.img_net_error);
        tvNullDes.setText("网络故障，请稍后再试~");
        btnNull.setVisibility(View.VISIBLE);
        btnNull.setText("点我重试");
        // Retry runs the same request path as onResume.
        btnNull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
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
