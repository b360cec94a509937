/*
 * Lists extra functions for one car and first-payment choice. The first-payment value, car id and
 * term arrive through arguments, and when the base class calls onLazyLoad the list is fetched from
 * the server and shown in a RecyclerView. A progress dialog covers the request and is closed on
 * completion or error; a non-success code is shown as a toast.
 */
package com.tellavik.suncar.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.RVMoreFuncFragmentAdapter;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.MoreFuncBean;
import com.tellavik.suncar.ui.base.NewBaseFragment;
import com.tellavik.suncar.ui.dialog.AppProgressDialog;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.ToastUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 首次付款选择后的更多功能
 */
public class MoreFuncFragment extends NewBaseFragment {

    /**
     * Argument keys shared by newInstance and initData; TAG_TAB_INDEX carries the first-payment
     * value, not an index.
     */
    public static String TAG_TAB_INDEX = "tab_index";
    public static String CAR_ID = "car_id";
    public static String TIME_LIMIT = "time_limit";
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.rvMoreFunc)
    RecyclerView rvMoreFunc;
    /**
     * Host set in onAttach; used for the layout manager, adapter, dialog and toasts.
     */
    private Activity activity;
    /**
     * Same list instance the adapter holds, so it is refilled in place rather than replaced.
     */
    private List mList = new ArrayList();
    private RVMoreFuncFragmentAdapter mAdapter;
    private String tabTitle;
    private String carId;
    private String timeLimit;

    @Override
    protected void init(Bundle arguments) {
        initData(arguments);
        initView();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        getMoreFuncData();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.fragment_more_func;
    }

    private void initData(Bundle arguments) {
        tabTitle = arguments.getString(TAG_TAB_INDEX);
        carId = arguments.getString(CAR_ID);
        timeLimit = arguments.getString(TIME_LIMIT);
    }

    private void initView() {
        // Relies on activity having been set in onAttach before init runs.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity);
        rvMoreFunc.setLayoutManager(mLinearLayoutManager);
        mAdapter = new RVMoreFuncFragmentAdapter(activity, mList);
        rvMoreFunc.setAdapter(mAdapter);
    }

    private void getMoreFuncData() {
        // tabTitle is sent as firstPay, with carId and timeLimit under carid and timelimit.
        String param = new BaseForm().addParam("carid", carId)
                .addParam("firstPay", tabTitle)
                .addParam("timelimit", timeLimit)
                .toJson();

        // Nothing shows if activity is null or finishing, since AppProgressDialog skips those
        // cases.
        AppProgressDialog.show(activity);
        ManagerHttp.getMoreFuncData(param,
                new OnHttpRequestListener() {
                    @Override
                    public void onStart(int requestCode, boolean isFromCache) {

                    }

                    @Override
                    public void onCompleted(int requestCode, boolean isFromCache) {
                        // Dismiss may run on both completion and error; the second call finds no
                        // dialog and does nothing.
                        AppProgressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable t, int requestCode, boolean isFromCache) {
                        t.printStackTrace();
                        AppProgressDialog.dismiss();
                        ToastUtils.showShortToast(activity, "网络错误");
                    }

                    @Override
                    public void onNext(Object t, int requestCode, boolean isFromCache) {
                        NetworkBean bean = UtilsHttp.dealHttpData(t);
                        if (bean.getCode().equals("0000")) {
                            MoreFuncBean moreFuncBean = GsonUtils.fromJson(bean.getData(), MoreFuncBean.class);
                            // A null parse leaves the current items shown; otherwise the old items
                            // are cleared before the new ones are added.
                            if (moreFuncBean != null) {
                                mList.clear();
                                mList.addAll(moreFuncBean.getMoreFuncList());
                                // The adapter shares mList, so a full data-set refresh is enough
                                // to show the new items.
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.showShortToast(activity, bean.getMsg());
                        }
                    }
                });

    }


    /**
     * page becomes the first-payment value, id the car id and termNum the time limit, all read
     * back in initData.
     */
    public static Fragment newInstance(String page, String id, String termNum) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG_TAB_INDEX, page);
        bundle.putString(CAR_ID, id);
        bundle.putString(TIME_LIMIT, termNum);
        MoreFuncFragment fragment = new MoreFuncFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // Keeps the host for later use; this runs before the fragment's views are created.
        super.onAttach(activity);
        this.activity = activity;
    }

}
