/*
 * Shows a car list that the user narrows by sort order, brand, down-payment band and a separate
 * filter screen. Six string fields hold the current criteria, and each starts empty. Each sort or
 * pay choice, and each returned brand or filter result, changes some of them and calls refresh.
 * refresh starts the spinner and reaches getSelectCarData, which sends all six criteria and fills
 * the adapter or shows the empty or error page. Brand and filter screens report back through
 * onActivityResult, setParam lets the host set most criteria from outside, and onResume reloads
 * every time.
 */
package com.tellavik.suncar.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.SelectCarAdapter;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.SelectCarListBean;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.ToastUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

/**
 * Acts as the click listener for the panel headers, backgrounds and sort rows, and as the check
 * listener for both pay radio groups; setListener registers it.
 */
public class SelectCarFragment extends Fragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llSort)
    LinearLayout llSort;//排序
    @BindView(R.id.tvSort)
    TextView tvSort;
    @BindView(R.id.ivSort)
    ImageView ivSort;
    @BindView(R.id.llBrand)
    LinearLayout llBrand;//品牌
    @BindView(R.id.tvBrand)
    TextView tvBrand;
    @BindView(R.id.ivBrand)
    ImageView ivBrand;
    @BindView(R.id.llPay)
    LinearLayout llPay;//首付
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.ivPay)
    ImageView ivPay;
    @BindView(R.id.llFilter)
    LinearLayout llFilter;//筛选
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    /**
     * Pull-down refresh and refresh() both end in getSelectCarData. Pull-up paging is switched off
     * in initMainRecyclerView.
     */
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView mRecyclerView;

    //payment option
    @BindView(R.id.bgFirstPay)
    View bgFirstPay;
    /**
     * Down-payment drop-down panel. Every place that shows or hides it also switches the ivPay
     * arrow to match: up when open, down when closed.
     */
    @BindView(R.id.llFirstList)
    LinearLayout llFirstList;
    /**
     * rbPayAll, rbPay1 and rbPay2 are checked through this group, and rbPay3 and rbPay4 through
     * rgFirstPay2. onCheckedChanged clears the other group, so only one button across both stays
     * checked.
     */
    @BindView(R.id.rgFirstPay1)
    RadioGroup rgFirstPay1;
    @BindView(R.id.rgFirstPay2)
    RadioGroup rgFirstPay2;
    @BindView(R.id.rbPayAll)
    RadioButton rbPayAll;
    @BindView(R.id.rbPay1)
    RadioButton rbPay1;
    @BindView(R.id.rbPay2)
    RadioButton rbPay2;
    @BindView(R.id.rbPay3)
    RadioButton rbPay3;
    @BindView(R.id.rbPay4)
    RadioButton rbPay4;
    /**
     * Down-payment band sent to the server: empty for rbPayAll, and "1" to "4" for rbPay1 to
     * rbPay4.
     */
    private String firstPayId = "";

    //sort
    @BindView(R.id.bgSort)
    View bgSort;
    /**
     * Sort drop-down panel, kept in step with the ivSort arrow the same way as the pay panel.
     */
    @BindView(R.id.llSortList)
    LinearLayout llSortList;
    @BindView(R.id.llDefaultSort)
    LinearLayout llDefaultSort;//默认排序
    @BindView(R.id.tvDefaultSort)
    TextView tvDefaultSort;
    @BindView(R.id.ivDefaultSort)
    ImageView ivDefaultSort;
    @BindView(R.id.llFirstLowToHeight)
    LinearLayout llFirstLowToHeight;//首付低到高
    @BindView(R.id.tvFirstLowToHeight)
    TextView tvFirstLowToHeight;
    @BindView(R.id.ivFirstLowToHeight)
    ImageView ivFirstLowToHeight;
    @BindView(R.id.llFirstHeightToLow)
    LinearLayout llFirstHeightToLow;//首付高到低
    @BindView(R.id.tvFirstHeightToLow)
    TextView tvFirstHeightToLow;
    @BindView(R.id.ivFirstHeightToLow)
    ImageView ivFirstHeightToLow;
    @BindView(R.id.llTotalLowToHeight)
    LinearLayout llTotalLowToHeight;//总价低到高
    @BindView(R.id.tvTotalLowToHeight)
    TextView tvTotalLowToHeight;
    @BindView(R.id.ivTotalLowToHeight)
    ImageView ivTotalLowToHeight;
    @BindView(R.id.llTotalHeightToLow)
    LinearLayout llTotalHeightToLow;//总价高到低
    @BindView(R.id.tvTotalHeightToLow)
    TextView tvTotalHeightToLow;
    @BindView(R.id.ivTotalHeightToLow)
    ImageView ivTotalHeightToLow;
    /**
     * Sort key sent as orderId: empty for llDefaultSort, and "1" to "4" for llFirstLowToHeight,
     * llFirstHeightToLow, llTotalLowToHeight and llTotalHeightToLow in that order.
     */
    private String orderId = "";

    /**
     * One shared page for both the no-car and error states. showNullDataPage and showNetErrorPage
     * each rewrite its image, text and button.
     */
    @BindView(R.id.llNullPage)
    LinearLayout llNullPage;//空页面
    @BindView(R.id.ivNullImg)
    ImageView ivNullImg;
    @BindView(R.id.tvNullDes)
    TextView tvNullDes;
    @BindView(R.id.btnNull)
    Button btnNull;


    /**
     * Brand criterion. It is set by the brand screen's result or by setParam, and starts empty.
     */
    private String brandId = "";
    private String carPriceId = "";//车辆总价筛选 id
    private String saleTypeId = "";//车源类型筛选 id
    private String catalogId = ""; //车源车型筛选  id

    /**
     * Request codes that let onActivityResult tell the brand screen's result from the filter
     * screen's.
     */
    public static final int SELECT_BRAND = 9001;
    public static final int FILTER = 9002;
    /**
     * Created in initMainRecyclerView. It is given each parsed result that has at least one car.
     */
    private SelectCarAdapter mAdapter;

    /**
     * Label for tvBrand. setTitle applies it when the view is created, so a name passed to
     * setParam before that still shows.
     */
    private String brandName = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to container; the fragment machinery adds the returned view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_select_car, container, false);
        // Must run before initView and setListener, because both read the bound view fields.
        ButterKnife.bind(this, view);
        initView();
        setListener();
        return view;
    }

    private void initView(){
        setTitle();
        initMainRecyclerView();
    }

    private void setTitle(){
        this.tvTitle.setText("选车");
        // With no brand name set, tvBrand keeps the text from the layout.
        if(!TextUtils.isEmpty(this.brandName)){
            this.tvBrand.setText(this.brandName);
        }
    }

    private void initMainRecyclerView() {
        mRecyclerView.setLinearLayout();
        mRecyclerView.setColorSchemeResources(R.color.colorAccent, R.color.alpha_colorAccent);
        mAdapter = new SelectCarAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
        // Turns off pull-up loading, so only the pull-down gesture fetches; onLoadMore below is
        // left empty.
        mRecyclerView.setPushRefreshEnable(false);
        mRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Reached by the pull-down gesture and by refresh(). It refetches with whatever
                // criteria are current.
                getSelectCarData();
            }

            @Override
            public void onLoadMore() {
                //no operation
            }
        });
    }

    /**
     * May be called before onCreateView, so it fetches at once only when the view is bound (else
     * onResume's refresh fetches with these values) and guards tvBrand for null.
     * catalogId is not reset here and keeps its last value.
     */
    public void setParam(String brandName,String orderId , String firstPayId , String brandId , String carPriceId, String saleTypeId){
        this. brandName = brandName;
        this.orderId = orderId;
        this.firstPayId = firstPayId;
        this.brandId = brandId;
        this.carPriceId = carPriceId;
        this.saleTypeId = saleTypeId;

        if (mRecyclerView != null) {
            getSelectCarData();
        }

        // An empty or null name puts back the fixed brand label instead of leaving the previous
        // brand shown.
        if(this.tvBrand != null) {
            if (!TextUtils.isEmpty(brandName)) {
                this.tvBrand.setText(brandName);
            }else{
                this.tvBrand.setText("品牌");
            }
        }
    }

    private void getSelectCarData(){
        // All six criteria go out on every request, empty ones included. For example, after rbPay2
        // and the total-price-low sort are chosen, the body carries firstPayId "2" and orderId
        // "3", with the other four unchanged.
        BaseForm baseForm = new BaseForm()
                .addParam("orderId",this.orderId)
                .addParam("firstPayId",this.firstPayId)
                .addParam("brandId",this.brandId)
                .addParam("carPriceId",this.carPriceId)
                .addParam("saleTypeId",this.saleTypeId)
                .addParam("catalogId",this.catalogId);

        ManagerHttp.getSelectCarList(baseForm.toJson(),new OnHttpRequestListener(){
            @Override
            public void onStart(int requestType, boolean fromCache) {
            }

            @Override
            public void onNext(Object response, int requestType, boolean fromCache) {
                NetworkBean networkBean = UtilsHttp.dealHttpData(response);
                // "0000" marks success. Any other code shows the server's msg as a toast, then the
                // error page with its retry button.
                if(networkBean.getCode().equals("0000")){
                    // A success whose data is null or zero-length counts as no cars, not as an
                    // error.
                    if(networkBean.getData()  != null && networkBean.getData().length() > 0){
                        SelectCarListBean bean =  GsonUtils.fromJson(networkBean.getData(), SelectCarListBean.class);
                        // Only a parsed bean with at least one car reaches the adapter and hides
                        // the empty page. A null bean or an empty list shows the no-car page.
                        if(bean != null && bean.getSelectCarList().size() > 0){
                            mAdapter.setData(bean);
                            mAdapter.notifyDataSetChanged();
                            llNullPage.setVisibility(View.GONE);
                        }else{
                            showNullDataPage();
                        }
                    }else{
                        showNullDataPage();
                    }
                }else{
                    ToastUtils.showShortToast(getActivity(),networkBean.getMsg());
                    showNetErrorPage();
                }
            }

            @Override
            public void onCompleted(int requestType, boolean fromCache) {
                // Stops the refresh spinner. onError below repeats this so the spinner also stops
                // when the request fails.
                if (mRecyclerView != null) {
                    mRecyclerView.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onError(Throwable e, int requestType, boolean fromCache) {
                if (mRecyclerView != null) {
                    mRecyclerView.setPullLoadMoreCompleted();
                }
                e.printStackTrace();
                // A failed request shows the same error page as a non-"0000" code, but without a
                // toast.
                showNetErrorPage();
            }
        });
    }

    /**
     * No-car state: swaps the image and text and hides the retry button.
     */
    private void showNullDataPage(){
        llNullPage.setVisibility(View.VISIBLE);
        ivNullImg.setImageResource(R.drawable.img_no_car);
        tvNullDes.setText("暂无车辆");
        btnNull.setVisibility(View.GONE);
    }

    private void showNetErrorPage(){
        llNullPage.setVisibility(View.VISIBLE);
        ivNullImg.setImageResource(R.drawable.img_net_error);
        tvNullDes.setText("网络故障，请稍后重试~");
        btnNull.setVisibility(View.VISIBLE);
        btnNull.setText("点我重试");
        // Retry calls getSelectCarData directly, not refresh(), so no spinner is started. Each
        // call of showNetErrorPage replaces the previous click listener.
        btnNull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSelectCarData();
            }
        });
    }

    private void setListener() {
        llSort.setOnClickListener(this);
        llBrand.setOnClickListener(this);
        llPay.setOnClickListener(this);
        llFilter.setOnClickListener(this);
        // Taps on bgSort and bgFirstPay close the sort and pay panels; see onClick.
        bgSort.setOnClickListener(this);
        bgFirstPay.setOnClickListener(this);
        rgFirstPay1.setOnCheckedChangeListener(this);
        rgFirstPay2.setOnCheckedChangeListener(this);

        //sort
        llDefaultSort.setOnClickListener(this);
        llFirstLowToHeight.setOnClickListener(this);
        llFirstHeightToLow.setOnClickListener(this);
        llTotalLowToHeight.setOnClickListener(this);
        llTotalHeightToLow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bgSort:
                hideSort();
                break;
            case R.id.bgFirstPay:
                hideFirstPay();
                break;
            case R.id.llSort:
                // Toggles the sort panel and its arrow, then closes the pay panel, so at most one
                // panel is open.
                if (llSortList.getVisibility() == View.VISIBLE) {
                    ivSort.setImageResource(R.drawable.icon_store_down);
                    llSortList.setVisibility(View.GONE);
                } else {
                    ivSort.setImageResource(R.drawable.icon_store_up);
                    llSortList.setVisibility(View.VISIBLE);
                }
                hideFirstPay();
                break;
            case R.id.llBrand:
                // Opens the brand screen for a result. The list reloads in onActivityResult, not
                // here.
                ActivityRouter.showSelectCarBrandActivity(SelectCarFragment.this, SELECT_BRAND);
                hideSort();
                hideFirstPay();
                break;
            case R.id.llPay:
                // Same toggle for the pay panel, closing the sort panel instead.
                if (llFirstList.getVisibility() == View.VISIBLE) {
                    ivPay.setImageResource(R.drawable.icon_store_down);
                    llFirstList.setVisibility(View.GONE);
                } else {
                    ivPay.setImageResource(R.drawable.icon_store_up);
                    llFirstList.setVisibility(View.VISIBLE);
                }
                hideSort();
                break;
            case R.id.llFilter:
                // Hands the current price and sale-type ids to the filter screen. catalogId is not
                // passed, though the result sets it.
                ActivityRouter.showSelectCarFilterActivity(SelectCarFragment.this, FILTER, carPriceId, saleTypeId);
                hideSort();
                hideFirstPay();
                break;
            //sort
            case R.id.llDefaultSort:
                // Every sort row follows one pattern. It sets the header label and orderId, closes
                // the panel, reloads, then marks this row orange with its icon shown and the other
                // four black with icons hidden.
                tvSort.setText("默认排序");
                this.orderId = "";
                hideSort();
                refresh();
                setSortTextColor(tvDefaultSort, tvFirstLowToHeight, tvFirstHeightToLow, tvTotalLowToHeight, tvTotalHeightToLow);
                setSortSelectedImg(ivDefaultSort, ivFirstLowToHeight, ivFirstHeightToLow, ivTotalLowToHeight, ivTotalHeightToLow);
                break;
            case R.id.llFirstLowToHeight:
                tvSort.setText("首付最低");
                this.orderId = "1";
                hideSort();
                refresh();
                setSortTextColor(tvFirstLowToHeight, tvDefaultSort, tvFirstHeightToLow, tvTotalLowToHeight, tvTotalHeightToLow);
                setSortSelectedImg(ivFirstLowToHeight, ivDefaultSort, ivFirstHeightToLow, ivTotalLowToHeight, ivTotalHeightToLow);
                break;
            case R.id.llFirstHeightToLow:
                tvSort.setText("首付最高");
                this.orderId = "2";
                hideSort();
                refresh();
                setSortTextColor(tvFirstHeightToLow, tvDefaultSort, tvFirstLowToHeight, tvTotalLowToHeight, tvTotalHeightToLow);
                setSortSelectedImg(ivFirstHeightToLow, ivDefaultSort, ivFirstLowToHeight, ivTotalLowToHeight, ivTotalHeightToLow);
                break;
            case R.id.llTotalLowToHeight:
                tvSort.setText("总价最低");
                this.orderId = "3";
                hideSort();
                refresh();
                // The other four arguments come in a different order than in the rows above. Only
                // the first argument is highlighted, so the result is the same.
                setSortTextColor(tvTotalLowToHeight, tvFirstHeightToLow, tvDefaultSort, tvFirstLowToHeight, tvTotalHeightToLow);
                setSortSelectedImg(ivTotalLowToHeight, ivFirstHeightToLow, ivDefaultSort, ivFirstLowToHeight, ivTotalHeightToLow);
                break;
            case R.id.llTotalHeightToLow:
                tvSort.setText("总价最高");
                this.orderId = "4";
                hideSort();
                refresh();
                setSortTextColor(tvTotalHeightToLow, tvFirstHeightToLow, tvDefaultSort, tvFirstLowToHeight, tvTotalLowToHeight);
                setSortSelectedImg(ivTotalHeightToLow, ivFirstHeightToLow, ivDefaultSort, ivFirstLowToHeight, ivTotalLowToHeight);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Clearing the other group calls this listener with the button it unchecks and with -1;
        // only a button that is now checked changes the filter.
        RadioButton checked = group.findViewById(checkedId);
        if (checked == null || !checked.isChecked()) {
            return;
        }
        // RadioGroup.check on the id a group already holds returns without notifying. The check
        // calls below therefore do not re-enter with the same button. Example: tapping rbPay3
        // while rbPay1 is checked sets "3" and clears rgFirstPay1. That clear fires this method
        // for the unchecked rbPay1 and then -1, and both return early at the guard above.
        switch (checkedId) {
            case R.id.rbPayAll:
                this.firstPayId = "";
                rgFirstPay2.clearCheck();
                rgFirstPay1.check(R.id.rbPayAll);
                break;
            case R.id.rbPay1:
                this.firstPayId = "1";
                rgFirstPay2.clearCheck();
                rgFirstPay1.check(R.id.rbPay1);
                break;
            case R.id.rbPay2:
                this.firstPayId = "2";
                rgFirstPay2.clearCheck();
                rgFirstPay1.check(R.id.rbPay2);
                break;
            case R.id.rbPay3:
                this.firstPayId = "3";
                rgFirstPay1.clearCheck();
                rgFirstPay2.check(R.id.rbPay3);
                break;
            case R.id.rbPay4:
                this.firstPayId = "4";
                rgFirstPay1.clearCheck();
                rgFirstPay2.check(R.id.rbPay4);
                break;
            default:
                break;
        }
        // The new choice closes the panel and reloads once.
        llFirstList.setVisibility(View.GONE);
        ivPay.setImageResource(R.drawable.icon_store_down);
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as backing out, leaves every criterion as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_BRAND && data != null) {
                // getStringExtra returns null for a missing extra, and that null is stored and
                // later sent.
                this.brandId = data.getStringExtra("brand_id");
                this.brandName = data.getStringExtra("brand_name");
                tvBrand.setText(this.brandName);
                refresh();
            }
            if (requestCode == FILTER && data != null) {
                this.carPriceId = data.getStringExtra("total_price");
                this.saleTypeId = data.getStringExtra("sale_type");
                // car_type fills catalogId, the only criterion that reaches getSelectCarData
                // through this screen alone.
                this.catalogId = data.getStringExtra("car_type");
                refresh();
            }
        }
    }

   /**
    * Closes the sort panel and turns its arrow down. It does nothing if the panel is already
    * closed, so callers need not check first.
    */
   public void hideSort(){
        if (llSortList.getVisibility() == View.VISIBLE) {
            ivSort.setImageResource(R.drawable.icon_store_down);
            llSortList.setVisibility(View.GONE);
        }
    }

   /**
    * Same as hideSort, for the pay panel and the ivPay arrow.
    */
   public void hideFirstPay(){
        if (llFirstList.getVisibility() == View.VISIBLE) {
            ivPay.setImageResource(R.drawable.icon_store_down);
            llFirstList.setVisibility(View.GONE);
        }
    }

    /**
     * The first argument gets text_orange and the other four get black. getActivity() must be
     * non-null, so this is for use only while the fragment is attached.
     */
    private void setSortTextColor(TextView tvSelect, TextView tvUnselected1, TextView tvUnselected2, TextView tvUnselected3, TextView tvUnselected4) {
        tvSelect.setTextColor(getActivity().getResources().getColor(R.color.text_orange));
        tvUnselected1.setTextColor(getActivity().getResources().getColor(R.color.black));
        tvUnselected2.setTextColor(getActivity().getResources().getColor(R.color.black));
        tvUnselected3.setTextColor(getActivity().getResources().getColor(R.color.black));
        tvUnselected4.setTextColor(getActivity().getResources().getColor(R.color.black));
    }

    /**
     * Shows only the selected row's icon; the other four are set to GONE.
     */
    private void setSortSelectedImg(ImageView ivSelect, ImageView ivUnselected1, ImageView ivUnselected2, ImageView ivUnselected3, ImageView ivUnselected4) {
        ivSelect.setVisibility(View.VISIBLE);
        ivUnselected1.setVisibility(View.GONE);
        ivUnselected2.setVisibility(View.GONE);
        ivUnselected3.setVisibility(View.GONE);
        ivUnselected4.setVisibility(View.GONE);
    }

    /**
     * Does nothing before the view is bound. Otherwise it shows the spinner and fires the
     * onRefresh listener, which fetches the list.
     */
    private void refresh() {
        if (mRecyclerView != null) {
            mRecyclerView.setRefreshing(true);
            mRecyclerView.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }
}
