/*
 * Builds the account page: each resume reads the stored phone and login flag, shows the login
 * prompt or the phone, and, when logged in, sends three independent requests whose replies fill
 * the page in any order. The mine-center reply sets state, insureState, the car pager with its
 * indicator and the service phone; the pre-order reply fills an order card from its first order
 * and records that order's ids; the apply-state reply is kept for the limit entry. A single
 * onClick switch routes every tap, and many branches read those reply-filled fields, so a tap
 * before a reply sees their defaults. Views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.tellavik.suncar.ui.fragment;

import android.content.DialogInterface;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.App;
import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.RVMineCenterIndicatorAdapter;
import com.tellavik.suncar.adapter.VPMineCenterCarAdapter;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.ApplyStateModel;
import com.tellavik.suncar.model.CheckIsHaveActionBean;
import com.tellavik.suncar.model.MineCenterBean;
import com.tellavik.suncar.model.OrderModel;
import com.tellavik.suncar.utils.DialogUtil;
import com.tellavik.suncar.utils.GlideUtils;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.SpUtils;
import com.tellavik.suncar.utils.StringUtil;
import com.tellavik.suncar.utils.TimeUtils;
import com.tellavik.suncar.utils.ToastUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Purpose:我的
 */

public class MyFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.tvSet)
    TextView tvSet;

    @BindView(R.id.dv_person)
    SimpleDraweeView dvPerson;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.llMyOrder)
    LinearLayout llMyOrder;

    @BindView(R.id.tvCollect)
    TextView tvCollect;

    @BindView(R.id.llLimit)
    LinearLayout llLimit;

    @BindView(R.id.tvProblem)
    TextView tvProblem;

    @BindView(R.id.tvLowInsure)
    TextView tvLowInsure;

    @BindView(R.id.tvInvite)
    TextView tvInvite;

    @BindView(R.id.tvTicket)
    TextView tvTicket;

    @BindView(R.id.tvRescue)
    TextView tvRescue;

    @BindView(R.id.tvAdviser)
    TextView tvAdviser;

    @BindView(R.id.llApplyOrder)
    LinearLayout llApplyOrder;

    @BindView(R.id.ivOrderImg)
    ImageView ivOrderImg;

    @BindView(R.id.tvCarName)
    TextView tvCarName;

    @BindView(R.id.tvGuidePrice)
    TextView tvGuidePrice;

    @BindView(R.id.tvApply)
    TextView tvApply;

    @BindView(R.id.llToSelectCar)
    LinearLayout llToSelectCar;

    @BindView(R.id.tvLookMore)
    TextView tvLookMore;

    @BindView(R.id.llCommit)
    LinearLayout llCommit;

    @BindView(R.id.tvPreOrderState)
    TextView tvPreOrderState;

    @BindView(R.id.tvToSelectCar)
    TextView tvToSelectCar;

    @BindView(R.id.llAction)
    LinearLayout llAction;

    @BindView(R.id.llCarInfo)
    LinearLayout llCarInfo;

    @BindView(R.id.rvIndicator)
    RecyclerView rvIndicator;

    @BindView(R.id.vpCarInfo)
    ViewPager vpCarInfo;

    @BindView(R.id.llInsure)
    LinearLayout llInsure;

    @BindView(R.id.llLookInsureDetail)
    LinearLayout llLookInsureDetail;

    @BindView(R.id.llPreOrder)
    LinearLayout llPreOrder;

    @BindView(R.id.viewPreOrderLine)
    View viewPreOrderLine;

    @BindView(R.id.tvPreTime)
    TextView tvPreTime;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Reply of getState, reset to null while logged out; the limit entry in onClick treats null
     * the same as a state of 0.
     */
    private ApplyStateModel mApplyStateModel;

    /**
     * Read from storage in initData and also settable through setPhone; null or empty makes the
     * avatar and name act as login triggers.
     */
    private String phone = null;


    /**
     * Copied from the mine-center reply: 0 hides the car section and makes the insurance and
     * rescue entries open the no-car page. initData does not reset it, so it keeps the value of
     * the last reply.
     */
    private int state = 0;

    /**
     * Only decides the insurance block's visibility in showBuyCarInfo, where 0 hides it.
     */
    private int insureState = 0;

    /**
     * Starts as an empty bean so the non-null checks in showBuyCarInfo and onClick pass before any
     * reply, and is replaced whole by each parsed mine-center reply.
     */
    private MineCenterBean mineCenterBean = new MineCenterBean();

    private VPMineCenterCarAdapter mCarInfoAdapter;

    /**
     * The indicator adapter is built over this same list instance, so it is cleared and refilled
     * in place instead of being reassigned.
     */
    public List<MineCenterBean.BusinessListBean> mCarList = new ArrayList<>();
    private List<MineCenterBean.InsureInfoListBean> mInsureList = new ArrayList<>();
    private List<MineCenterBean.RoadRescueBean> mRoadList = new ArrayList<>();

    /**
     * Filled from the mine-center reply and dialed from the adviser dialog; it stays empty until
     * that reply arrives.
     */
    private String servicePhone = "";

    /**
     * This id and the two below come from the first pre-order and are sent by the tvApply button;
     * they stay empty strings until an order list with at least one entry is loaded.
     */
    private String applyId = "";

    private String carId = "";

    private String funcId = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my, container, false);
        // Binding must come before setListener, which reads the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        setListener();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes changes made in other screens, such as logging in, show
        // once this fragment is visible again.
        initData();
    }

    private void initData() {
        // A missing key yields null, which initView treats as logged out.
        phone = SpUtils.getString(App.getInstance(), "user_phone", null);
        if (!App.getInstance().isLogin()) {
            // The logged-out path drops the cached apply state, hides the car and insurance
            // sections and leaves only the order entry, whose click then leads to login.
            mApplyStateModel = null;
            showNoBuyCarInfo();
            llMyOrder.setVisibility(View.VISIBLE);
            tvLookMore.setVisibility(View.GONE);
            llApplyOrder.setVisibility(View.GONE);
            llToSelectCar.setVisibility(View.GONE);
        } else {
            // The three requests run independently, and each one redraws only its own part of the
            // page when its reply arrives.
            checkIsBuyCar();
            getOrderList();
            getState();
        }
        // Runs at once, before any reply, because it depends only on the phone read above.
        initView();
    }


    //检查是否购车
    private void checkIsBuyCar() {
        ManagerHttp.getMineCenterInfo(new OnHttpRequestListener() {

            @Override
            public void onNext(Object result, int tag, boolean isFormCache) {
                NetworkBean baseBean = UtilsHttp.dealHttpData(result);
                // A "0000" reply with data is parsed; "2222" logs the user out and reruns onResume
                // so initData rebuilds the page from the new login state; any other code shows the
                // server message.
                if (baseBean.getCode().equals("0000") && baseBean.getData() != null) {
                    mineCenterBean = GsonUtils.fromJson(baseBean.getData(), MineCenterBean.class);
                    // Both values must be copied before changePageShow, which reads these fields
                    // rather than the bean.
                    state = mineCenterBean.getState();
                    insureState = mineCenterBean.getStateInsure();
                    changePageShow();
                } else if (baseBean.getCode().equals("2222")) {
                    App.getInstance().logout();
                    onResume();
                } else {
                    ToastUtils.showShortToast(getActivity(), baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, int tag, boolean isFormCache) {
                // Failures here are only logged, so the page keeps whatever layout it had.
                ex.printStackTrace();
            }

            @Override
            public void onCompleted(int tag, boolean isFormCache) {

            }

            @Override
            public void onStart(int tag, boolean isFormCache) {

            }
        });
    }

    private void initView() {
        // An empty or null phone means not logged in, so the avatar and the name become login
        // triggers here. Once a phone is set, they are login triggers no more.
        if (!TextUtils.isEmpty(phone)) {
            dvPerson.setOnClickListener(null);
            tvName.setOnClickListener(null);
            tvName.setText(StringUtil.changePhone(phone));
        } else {
            tvName.setText("点击登录");
            dvPerson.setOnClickListener(this);
            tvName.setOnClickListener(this);
        }

    }

    private void changePageShow() {
        // Any nonzero state shows the car section, though onClick only opens the detailed pages
        // for state 1.
        if (state == 0) {
            showNoBuyCarInfo();
        } else {
            showBuyCarInfo();
        }
    }

    private void showNoBuyCarInfo() {
        // Only the car, indicator and insurance sections are hidden; order views are handled by
        // the order request.
        llCarInfo.setVisibility(View.GONE);
        rvIndicator.setVisibility(View.GONE);
        llInsure.setVisibility(View.GONE);
    }

    private void showBuyCarInfo() {
        // All of these must be present; if any is null the method does nothing and the visibility
        // set earlier stays.
        if (mineCenterBean != null && mineCenterBean.getBusinessList() != null && mineCenterBean.getInsureInfoList() != null
                && mineCenterBean.getRoadRescue() != null) {
            llCarInfo.setVisibility(View.VISIBLE);
            rvIndicator.setVisibility(View.VISIBLE);

            llInsure.setVisibility(insureState == 0 ? View.GONE : View.VISIBLE);

            // Clearing before adding keeps repeated resumes from piling up entries: a reply with 2
            // cars yields 2 items each time, not 4 after the second resume.
            mCarList.clear();
            mInsureList.clear();
            mRoadList.clear();

            mCarList.addAll(mineCenterBean.getBusinessList());
            mInsureList.addAll(mineCenterBean.getInsureInfoList());
            mRoadList.addAll(mineCenterBean.getRoadRescue());

            servicePhone = mineCenterBean.getPhone();

            // The lists are filled first because the indicator adapter created in initViewPager is
            // built over mCarList.
            initViewPager();
            setInsureClick();
        }
    }

    private void setInsureClick() {
        llLookInsureDetail.setOnClickListener(this);
    }

    private void initViewPager() {
        // A new adapter and a new page listener are created on every successful reply; the new
        // listener replaces the older ones, which would keep updating their own indicator adapters.
        mCarInfoAdapter = new VPMineCenterCarAdapter(getChildFragmentManager(), mineCenterBean);
        vpCarInfo.setAdapter(mCarInfoAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvIndicator.setLayoutManager(layoutManager);
        // Sharing mCarList gives the indicator one item per car copied in showBuyCarInfo.
        RVMineCenterIndicatorAdapter indicatorAdapter = new RVMineCenterIndicatorAdapter(getActivity(), mCarList);
        rvIndicator.setAdapter(indicatorAdapter);
        vpCarInfo.clearOnPageChangeListeners();
        vpCarInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only selection is tracked, so the indicator moves when a page becomes selected,
                // not while it is being dragged.
                indicatorAdapter.setCurPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    private void getOrderList() {
        // Reads the phone again with an empty default, so a missing key sends an empty string
        // rather than null.
        String phone = SpUtils.getString(App.getInstance(), "user_phone", "");
        String content = new BaseForm().addParam("phone", phone).toJson();
        ManagerHttp.getMyCenterOrderInfo(content, new OnHttpRequestListener() {

            @Override
            public void onNext(Object result, int tag, boolean isFormCache) {
                NetworkBean baseBean = UtilsHttp.dealHttpData(result);
                if (baseBean.getCode().equals("0000")) {
                    try {
                        // The data string is parsed as an object whose myPreOrderList array is
                        // converted with Gson; a missing key or bad JSON throws JSONException,
                        // which is only logged and leaves the order views unchanged.
                        JSONObject jsonObject = new JSONObject(baseBean.getData());
                        JSONArray jsonArray = jsonObject.getJSONArray("myPreOrderList");
                        List<OrderModel> orderModels = GsonUtils.fromJson(jsonArray.toString(), new TypeToken<List<OrderModel>>() {
                        }.getType());

                        // A null or empty list switches to the select-car prompt; otherwise the
                        // first order fills the card.
                        if (orderModels != null && orderModels.size() > 0) {
                            initHaveOrderInfo(orderModels);
                        } else {
                            initNoOrderInfo();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShortToast(getActivity(), baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, int tag, boolean isFormCache) {
                ex.printStackTrace();
                ToastUtils.showShortToast(getActivity(), "网络错误");
            }

            @Override
            public void onCompleted(int tag, boolean isFormCache) {

            }

            @Override
            public void onStart(int tag, boolean isFormCache) {

            }
        });

    }

    /**
     * Fills the order card from the first order only; the caller guarantees the list is not empty.
     */
    private void initHaveOrderInfo(final List<OrderModel> orderModels) {
        llApplyOrder.setVisibility(View.VISIBLE);
        // The listener captures the list, so a tap opens the detail page with the ids of the first
        // order from this reply.
        llApplyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去订单详情页
                ActivityRouter.showApplyOrderDetailActivity(getActivity(), orderModels.get(0).getId(), orderModels.get(0).getCar_id(), orderModels.get(0).getFunc_id());
            }
        });
        llMyOrder.setVisibility(View.VISIBLE);
        // More than one order shows the look-more link: 3 orders show it, 1 hides it.
        tvLookMore.setVisibility(orderModels.size() > 1 ? View.VISIBLE : View.GONE);
        llToSelectCar.setVisibility(View.GONE);

        // Stored in fields because tvApply's listener is set once in setListener and reads them at
        // tap time.
        applyId = orderModels.get(0).getId();
        carId = orderModels.get(0).getCar_id();
        funcId = orderModels.get(0).getFunc_id();

        setApplyState(orderModels.get(0).getApprove_status());

        tvPreTime.setText(TimeUtils.getTime(orderModels.get(0).getCreate_time(), TimeUtils.All_DATA));

        GlideUtils.loadImage(getActivity(), ivOrderImg, orderModels.get(0).getUrl());

        tvCarName.setText(orderModels.get(0).getCar_name());

        DecimalFormat df = new DecimalFormat("0.00");
        double price = orderModels.get(0).getPrice_guide();
        // Dividing by 10000 before formatting with "0.00": a guide price of 185000 becomes 18.5
        // and is shown as "18.50" followed by the unit suffix.
        price = price / 10000;

        tvGuidePrice.setText("指导价：" + df.format(price) + "万");
    }

    private void initNoOrderInfo() {
        // The inverse of initHaveOrderInfo: the card and order entry are hidden, and the prompt
        // opens the main activity with index 1.
        llApplyOrder.setVisibility(View.GONE);
        llMyOrder.setVisibility(View.GONE);
        llToSelectCar.setVisibility(View.VISIBLE);

        tvToSelectCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityRouter.showMainActivityWithIndex(getActivity(), 1);
            }
        });
    }

    private void setApplyState(int approve_status) {
        // Statuses 0 and 7 show the commit row on the tinted background and hide the divider;
        // every other status hides the commit row and uses a white background.
        if (approve_status == 0 || approve_status == 7) {
            viewPreOrderLine.setVisibility(View.GONE);
            llCommit.setVisibility(View.VISIBLE);
            llPreOrder.setBackgroundResource(R.color.bg_pre_order);
        } else {
            viewPreOrderLine.setVisibility(View.VISIBLE);
            llCommit.setVisibility(View.GONE);
            llPreOrder.setBackgroundResource(R.color.white);
        }
        // Statuses 0 to 8 each set their own label; any other value leaves the label from the
        // previous order unchanged.
        if (approve_status == 0) {
            tvPreOrderState.setText("申请成功");
        } else if (approve_status == 1) {
            tvPreOrderState.setText("资料审核中");
        } else if (approve_status == 2) {
            tvPreOrderState.setText("审核未通过");
        } else if (approve_status == 3) {
            tvPreOrderState.setText("待付款");
        } else if (approve_status == 4) {
            tvPreOrderState.setText("待发车");
        } else if (approve_status == 5) {
            tvPreOrderState.setText("待提车");
        } else if (approve_status == 6) {
            tvPreOrderState.setText("购车成功");
        } else if (approve_status == 7) {
            tvPreOrderState.setText("资料待完善");
        } else if (approve_status == 8) {
            tvPreOrderState.setText("订单已取消");
        }
    }

    private void getState() {
        // Sends the phone field read in initData; this runs only on the logged-in path.
        String content = new BaseForm()
                .addParam("phone", phone)
                .toJson();
        ManagerHttp.getMyState(content, new OnHttpRequestListener() {

            @Override
            public void onNext(Object result, int tag, boolean isFormCache) {
                NetworkBean baseBean = UtilsHttp.dealHttpData(result);
                if (baseBean.getCode().equals("0000")) {
                    // Kept for the limit entry in onClick, which opens the completed page for any
                    // model whose state is nonzero.
                    mApplyStateModel = GsonUtils.fromJson(baseBean.getData(), ApplyStateModel.class);

                    if (mApplyStateModel != null) {
                        int state = mApplyStateModel.getState();

                    }

                } else {
                    ToastUtils.showShortToast(getActivity(), baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, int tag, boolean isFormCache) {
                ex.printStackTrace();
                ToastUtils.showShortToast(getActivity(), "网络错误");
            }

            @Override
            public void onCompleted(int tag, boolean isFormCache) {

            }

            @Override
            public void onStart(int tag, boolean isFormCache) {

            }
        });

    }

    private void checkIsHaveAction() {
        ManagerHttp.checkIsHaveAction(new OnHttpRequestListener() {

            @Override
            public void onNext(Object result, int tag, boolean isFormCache) {
                NetworkBean baseBean = UtilsHttp.dealHttpData(result);

                if (baseBean.getCode().equals("0000")) {
                    CheckIsHaveActionBean checkIsHaveActionBean = GsonUtils.fromJson(baseBean.getData(), CheckIsHaveActionBean.class);

                    boolean isHaveAction = TextUtils.equals(checkIsHaveActionBean.getActionState(), "1");
                } else {
                    ToastUtils.showShortToast(getActivity(), baseBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, int tag, boolean isFormCache) {
                ex.printStackTrace();
            }

            @Override
            public void onCompleted(int tag, boolean isFormCache) {

            }

            @Override
            public void onStart(int tag, boolean isFormCache) {

            }
        });
    }

    /**
     * Registers the entries whose listeners never change; the avatar, name, insurance detail row
     * and order card get theirs elsewhere, because those depend on login or on loaded data.
     */
    private void setListener() {
        tvSet.setOnClickListener(this);
        llMyOrder.setOnClickListener(this);
        tvCollect.setOnClickListener(this);
        llAction.setOnClickListener(this);
        llLimit.setOnClickListener(this);
        tvProblem.setOnClickListener(this);
        tvLowInsure.setOnClickListener(this);
        tvInvite.setOnClickListener(this);
        tvTicket.setOnClickListener(this);
        tvRescue.setOnClickListener(this);
        tvAdviser.setOnClickListener(this);
        tvApply.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id, and entries that need an account send a logged-out user to the
        // login page instead.
        switch (view.getId()) {
            case R.id.tvSet:
                ActivityRouter.showMineSettingActivity(getActivity());
                break;
            case R.id.llMyOrder:
                if (App.getInstance().isLogin()) {
                    ActivityRouter.showMyApplyOrderActivity(getActivity());
                } else {
                    ActivityRouter.showLoginActivity(getActivity());
                }
                break;
            case R.id.tvCollect:
                if (App.getInstance().isLogin()) {
                    ActivityRouter.showCarFollowActivity(getActivity());
                } else {
                    ActivityRouter.showLoginActivity(getActivity());
                }

                break;
            case R.id.llAction:
                ActivityRouter.showToPayActivity(getActivity());
                break;
            case R.id.llLimit:
                // A null model counts as state 0, so before getState replies, or while logged out,
                // the edit page opens.
                if (mApplyStateModel == null || mApplyStateModel.getState() == 0) {//去填写申报
                    ActivityRouter.showMyLimitEditActivity(getActivity());
                } else {//申请完成
                    ActivityRouter.showMyLimitApplyCompleteActivity(getActivity(), mApplyStateModel);
                }

                break;
            case R.id.llLookInsureDetail:
                if (App.getInstance().isLogin()) {
                    ActivityRouter.showMyInsureOrderActivity(getActivity());
                } else {
                    ActivityRouter.showLoginActivity(getActivity());
                }
                break;
            case R.id.tvProblem:

                String mCommonProblemUrl = SpUtils.getString(getActivity(), "comProblemUrl", "");
                ActivityRouter.showNormalWebActivity(getActivity(), mCommonProblemUrl, "常见问题");

                break;
            case R.id.tvLowInsure:

                if (App.getInstance().isLogin()) {
                    // State 0 opens the no-car page with a title, state 1 opens the insurance page
                    // with the bean, and any other state does nothing.
                    if (state == 0) {
                        ActivityRouter.showNoBuyCarActivity(getActivity(), "低价保险");
                    } else if (state == 1 && mineCenterBean != null) {
                        ActivityRouter.showLowInsureActivity(getActivity(), mineCenterBean);
                    }
                } else {
                    ActivityRouter.showLoginActivity(getActivity());
                }

                break;
            case R.id.tvInvite:
                ActivityRouter.showInviteFriendActivity(getActivity());
                break;
            case R.id.tvRescue:

                if (App.getInstance().isLogin()) {
                    // Same rule as the insurance entry: 0 opens the no-car page, 1 opens the
                    // rescue page, anything else is ignored.
                    if (state == 0) {
                        ActivityRouter.showNoBuyCarActivity(getActivity(), "道路救援");
                    } else if (state == 1 && mineCenterBean != null) {
                        ActivityRouter.showRoadAssistActivity(getActivity(), mineCenterBean);
                    }
                } else {
                    ActivityRouter.showLoginActivity(getActivity());
                }

                break;
            case R.id.tvTicket:

                if (App.getInstance().isLogin()) {
                    ActivityRouter.showDiscountTicketActivity(getActivity());
                } else {
                    ActivityRouter.showLoginActivity(getActivity());
                }

                break;
            case R.id.tvAdviser:

                // Only the positive button dials servicePhone, which is empty before the
                // mine-center reply; either button dismisses the dialog.
                DialogUtil.showAlertDialog(getActivity(), "呼叫", "取消", (dialog, which) -> {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            ActivityRouter.showCallPhoneActivity(getActivity(), servicePhone);
                            break;
                    }
                    dialog.dismiss();
                }, R.layout.dialog_call_us);
                break;
            // These ids reach here only while initView or setPhone has registered them, meaning no
            // phone is set.
            case R.id.dv_person:
            case R.id.tv_name:
                ActivityRouter.showLoginActivity(getActivity());
                break;
            case R.id.tvApply:
                // Sends the ids saved by initHaveOrderInfo, which are empty strings if no order
                // has loaded.
                ActivityRouter.showApplyInfoMainActivity(getActivity(), applyId, carId, funcId);
                break;
        }
    }

    /**
     * Mirrors initView's switch but tests only for null, so an empty string is passed to
     * StringUtil.changePhone instead of showing the login prompt; it touches bound views, so it
     * must run while the view exists.
     */
    public void setPhone(String phone) {
        this.phone = phone;
        if (phone == null) {
            tvName.setText("点击登录");
            dvPerson.setOnClickListener(this);
            tvName.setOnClickListener(this);
        } else {
            dvPerson.setOnClickListener(null);
            tvName.setOnClickListener(null);
            tvName.setText(StringUtil.changePhone(phone));
        }
    }

    @Override
    public void onDestroyView() {
        // unbinder is set only once onCreateView has bound the view, and unbinding sets the bound
        // view fields back to null.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
