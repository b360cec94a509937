/*
 * Order-detail screen that reads an apply id, a car id and a function id from its launching intent
 * and loads the matching order from the server. The ids are posted as JSON to the order-detail
 * request. A successful reply fills a status text, an insurance note, a five-step progress bar and
 * the car and payment details. The numeric state in the reply drives two things: whether an entry
 * for submitting or editing application info is shown, and which icon and colour each progress
 * step gets, through setApplyProcessInfo and setState. These share mStateTvList and four bounded
 * drawables. The right-hand "refresh" text re-runs the same request, and the insurance row expands
 * or collapses its description.
 */
package com.tellavik.suncar.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.OrderDetailBean;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.ui.dialog.AppProgressDialog;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import java.util.ArrayList;
import java.util.List;

public class ApplyOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys that a caller must set; all three are required before the detail request
     * is sent.
     */
    public static final String ORDER_ID = "order_id";
    public static final String CAR_ID = "car_id";
    public static final String FUNC_ID = "func_id";

    /**
     * The empty defaults are overwritten in initData, where getStringExtra yields null for an
     * absent extra; the null case is caught by the TextUtils.isEmpty check.
     */
    private String applyId = "";
    private String carId = "";
    private String funcId = "";

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;


    @BindView(R.id.tvCarTypeDes)
    TextView tvCarTypeDes;
    @BindView(R.id.tvCarColorDes)
    TextView tvCarColorDes;
    @BindView(R.id.tvCarVINDes)
    TextView tvCarVINDes;
    @BindView(R.id.tvCarNumDes)
    TextView tvCarNumDes;
    @BindView(R.id.tvFirstPayDes)
    TextView tvFirstPayDes;
    @BindView(R.id.tvMonthPayDes)
    TextView tvMonthPayDes;
    @BindView(R.id.tvTimeLimitDes)
    TextView tvTimeLimitDes;
    @BindView(R.id.tvEndPayDes)
    TextView tvEndPayDes;


    @BindView(R.id.llGiveInsure)
    LinearLayout llGiveInsure;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.tvExamine)
    TextView tvExamine;
    @BindView(R.id.tvPayFirst)
    TextView tvPayFirst;
    @BindView(R.id.tvGiveCar)
    TextView tvGiveCar;
    @BindView(R.id.tvTakeCar)
    TextView tvTakeCar;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvCommitInfo)
    TextView tvCommitInfo;
    @BindView(R.id.tvInsureDes)
    TextView tvInsureDes;
    @BindView(R.id.llInsureDes)
    LinearLayout llInsureDes;
    @BindView(R.id.ivInsure)
    ImageView ivInsure;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    private OrderDetailBean orderDetailBean;

    /**
     * State code from the last successful reply, for example 11, 22 or 52; it keeps its default 0
     * until a reply with a state map arrives.
     */
    private int state;

    /**
     * Icons for the done, failed, in-review and not-reached step states, loaded and sized each
     * time the progress bar is redrawn.
     */
    private Drawable trueDrawable;
    private Drawable falseDrawable;
    private Drawable examineDrawable;
    private Drawable grayDrawable;


    /**
     * The five progress-step views in display order; a step's index here is the step number passed
     * to setState.
     */
    private List<TextView> mStateTvList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setListener();
    }

    private void initView() {
        setTitleData();
    }

    @Override
    public void initData() {

        applyId = getIntent().getStringExtra(ORDER_ID);
        carId = getIntent().getStringExtra(CAR_ID);
        funcId = getIntent().getStringExtra(FUNC_ID);

        // If any of the three ids is missing or empty, only a message is shown and no request is
        // made, so the screen keeps its layout defaults.
        if (TextUtils.isEmpty(applyId) || TextUtils.isEmpty(carId) || TextUtils.isEmpty(funcId)) {
            showMsg("网络错误，请检查网络设置");
        } else {
            getApplyState();
        }

    }

    private void setListener() {
        ivLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        llGiveInsure.setOnClickListener(this);
    }

    private void setTitleData() {
        tvTitle.setText("订单详情");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("刷新");
    }

    //获取订单详情
    private void getApplyState() {
        // Request body built from the three intent ids; the same three values are later forwarded
        // when opening the info-filling screen.
        String json = new BaseForm().addParam("applyId", applyId)
                .addParam("carId", carId)
                .addParam("funcId", funcId)
                .toJson();

        // The progress dialog is shown before the call and dismissed in onCompleted or onError, so
        // each outcome closes it.
        AppProgressDialog.show(this);
        ManagerHttp.getOrderDetail(json, new OnHttpRequestListener() {
            @Override
            public void onStart(int what, boolean isCache) {

            }

            @Override
            public void onNext(Object result, int what, boolean isCache) {
                NetworkBean networkBean = UtilsHttp.dealHttpData(result);
                // A code of "0000" is the success case; any other code shows the server's message
                // and leaves the current screen contents untouched.
                if (networkBean.getCode().equals("0000")) {
                    orderDetailBean = GsonUtils.fromJson(networkBean.getData(), OrderDetailBean.class);

                    // A reply missing the detail, its state map or its car info is ignored without
                    // a message. Otherwise the state is stored, and literal backslash-n sequences
                    // in the description become real line breaks. The step list is rebuilt before
                    // setApplyProcessInfo, because that method iterates over it.
                    if(orderDetailBean!=null && orderDetailBean.getStateMap()!=null && orderDetailBean.getCarInfoMap()!=null){
                        //申请状态
                        state = orderDetailBean.getStateMap().getState();
                        //状态描述
                        tvState.setText(orderDetailBean.getStateMap().getDesc().replace("\\n", "\n"));
                        //保险说明
                        tvInsureDes.setText(orderDetailBean.getInsuranceDesc());

                        //申请状态进度条-初始化TextView的集合
                        initTextViewList();

                        //申请状态进度条显示
                        setApplyProcessInfo();

                        //车辆信息
                        setCarInfo();
                    }
                } else {
                    // Server-side failure: the message from the reply is shown as is.
                    showMsg(networkBean.getMsg());
                }
            }

            @Override
            public void onCompleted(int what, boolean isCache) {
                // Closes the dialog opened before the request on the normal completion path;
                // onError closes it on the failure path.
                AppProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable throwable, int what, boolean isCache) {
                AppProgressDialog.dismiss();
                throwable.printStackTrace();
                showMsg("网络错误！");
            }
        });
    }

    //申请状态进度条-初始化TextView的集合
    private void initTextViewList() {
        // Clearing first keeps the list at five entries; without it, each refresh would append
        // another five, and indexes 5 and above would repeat the same views.
        mStateTvList.clear();

        mStateTvList.add(tvCommit);
        mStateTvList.add(tvExamine);
        mStateTvList.add(tvPayFirst);
        mStateTvList.add(tvGiveCar);
        mStateTvList.add(tvTakeCar);
    }

    private void setApplyProcessInfo() {
        trueDrawable = getResources().getDrawable(R.drawable.icon_order_apply_true);
        falseDrawable = getResources().getDrawable(R.drawable.icon_order_apply_false);
        examineDrawable = getResources().getDrawable(R.drawable.icon_order_apply_examine);
        grayDrawable = getResources().getDrawable(R.drawable.icon_order_apply_gray);

        // setCompoundDrawables draws a drawable using its current bounds, so each icon must be
        // given a size first or it would not appear at its natural size.
        setDrawableWidthAndHeight(trueDrawable);
        setDrawableWidthAndHeight(falseDrawable);
        setDrawableWidthAndHeight(examineDrawable);
        setDrawableWidthAndHeight(grayDrawable);

        //是否需要提交或修改资料，如果需要则显示入口，并点击跳到资料填写页

        if (state == 10) {
            // States 10, 11 and 23 show the info entry with three different labels and make it
            // clickable. Any other state hides it, and a view that is GONE receives no clicks.
            tvCommitInfo.setVisibility(View.VISIBLE);
            tvCommitInfo.setText("在线提交资料");
            tvCommitInfo.setOnClickListener(this);
        } else if (state == 11) {
            tvCommitInfo.setVisibility(View.VISIBLE);
            tvCommitInfo.setText("完善资料");
            tvCommitInfo.setOnClickListener(this);
        } else if (state == 23) {
            tvCommitInfo.setVisibility(View.VISIBLE);
            tvCommitInfo.setText("修改资料");
            tvCommitInfo.setOnClickListener(this);
        } else {
            tvCommitInfo.setVisibility(View.GONE);
        }

        //根据审批状态设置审批进度条
        switch (state) {
            // Mapping of state codes to the bar: 10 and 30 turn every step gray; 23 marks step 0
            // done and step 1 failed; 52 marks all five done. 11, 12, 22, 32 and 42 mark steps 0
            // to 4 as in review. 20, 21, 31, 40, 41, 50, 51 and unlisted codes change nothing, so
            // the icons from the layout or the previous load stay.
            case 10:
                //全部灰色
                for (int i = 0; i < mStateTvList.size(); i++) {
                    mStateTvList.get(i).setCompoundDrawables(null, grayDrawable, null, null);
                    mStateTvList.get(i).setTextColor(getResources().getColor(R.color.text_gray));
                }
                break;
            case 11:
                // Example for state 11: step 0 (commit) gets the in-review icon, and steps 1 to 4
                // are gray.
                setState(0);
                break;
            case 12:
                setState(1);
                break;
            case 20:
                break;
            case 21:
                break;
            case 22:
                // Example for state 22: steps 0 and 1 are done, step 2 is in review, and steps 3
                // and 4 are gray.
                setState(2);
                break;
            case 23:
                //第一步完成，第二步失败，其余灰色
                for (int i = 0; i < mStateTvList.size(); i++) {
                    if (i == 0) {
                        mStateTvList.get(i).setCompoundDrawables(null, trueDrawable, null, null);
                        mStateTvList.get(i).setTextColor(getResources().getColor(R.color.text_orange));
                    } else if (i == 1) {
                        mStateTvList.get(i).setCompoundDrawables(null, falseDrawable, null, null);
                        mStateTvList.get(i).setTextColor(getResources().getColor(R.color.text_orange));
                    } else {
                        mStateTvList.get(i).setCompoundDrawables(null, grayDrawable, null, null);
                        mStateTvList.get(i).setTextColor(getResources().getColor(R.color.text_gray));
                    }
                }
                break;
            case 30:
                //全部灰色
                for (int i = 0; i < mStateTvList.size(); i++) {
                    mStateTvList.get(i).setCompoundDrawables(null, grayDrawable, null, null);
                    mStateTvList.get(i).setTextColor(getResources().getColor(R.color.text_gray));
                }
                break;
            case 31:
                break;
            case 32:
                setState(3);
                break;
            case 40:
                break;
            case 41:
                break;
            case 42:
                setState(4);
                break;
            case 50:
                break;
            case 51:
                break;
            case 52:
                //全部完成
                for (int i = 0; i < mStateTvList.size(); i++) {
                    mStateTvList.get(i).setCompoundDrawables(null, trueDrawable, null, null);
                    mStateTvList.get(i).setTextColor(getResources().getColor(R.color.text_orange));
                }
                break;
            default:
                break;
        }
    }

    //之前的步骤为完成，当前步骤为审核中，之后的步骤为灰色
    private void setState(int state) {
        // The parameter is a step index from 0 to 4, not a state code, and it shadows the field of
        // the same name. Example: setState(3) gives indexes 0 to 2 the done icon, index 3 the
        // in-review icon, and index 4 the gray icon and gray text.
        for (int i = 0; i < mStateTvList.size(); i++) {
            if (i < state) {
                mStateTvList.get(i).setCompoundDrawables(null, trueDrawable, null, null);
                mStateTvList.get(i).setTextColor(getResources().getColor(R.color.text_orange));
            } else if (i == state) {
                mStateTvList.get(i).setCompoundDrawables(null, examineDrawable, null, null);
                mStateTvList.get(i).setTextColor(getResources().getColor(R.color.text_orange));
            } else {
                mStateTvList.get(i).setCompoundDrawables(null, grayDrawable, null, null);
                mStateTvList.get(i).setTextColor(getResources().getColor(R.color.text_gray));
            }
        }
    }

    //设置Drawable大小
    private void setDrawableWidthAndHeight(Drawable drawable) {
        // Bounds run from the origin to the drawable's minimum width and height, which serve as
        // its display size in the step views.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }

    //车辆信息设置
    private void setCarInfo() {
        tvCarTypeDes.setText(orderDetailBean.getCarInfoMap().getCarName());
        tvCarColorDes.setText(orderDetailBean.getCarInfoMap().getColor());
        tvCarVINDes.setText(orderDetailBean.getCarInfoMap().getVin());
        tvCarNumDes.setText(orderDetailBean.getCarInfoMap().getCarNo());
        // Amounts and the term are shown as returned, with a unit suffix appended by string
        // concatenation.
        tvFirstPayDes.setText(orderDetailBean.getCarInfoMap().getFirstPay() + " 元");
        tvMonthPayDes.setText(orderDetailBean.getCarInfoMap().getRent() + " 元");
        tvTimeLimitDes.setText(orderDetailBean.getCarInfoMap().getTimelimit() + " 期");
        tvEndPayDes.setText(orderDetailBean.getCarInfoMap().getEnd_pay() + " 元");
    }

    @Override
    public void onClick(View view) {
        // Each id below has this activity as its click listener; ivLeft, tvRight and llGiveInsure
        // get it in setListener, and tvCommitInfo only for states 10, 11 and 23.
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvRight:
                // Refresh re-sends the same request; the reply redraws state, bar and car info in
                // place.
                getApplyState();
                break;
            case R.id.tvCommitInfo:
                // Opens the info-filling flow for the same application, passing the three ids read
                // from the intent.
                ActivityRouter.showApplyInfoMainActivity(ApplyOrderDetailActivity.this, applyId, carId, funcId);
                break;
            case R.id.llGiveInsure:
                // Toggles the insurance description: a visible description collapses with a down
                // arrow, and a hidden one expands with an up arrow.
                if (llInsureDes.getVisibility() == View.VISIBLE) {
                    llInsureDes.setVisibility(View.GONE);
                    ivInsure.setImageResource(R.drawable.icon_down_arrow);
                } else {
                    llInsureDes.setVisibility(View.VISIBLE);
                    ivInsure.setImageResource(R.drawable.icon_home_problem_up);
                    // The scroll is posted to run later on the main thread, after the newly
                    // visible description has been laid out; scrolling immediately would use the
                    // old content height and stop short.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
                break;
        }
    }
}
