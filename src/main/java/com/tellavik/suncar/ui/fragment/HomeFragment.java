/*
 * Home screen: a pull-to-refresh list whose adapter receives the home page content and, for a
 * logged-in user, their application state. onCreateView binds views, sets up the list and starts
 * both requests. onResume asks for the state again and triggers a list refresh, whose onRefresh
 * reloads the home content. Each response counts as success only with code 0000; otherwise the
 * server message is toasted.
 */
package com.tellavik.suncar.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tellavik.suncar.App;
import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.HomeAdapter;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.ApplyStateModel;
import com.tellavik.suncar.model.HomePageModel;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.SpUtils;
import com.tellavik.suncar.utils.ToastUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

/**
 * <pre>
 *     desc   : 首页
 * </pre>
 */

public class HomeFragment extends Fragment {

    @BindView(R.id.logo_image)
    ImageView mImageView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView mRecyclerView;

    private HomeAdapter mAdapter;
    /**
     * Starts as an empty model so the field is not null before the first successful response.
     */
    private HomePageModel mHomePageData = new HomePageModel();
    private ApplyStateModel mApplyStateModel;
    private String phone = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before initView because it uses the bound fields, and the adapter is
        // created there before getApplyState calls into it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        initView();
        initData();
        getApplyState();
        return view;
    }

    private void initView() {
        mImageView.setImageResource(R.drawable.home_logo);

        mRecyclerView.setLinearLayout();
        mRecyclerView.setColorSchemeResources(R.color.colorAccent, R.color.alpha_colorAccent);
        mAdapter = new HomeAdapter((MainActivity) getActivity());
        mRecyclerView.setAdapter(mAdapter);
        // Pull-up loading is turned off, so onLoadMore below is left empty and only onRefresh
        // reloads data.
        mRecyclerView.setPushRefreshEnable(false);


        mRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A pull or refresh() reloads only the home content; the apply state is fetched
                // separately.
                initData();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    private void initData() {
        ManagerHttp.getHomePageData(new OnHttpRequestListener() {
            @Override
            public void onNext(Object t, int requestCode, boolean isFromCache) {
                NetworkBean bean = UtilsHttp.dealHttpData(t);

                // A success with null data leaves the adapter and the stored URL untouched.
                if (bean.getCode().equals("0000")) {
                    if (bean.getData() != null) {
                        mHomePageData = new Gson().fromJson(bean.getData(), HomePageModel.class);
                        mAdapter.setRefresh(mHomePageData);
                        // Saves the problems URL in preferences under comProblemUrl, overwritten
                        // on each successful load.
                        SpUtils.putString(getActivity(), "comProblemUrl", mHomePageData.getProblemsUrl());
                    }
                } else {
                    ToastUtils.showShortToast(getActivity(), bean.getMsg());
                }
            }

            @Override
            public void onStart(int requestCode, boolean isFromCache) {

            }

            @Override
            public void onCompleted(int requestCode, boolean isFromCache) {
                // Completion and error both end the refresh indicator, so a failed load does not
                // leave it spinning.
                if (mRecyclerView != null) {
                    mRecyclerView.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onError(Throwable t, int requestCode, boolean isFromCache) {
                if (mRecyclerView != null) {
                    mRecyclerView.setPullLoadMoreCompleted();
                }
            }
        });
    }

    private void getApplyState() {
        // A logged-out user gets a null state in the adapter and no request is made.
        if (!App.getInstance().isLogin()) {
            mAdapter.setApplyState(null);
            return;
        }

        // Phone saved under user_phone; null when nothing was stored, and sent as is.
        phone = SpUtils.getString(App.getInstance(), "user_phone", null);
        BaseForm params = new BaseForm().addParam("phone", phone);

        ManagerHttp.getMyState(params.toJson(), new OnHttpRequestListener() {
            @Override
            public void onStart(int requestCode, boolean isFromCache) {

            }

            @Override
            public void onCompleted(int requestCode, boolean isFromCache) {

            }

            @Override
            public void onError(Throwable t, int requestCode, boolean isFromCache) {
                // Unlike the home request, a failed state request shows a generic network error
                // toast.
                t.printStackTrace();
                ToastUtils.showShortToast(getActivity(), "网络错误");
            }

            @Override
            public void onNext(Object t, int requestCode, boolean isFromCache) {
                NetworkBean bean = UtilsHttp.dealHttpData(t);
                if (bean.getCode().equals("0000")) {
                    // Keeps the parsed model in mApplyStateModel and hands the same object to the
                    // adapter.
                    mApplyStateModel = GsonUtils.fromJson(bean.getData(), ApplyStateModel.class);
                    mAdapter.setApplyState(mApplyStateModel);
                } else {
                    Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void refresh() {
        if (mRecyclerView != null) {
            // Shows the spinner and asks the list to refresh; the null check covers a fragment
            // whose views were never bound.
            mRecyclerView.setRefreshing(true);
            mRecyclerView.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-requests the apply state and refreshes the list each time the fragment resumes,
        // including the first time right after onCreateView.
        getApplyState();
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
