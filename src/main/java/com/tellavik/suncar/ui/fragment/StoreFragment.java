/*
 * Shows the dealer stores of one city in a pull-to-refresh list and sends taps on the rows and
 * header to other screens. The city starts from a value saved in preferences, with a fixed
 * default, and can be replaced through a city picker started for a result; each change resets the
 * loaded model and triggers a refresh. A refresh reaches getCarAreaList through the list's pull
 * listener. Its reply either replaces the list contents, updates mCarStoreModel and saves it to
 * preferences as JSON, or shows the server's message.
 */
package com.tellavik.suncar.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.App;
import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.StoreAdapter;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.CarStoreModel;
import com.tellavik.suncar.model.CityInfo;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.SpUtils;
import com.tellavik.suncar.utils.SystemUtils;
import com.tellavik.suncar.utils.ToastUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StoreFragment extends Fragment implements View.OnClickListener {

    /**
     * Package-visible rather than private, so the binding class in this package can assign these
     * fields directly.
     */
    @BindView(R.id.rlTitle)
    LinearLayout rlTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.llCity)
    LinearLayout llCity;
    /**
     * Null until a successful reply arrives, and reset to null when a new city is chosen; the
     * header map button checks it to decide between opening the map and showing a prompt.
     */
    private CarStoreModel mCarStoreModel;
    /**
     * Created once and handed to the adapter, so replies refill this same list object with clear
     * and addAll instead of replacing it.
     */
    private List<CarStoreModel.DealerListBean> mDealerListBeans = new ArrayList<>();
    private StoreAdapter mAdapter;
    /**
     * Request code passed to the city picker and matched in onActivityResult.
     */
    public static final int SELECT_CITY = 8002;
    private String mCurrentCityName = "";

    public StoreFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow inflation and precede initView, because initView reads fields that
        // stay null until ButterKnife fills them; refresh comes last, after the pull listener is
        // registered.
        View fragmentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_store, container, false);
        ButterKnife.bind(this, fragmentView);
        initView();
        setListener();
        refresh();
        return fragmentView;
    }

    private void initView() {
        tvTitle.setText("门店");
        mCurrentCityName = SpUtils.getString(App.getInstance(), "user_loaction", "上海市");
        tvCity.setText(mCurrentCityName);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.icon_store_location);
        mRecyclerView.setLinearLayout();
        mRecyclerView.setColorSchemeResources(R.color.colorAccent, R.color.alpha_colorAccent);
        mAdapter = new StoreAdapter(this, mDealerListBeans);
        mRecyclerView.setAdapter(mAdapter);
        // Pushing up to load more is turned off, so only pull-down refresh drives requests here.
        mRecyclerView.setPushRefreshEnable(false);
        mRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Every store request shown starts here, either on a pull-down or on a call to
                // refresh.
                getCarAreaList();
            }

            @Override
            public void onLoadMore() {

            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the city map with no dealer selected; before any data has loaded, or after
                // a city change, a prompt to refresh is shown instead.
                if (mCarStoreModel != null)
                    ActivityRouter.showStoreMapActivity(getActivity(), null, mCurrentCityName);
                else
                    ToastUtils.showShortToast(getActivity(), "未获取到门店数据，请刷新");
            }
        });
    }


    public void onItemClick(CarStoreModel.DealerListBean dealerListBean) {
        ActivityRouter.showStoreMapActivity(getActivity(), dealerListBean, mCurrentCityName);
    }


    public void imageClick(CarStoreModel.DealerListBean dealerListBean) {
        // Wraps the single image URL in a one-element array and opens the viewer at index 0.
        ActivityRouter.showPhotoActivity(getActivity(), new String[]{dealerListBean.getUrl()}, 0);
    }

    public void phoneClick(CarStoreModel.DealerListBean dealerListBean) {
        SystemUtils.call(getActivity(), dealerListBean.getJoin_phone());
    }

    public void toStoreClick(CarStoreModel.DealerListBean dealerListBean) {
        ActivityRouter.showNormalWebActivity(getActivity(), dealerListBean.getShopUrl(), "门店信息");
    }

    /**
     * 获取当前城市的门店列表
     */
    private void getCarAreaList() {
        BaseForm form = new BaseForm();
        form.addParam("cityName", mCurrentCityName);
        // Copied at send time for the check in onNext. If the user picks B while a request for A
        // is in flight, cityName stays A while mCurrentCityName becomes B, so the reply is
        // discarded without touching the list.
        final String cityName = mCurrentCityName;
        ManagerHttp
                .getDealerList(form + "", new OnHttpRequestListener() {
                    @Override
                    public void onStart(int tag, boolean isCache) {

                    }

                    @Override
                    public void onNext(Object data, int tag, boolean isCache) {
                        // A late reply for a city the user has since left is dropped.
                        if (!TextUtils.equals(cityName, mCurrentCityName)) {
                            return;
                        }
                        NetworkBean networkBean = UtilsHttp.dealHttpData(data);
                        // Code "0000" marks success; any other code leaves the current list and
                        // model untouched and shows the server message.
                        if (networkBean.getCode().equals("0000")) {
                            mCarStoreModel = GsonUtils.fromJson(networkBean.getData(), CarStoreModel.class);
                            // Saved under a fixed key as JSON, replacing whatever an earlier
                            // successful reply stored there.
                            SpUtils.putString(App.getInstance(),"mCarStoreModel",GsonUtils.toJson(mCarStoreModel));
                            mDealerListBeans.clear();
                            mDealerListBeans.addAll(mCarStoreModel.getDealerList());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShortToast(getActivity(), networkBean.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted(int tag, boolean isCache) {
                        // The null check covers unbind having cleared the view field before the
                        // reply arrives; this method and onError both stop the refresh spinner.
                        if (mRecyclerView != null)
                            mRecyclerView.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onError(Throwable e, int tag, boolean isCache) {
                        if (mRecyclerView != null)
                            mRecyclerView.setPullLoadMoreCompleted();
                        e.printStackTrace();
                        // The network-error toast is shown only when isCache is false.
                        if (!isCache)
                            ToastUtils.showShortToast(getActivity(), "网络错误");
                    }
                });
    }

    private void setListener() {
        llCity.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llCity:
                ActivityRouter.showProvinceSelectActivity(this, SELECT_CITY);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK, and request codes other than SELECT_CITY, are ignored, so the
        // city and list stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_CITY:
                    CityInfo info = (CityInfo) data.getSerializableExtra("city_result");
                    mCurrentCityName=info.getCity();
                    tvCity.setText(info.getCity());
                    // Clearing the model before refreshing makes the map button show its prompt
                    // until data for the new city arrives.
                    mCarStoreModel = null;
                    refresh();
                    break;
            }
        }
    }

    private void refresh() {
        // Does nothing when the list view is not bound; otherwise shows the spinner and asks the
        // list to refresh, which leads to getCarAreaList through the listener set in initView.
        if (mRecyclerView != null) {
            mRecyclerView.setRefreshing(true);
            mRecyclerView.refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
