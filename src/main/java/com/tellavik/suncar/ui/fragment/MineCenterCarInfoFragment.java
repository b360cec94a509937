/*
 * Shows one car's summary card from a MineCenterBean passed in arguments: plate number, type,
 * photo, repayment day, violation count and insurance days left for the car at the given position.
 * newInstance packs the position and bean, initData unpacks them, and initView fills the views
 * bound by ButterKnife in onCreateView. Tapping the rows opens the car details, violation query or
 * insurance screens for that same car.
 */
package com.tellavik.suncar.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.model.MineCenterBean;
import com.tellavik.suncar.ui.base.NewBaseFragment;
import com.tellavik.suncar.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 我的
 */
public class MineCenterCarInfoFragment extends NewBaseFragment implements View.OnClickListener {

    /**
     * Argument keys written by newInstance and read back in initData.
     */
    public static String TAB_POSITION = "tab_position";
    public static String TAB_BEAN = "tab_bean";
    @BindView(R.id.tvCarNum)
    TextView tvCarNum;
    @BindView(R.id.tvCarType)
    TextView tvCarType;
    @BindView(R.id.ivCar)
    ImageView ivCar;
    @BindView(R.id.tvRepayTime)
    TextView tvRepayTime;
    @BindView(R.id.tvNextDay)
    TextView tvNextDay;
    @BindView(R.id.llCar)
    LinearLayout llCar;
    @BindView(R.id.llRepayTime)
    LinearLayout llRepayTime;
    @BindView(R.id.llNextDay)
    LinearLayout llNextDay;
    @BindView(R.id.tvIllegal)
    TextView tvIllegal;
    @BindView(R.id.llIllegal)
    LinearLayout llIllegal;
    Unbinder unbinder;
    /**
     * Index of this card's car in the business list; 0 when the argument is absent.
     */
    private int position = 0;
    /**
     * Replaced by the argument in initData, so it becomes null if no bean was passed, and initView
     * then leaves every view as laid out.
     */
    private MineCenterBean mineCenterBean = new MineCenterBean();
    private List<MineCenterBean.BusinessListBean> mCarList = new ArrayList<>();
    private List<MineCenterBean.InsureInfoListBean> mInsureList = new ArrayList<>();

    @Override
    protected void init(Bundle arguments) {
        initData(arguments);
        initView();
        setListener();
    }

    private void initData(Bundle arguments) {
        position = arguments.getInt(TAB_POSITION);
        mineCenterBean = (MineCenterBean) arguments.getSerializable(TAB_BEAN);
    }

    private void initView() {
        if (mineCenterBean != null) {


            // The car's own views are filled whenever there are cars; a car without an insurance
            // entry keeps the "--" default. position must be below the business list size, or get throws.
            if (mineCenterBean.getBusinessList() != null && mineCenterBean.getBusinessList().size() > 0) {

                // Both copies are cleared first so a second call does not append duplicates.
                mCarList.clear();
                mInsureList.clear();
                mCarList.addAll(mineCenterBean.getBusinessList());
                if (mineCenterBean.getInsureInfoList() != null) {
                    mInsureList.addAll(mineCenterBean.getInsureInfoList());
                }

                tvCarNum.setText(mCarList.get(position).getCar_no());
                tvCarType.setText(mCarList.get(position).getCar_type());
                GlideUtils.loadImage(getActivity(), ivCar, ServerUrlConfig.IMG_URL + mCarList.get(position).getUrl());
                // Shown with 日 appended, e.g. a repayment day of 15 becomes 15日.
                tvRepayTime.setText(mCarList.get(position).getRepayment_day() + "日");
                tvIllegal.setText(mCarList.get(position).getIllegalCount());
                for (int i = 0; i < mInsureList.size(); i++) {
                    // Insurance entries are matched to the car by id; if several match, the last
                    // one's text wins.
                    if (TextUtils.equals(mInsureList.get(i).getId(), mCarList.get(position).getId())) {
                        String days = mInsureList.get(i).getDays();
                        // A days value of -- is shown without making the row tappable, 已过期 is
                        // shown and made tappable, and any other value, e.g. 30, shows as 30天 and
                        // is made tappable.
                        if (TextUtils.equals(days, "--")) {
                            tvNextDay.setText(mInsureList.get(i).getDays());
                        } else if (TextUtils.equals(days, "已过期")) {
                            tvNextDay.setText("已过期");
                            llNextDay.setOnClickListener(this);
                        } else {
                            tvNextDay.setText(mInsureList.get(i).getDays() + "天");
                            llNextDay.setOnClickListener(this);
                        }

                    }
                }

            }
        }

    }

    private void setListener() {
        // The next-day row is not set here; it gets its listener only in initView, when a matching
        // insurance entry has a value other than --.
        llCar.setOnClickListener(this);
        llRepayTime.setOnClickListener(this);
        llIllegal.setOnClickListener(this);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    public int setLayoutResourceId() {
        return R.layout.fragment_mine_center_car_info;
    }

    /**
     * Builds the fragment with position and bean in its arguments, the only state initData reads.
     */
    public static Fragment newInstance(int position, MineCenterBean mineCenterBean) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAB_POSITION, position);
        bundle.putSerializable(TAB_BEAN, mineCenterBean);


        MineCenterCarInfoFragment fragment = new MineCenterCarInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llCar:
            case R.id.llRepayTime:
                // Car and repayment rows both open the same car screen, passing the whole bean and
                // the position.
                ActivityRouter.showMyLoveCarActivity(getActivity(), mineCenterBean, position);
                break;
            case R.id.llIllegal:
                // Violation query and insurance use the car picked by position; insurance also
                // passes car_id and vin_no.
                ActivityRouter.showViolationInquiryActivity(getActivity(), mCarList.get(position).getId());
                break;
            case R.id.llNextDay:
                ActivityRouter.showMyInsureActivity(getActivity(), mCarList.get(position).getId(), mCarList.get(position).getCar_id(), mCarList.get(position).getVin_no());
                break;

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view comes from the base class; binding it sets every @BindView field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the fragment must not touch them after this.
        unbinder.unbind();
    }
}
