/*
 * Shows one car's detail page as a single RecyclerView of sections. It loads the data from the
 * server using the car id, plan id and city passed in the launching Intent. From the page the user
 * can jump between three section tabs, call, open a chat app, share, follow the car, tap a
 * promotion banner, and book. onCreate loads the details, wires the click and scroll listeners,
 * fetches the user's application state and asks whether the banner should show; onResume repeats
 * the refresh. The detail response fills fields (car_id, currentFuncId, dealer data) that
 * requestOrder later sends, so a booking carries empty values until that response has arrived. The
 * scroll listener and moveToPosition share the move and mIndex fields to finish scrolling to a tab
 * target that started off screen.
 */
package com.tellavik.suncar.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.App;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.adapter.RVCarDetailAdapter;
import com.tellavik.suncar.event.CarDetailFuncIdEvent;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.ApplyStateModel;
import com.tellavik.suncar.model.CarDetailBean;
import com.tellavik.suncar.model.CheckIsHaveActionBean;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.ui.dialog.AppProgressDialog;
import com.tellavik.suncar.utils.CountTimer;
import com.tellavik.suncar.utils.DialogUtil;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.SpUtils;
import com.tellavik.suncar.utils.SystemUtils;
import com.tellavik.suncar.utils.UtilsRegexp;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;
import com.elnovik.umeng.util.ShareUtil;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick switch serves both the activity's own views and the views inside the booking dialog,
 * told apart by view id.
 */
public class CarDetailNewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys; CAR_ID and FUNC_ID are read as ints that default to -1 when absent, and
     * CITY_NAME as a string that may be null.
     */
    public static final String CAR_ID = "car_id";
    public static final String FUNC_ID = "func_id";
    public static final String CITY_NAME = "city_name";
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ivToTop)
    ImageView ivToTop;
    @BindView(R.id.rvCarDetail)
    RecyclerView rvCarDetail;
    @BindView(R.id.tvCall)
    TextView tvCall;
    @BindView(R.id.tvService)
    TextView tvService;
    @BindView(R.id.tvOrder)
    TextView tvOrder;
    @BindView(R.id.ivFocus)
    ImageView ivFocus;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.llTab)
    LinearLayout llTab;
    @BindView(R.id.tvTab1)
    TextView tvTab1;
    @BindView(R.id.tvTab2)
    TextView tvTab2;
    @BindView(R.id.tvTab3)
    TextView tvTab3;
    @BindView(R.id.rlTab1)
    RelativeLayout rlTab1;
    @BindView(R.id.rlTab2)
    RelativeLayout rlTab2;
    @BindView(R.id.rlTab3)
    RelativeLayout rlTab3;
    @BindView(R.id.ivTab1)
    ImageView ivTab1;
    @BindView(R.id.ivTab2)
    ImageView ivTab2;
    @BindView(R.id.ivTab3)
    ImageView ivTab3;
    @BindView(R.id.ivExpand)
    ImageView ivExpand;


    private RVCarDetailAdapter mDetailAdapter;
    /**
     * Read from the Intent; a missing extra leaves -1, which is still sent to the server as the
     * text "-1".
     */
    private int carId; //车id
    private int funcId; //功能id
    private String cityName;
    /**
     * Car id as a string from the detail response's item map, kept apart from the int carId; stays
     * empty until the detail request succeeds.
     */
    private String car_id = "";
    private String myDealerId = "";
    /**
     * Seeded from the detail response and replaced whenever a CarDetailFuncIdEvent arrives; used
     * when booking, following and sharing.
     */
    private String currentFuncId = "";

    private LinearLayoutManager layoutManager;

    /**
     * Set by moveToPosition when the target lay below the last visible item; the next onScrolled
     * call clears it and pins the target row to the top.
     */
    private boolean move = false;
    /**
     * Adapter position of the last tab target (1, 3 or 6), read by the scroll listener when move
     * is set.
     */
    private int mIndex;

    private Dialog bottomDialog;
    private EditText etNumber;
    private EditText etCode;
    private TextView tvGetCode;
    private CountTimer mCountDownTimer;
    private boolean isFocus = false;
    private CarDetailBean mCarDetailBean;
    private String myJoinPhone = "";
    private String myAddress = "";
    private String myDealerName = "";

    /**
     * True while the banner rests in place: the first tap slides it out, and a tap while it is out
     * opens the pay screen.
     */
    private boolean isHideImg = true;//图片是否收缩
    /**
     * Value taken from the code response's secretCode and sent with a logged-out booking as
     * returnCode; empty until a code request succeeds.
     */
    private String RETURN_CODE="";//验证码

    /**
     * Created with the activity on the main thread; used only to post and remove the banner
     * retract runnable.
     */
    private Handler handler= new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come before initData and getApplyState, because it reads the Intent extras
        // and creates mDetailAdapter, which getApplyState calls directly when logged out.
        initView();
        initData();
        setListener();
        getApplyState();

        //检查是否有活动
        checkIsHaveAction();
    }

    private void initView() {
        carId = getIntent().getIntExtra(CAR_ID, -1);
        funcId = getIntent().getIntExtra(FUNC_ID, -1);
        cityName = getIntent().getStringExtra(CITY_NAME);
        initRVCarDetail();
    }

    @Override
    public void initData() {
        getCarDetailData();
    }

    private void setListener() {
        ivLeft.setOnClickListener(this);
        ivToTop.setOnClickListener(this);
        tvCall.setOnClickListener(this);
        tvService.setOnClickListener(this);
        tvOrder.setOnClickListener(this);
        rlTab1.setOnClickListener(this);
        rlTab2.setOnClickListener(this);
        rlTab3.setOnClickListener(this);
        ivFocus.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivExpand.setOnClickListener(this);
        // Maps the first visible adapter position to a tab: 1–2 selects tab 1, 3–5 tab 2, and 6 or
        // more tab 3. For example, position 4 greys tabs 1 and 3 and underlines tab 2. At position
        // 0 the highlight is left as it was.
        rvCarDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstItemPosition >= 1 && firstItemPosition < 3) {
                    llTab.setVisibility(View.VISIBLE);
                    ivToTop.setVisibility(View.VISIBLE);

                    setTabColor(tvTab1, tvTab2, tvTab3);
                    setTabLine(ivTab1, ivTab2, ivTab3);
                } else if (firstItemPosition >= 3 && firstItemPosition < 6) {
                    llTab.setVisibility(View.VISIBLE);
                    ivToTop.setVisibility(View.VISIBLE);

                    setTabColor(tvTab2, tvTab1, tvTab3);
                    setTabLine(ivTab2, ivTab1, ivTab3);
                } else if (firstItemPosition >= 6) {
                    llTab.setVisibility(View.VISIBLE);
                    ivToTop.setVisibility(View.VISIBLE);

                    setTabColor(tvTab3, tvTab1, tvTab2);
                    setTabLine(ivTab3, ivTab1, ivTab2);
                }

                // The tab bar and to-top button hide only at position 0 while not scrolling down
                // (dy <= 0), so a downward scroll that starts at the top leaves their visibility
                // unchanged.
                if (firstItemPosition < 1 && dy <= 0) {
                    llTab.setVisibility(View.GONE);
                    ivToTop.setVisibility(View.GONE);
                }

                // Second step of moveToPosition. scrollToPosition only brought the target into
                // view, so its child index is mIndex minus the first visible position, and
                // scrolling by that child's top pins it to the top. Example: mIndex 6 and first
                // visible 4 give child 2; a top of 300 px scrolls 300 px. An index outside the
                // attached children is skipped.
                if (move) {
                    move = false;
                    int n = mIndex - layoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < rvCarDetail.getChildCount()) {
                        int top = rvCarDetail.getChildAt(n).getTop();
                        rvCarDetail.scrollBy(0, top);
                    }
                }

            }
        });
    }

    private void initRVCarDetail() {
        // The adapter is created once here; later detail loads refresh and re-attach this same
        // instance.
        layoutManager = new LinearLayoutManager(this);
        rvCarDetail.setLayoutManager(layoutManager);
        mDetailAdapter = new RVCarDetailAdapter(this);
        rvCarDetail.setAdapter(mDetailAdapter);
    }

    private void getCarDetailData() {
        // Dismissed in onError or onCompleted, whichever the request ends with.
        AppProgressDialog.show(CarDetailNewActivity.this);
        BaseForm form = new BaseForm()
                .addParam("carid", carId + "")
                .addParam("funcId", funcId + "")
                .addParam("cityName", cityName);
        String json = form.toJson();
        ManagerHttp.getCarDetailData(json, new OnHttpRequestListener() {
            @Override
            public void onNext(Object data, int tag, boolean isCache) {
                NetworkBean bean = UtilsHttp.dealHttpData(data);
                // "0000" is the success code checked by every request here; a success response
                // with null data also falls to the message branch.
                if (bean.getCode().equals("0000") && bean.getData() != null) {
                    mCarDetailBean = GsonUtils.fromJson(bean.getData(), CarDetailBean.class);

                    // Fills the fields that requestOrder and sharing send, so it runs before the
                    // view refresh.
                    getCarFuncInfo(mCarDetailBean);

                    mDetailAdapter.setRefresh(mCarDetailBean);

                    // Re-attaches the same adapter, which makes the RecyclerView drop its current
                    // views and lay the list out again with the new bean.
                    rvCarDetail.setAdapter(mDetailAdapter);

                    // The follow icon and isFocus are synced with the server's flag on every load,
                    // including the reloads from onResume.
                    if (mCarDetailBean.isFocus()) {
                        isFocus = true;
                        ivFocus.setImageResource(R.drawable.icon_like_red);
                    } else {
                        isFocus = false;
                        ivFocus.setImageResource(R.drawable.icon_like_black);
                    }
                } else {
                    showMsg(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int tag, boolean isCache) {
                AppProgressDialog.dismiss();
                showMsg("网络错误");
                e.printStackTrace();
            }

            @Override
            public void onCompleted(int tag, boolean isCache) {
                AppProgressDialog.dismiss();

            }

            @Override
            public void onStart(int tag, boolean isCache) {

            }
        });
    }

    /**
     * Only the first dealer in the list is used; a null or empty list leaves the four dealer
     * fields at their previous values, which are empty strings on first load.
     */
    private void getCarFuncInfo(CarDetailBean carDetailBean) {
        car_id = carDetailBean.getItemMap().getCar_id();
        currentFuncId = carDetailBean.getItemMap().getFunc_id();
        if (carDetailBean.getDealerList() != null && carDetailBean.getDealerList().size() > 0) {
            myDealerId = carDetailBean.getDealerList().get(0).getId();
            myJoinPhone = carDetailBean.getDealerList().get(0).getJoin_phone();
            myAddress = carDetailBean.getDealerList().get(0).getAddress();
            myDealerName = carDetailBean.getDealerList().get(0).getName();
        }
    }

    /**
     * Updates only currentFuncId; the funcId read from the Intent stays as it was.
     */
    public void onEventMainThread(CarDetailFuncIdEvent carDetailFuncIdEvent) {
        //切换方案后更新当前方案id
        currentFuncId = carDetailFuncIdEvent.getFuncId();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            // Each tab tap highlights its tab at once and then scrolls; the targets 1, 3 and 6 are
            // the lower bounds of the scroll listener's ranges, so the highlight stays consistent
            // after the scroll.
            case R.id.rlTab1:
                setTabColor(tvTab1, tvTab2, tvTab3);
                setTabLine(ivTab1, ivTab2, ivTab3);
                moveToPosition(1);
                mIndex = 1;
                break;
            case R.id.rlTab2:
                setTabColor(tvTab2, tvTab1, tvTab3);
                setTabLine(ivTab2, ivTab1, ivTab3);
                moveToPosition(3);
                mIndex = 3;
                break;
            case R.id.rlTab3:
                setTabColor(tvTab3, tvTab2, tvTab1);
                setTabLine(ivTab3, ivTab2, ivTab1);
                moveToPosition(6);
                mIndex = 6;
                break;
            case R.id.ivToTop:
                // When the smooth scroll reaches position 0 moving up, the scroll listener hides
                // the tab bar and this button.
                rvCarDetail.smoothScrollToPosition(0);
                break;
            case R.id.tvCall:
                // Only the positive button opens the call screen; the dialog is dismissed for
                // either button.
                DialogInterface.OnClickListener callListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            ActivityRouter.showCallPhoneActivity(CarDetailNewActivity.this.getActivity(),"4000-000-000");
                        }
                        dialog.dismiss();
                    }

                };
                DialogUtil.showAlertDialog(CarDetailNewActivity.this.getActivity(), "呼叫", "取消", callListener, R.layout.dialog_call_us);
                break;
            case R.id.tvService:
                //在线客服
                boolean isQQInstalled = SystemUtils.isInstallApp(CarDetailNewActivity.this, "com.tencent.mobileqq");
                if (isQQInstalled) {
                    String url = "mqqwpa://im/chat?chat_type=crm&uin=123456789&version=1&src_type=web&web_src=http:://wpa.b.qq.com";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    Toast.makeText(CarDetailNewActivity.this, "请检查是否安装QQ", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvOrder:
                // Logged-out users get the booking dialog; logged-in users book straight away with
                // their stored phone.
                judgeIsLogin();
                break;
            // These three ids exist only inside the booking dialog, and their listeners are set in
            // setEditData. These cases therefore run only after showOrderDialog, which ensures
            // bottomDialog, etNumber and etCode are set.
            case R.id.ivCloseOrder:
                bottomDialog.dismiss();
                break;
            case R.id.tvGetCode:
                getCode();
                break;
            case R.id.btnOrder:
                // Checks run in order (phone empty, phone format, code empty), and each failure
                // shows a message and returns without sending. The typed code is not compared
                // locally; the server receives it together with returnCode.
                if (TextUtils.isEmpty(etNumber.getText())) {
                    showMsg("请输入手机号");
                    return;
                }
                if (!UtilsRegexp.isMobile(etNumber.getText().toString())) {
                    showMsg("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    showMsg("请填写验证码");
                    return;
                }
                requestOrder();
                break;
            case R.id.ivFocus:
                // Following needs a login, so a logged-out tap opens the login screen and leaves
                // the state unchanged.
                if (!App.getInstance().isLogin()) {
                    ActivityRouter.showLoginActivity(CarDetailNewActivity.this);
                    return;
                }
                // Chooses by the local isFocus flag, which the follow calls change only after the
                // server reports success.
                if (isFocus) {
                    cancelFocus();
                } else {
                    setFocus();
                }

                break;
            case R.id.ivShare:
                // Sharing waits until details have loaded and at least one image exists in
                // ImgListP3; the first image becomes the share thumbnail.
                if (mCarDetailBean != null) {
                    if (mCarDetailBean.getCarMap() != null) {
                        if (mCarDetailBean.getImgListP3().size() > 0) {
                            String shareContent = getResources().getString(R.string.share_content_suncar);
                            String shareUrl = ServerUrlConfig.BASE + "tellavik/m/details/" + carId + "/" + currentFuncId + ".htm?cityName=" + cityName;
                            String price;
                            // A first payment above 10000 is shown in units of ten thousand with
                            // two decimals: 35000 gives "3.50" plus the unit suffix. Exactly 10000
                            // or less prints the raw number with the currency suffix.
                            if (mCarDetailBean.getFirstPay() > 10000) {
                                price = new DecimalFormat("0.00").format(mCarDetailBean.getFirstPay() / 10000.00) + "万";
                            } else {
                                price = mCarDetailBean.getFirstPay() + "元";
                            }
                            ShareUtil.getInstance().shareWeb(this, mCarDetailBean.getCarMap().getCar_name() + "  首付" + price + "，开新车", shareContent, mCarDetailBean.getImgListP3().get(0).getUrl(), shareUrl);
                        }
                    }
                }
                break;
            case R.id.ivExpand:
                // The first tap slides the banner left by 72% of its measured width over 500 ms
                // and schedules the retract runnable for 3 s later. A tap while it is extended
                // opens the pay screen instead.
                if (isHideImg) {
                    isHideImg = false;
                    //开启动画

                    ObjectAnimator translationX = ObjectAnimator.ofFloat(ivExpand, "translationX", -ivExpand.getMeasuredWidth() * 0.72F);
                    translationX.setDuration(500);
                    translationX.start();
                    handler.postDelayed(runnable,3000);
                }else {
                    ActivityRouter.showToPayActivity(CarDetailNewActivity.this);
                }
                break;
        }
    }


    /**
     * Slides the banner back to translationX 0 and marks it retracted; the guard makes a run after
     * it is already retracted do nothing.
     */
    Runnable runnable= new Runnable() {
        @Override
        public void run() {
            if(!isHideImg){
                //关闭动画
                isHideImg = true;
                ObjectAnimator translationX = ObjectAnimator.ofFloat(ivExpand, "translationX", 0);
                translationX.setDuration(500);
                translationX.start();
            }
        }
    };

    /**
     * Chooses the booking path by login state only; no login is performed here.
     */
    private void judgeIsLogin() {
        if (!App.getInstance().isLogin()) {
            showOrderDialog();
        } else {
            requestOrder();
        }
    }

    /**
     * Validates the trimmed phone before sending. On success it starts the countdown on tvGetCode
     * and stores secretCode in RETURN_CODE. If that JSON parse fails, RETURN_CODE keeps its old
     * value but the sent message is still shown.
     */
    private void getCode() {
        String phone = etNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(CarDetailNewActivity.this, "请先输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!UtilsRegexp.isMobile(phone)) {
            Toast.makeText(CarDetailNewActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        BaseForm form = new BaseForm()
                .addParam("phone", phone);
        String json = form.toJson();
        AppProgressDialog.show(CarDetailNewActivity.this.getActivity(), "获取验证码中...");
        ManagerHttp.getLoginCode(json, new OnHttpRequestListener() {
            @Override
            public void onNext(Object data, int tag, boolean isCache) {
                NetworkBean bean = UtilsHttp.dealHttpData(data);
                if(bean.getCode().equals("0000")){
                    // mCountDownTimer is created in setEditData, which always runs before
                    // tvGetCode can be clicked.
                    mCountDownTimer.start();
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(bean.getData());
                        String secretCode = jsonObject.getString("secretCode");
                        RETURN_CODE=secretCode;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    showMsg("验证码已发送请稍候");

                }else {
                    showMsg(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int tag, boolean isCache) {
                AppProgressDialog.dismiss();
                e.printStackTrace();
                showMsg("网络错误！");
            }

            @Override
            public void onCompleted(int tag, boolean isCache) {
                AppProgressDialog.dismiss();
            }

            @Override
            public void onStart(int tag, boolean isCache) {

            }
        });

    }

    //提交订单
    private void requestOrder() {
        // When logged in, the phone comes from preferences and code and returnCode stay empty.
        // When logged out, all three come from the dialog fields and the stored code.
        String code = "";
        String returnCode = "";
        // Null when no phone has been stored.
        String etPhone = SpUtils.getString(App.getInstance(), "user_phone", null);
        //判断是否登录，如果未登录，需要添加验证码验证
        if (!App.getInstance().isLogin()) {
            code = etCode.getText().toString().trim();
            returnCode = RETURN_CODE;
            etPhone = etNumber.getText().toString();
        }
        // car_id and the dealer values come from getCarFuncInfo, so they are empty strings if the
        // detail request has not succeeded.
        BaseForm form = new BaseForm()
                .addParam("code", code)
                .addParam("returnCode", returnCode)
                .addParam("phone", etPhone)
                .addParam("car_id", car_id)
                .addParam("myDealerId", myDealerId)
                .addParam("funcId", currentFuncId)
                .addParam("myJoinPhone", myJoinPhone)
                .addParam("myAddress", myAddress)
                .addParam("myDealerName", myDealerName);
        String json = form.toJson();
        AppProgressDialog.show(CarDetailNewActivity.this.getActivity());
        ManagerHttp.requestOrder(json, new OnHttpRequestListener() {
            @Override
            public void onNext(Object data, int tag, boolean isCache) {
                NetworkBean bean = UtilsHttp.dealHttpData(data);
                if (bean.getCode().equals("0000")) {
                    int applyId = 0;
                    try {
                        JSONObject jsonObject = new JSONObject(bean.getData());
                        // The cast expects applyId as a JSON integer.
                        applyId = (int) jsonObject.get("applyId");
                        // After a logged-out booking the dialog closes. When the response carries
                        // a token, it is stored along with the typed phone under "user_phone", the
                        // key that requestOrder, setFocus and getApplyState read.
                        if (bottomDialog != null && !App.getInstance().isLogin()) {
                            bottomDialog.dismiss();
                            String mToken = (String) jsonObject.opt("M-TOKEN");
                            String newPhone = etNumber.getText().toString();
                            if (mToken != null) {
                                SpUtils.putString(App.getInstance(), "user_state", mToken);
                                SpUtils.putString(App.getInstance(), "user_phone", newPhone);
                            }
                        }
                        // Reached for both login states once applyId is parsed; it passes the
                        // string car id, the application id and the current plan id.
                        ActivityRouter.showOrderCommitSuccessActivity(CarDetailNewActivity.this, car_id, applyId + "", currentFuncId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showMsg(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int tag, boolean isCache) {
                AppProgressDialog.dismiss();
                e.printStackTrace();
                showMsg("网络错误！");
            }

            @Override
            public void onCompleted(int tag, boolean isCache) {
                AppProgressDialog.dismiss();
            }

            @Override
            public void onStart(int tag, boolean isCache) {

            }
        });
    }

    /**
     * Sends the int carId, currentFuncId and the stored phone (empty if none). Icon and flag
     * change only on success; network errors are just logged, with no message to the user.
     */
    private void setFocus() {
        AppProgressDialog.show(CarDetailNewActivity.this.getActivity());
        BaseForm form = new BaseForm()
                .addParam("carId", carId)
                .addParam("funcId", currentFuncId)
                .addParam("phone", SpUtils.getString(App.getInstance(), "user_phone", ""));
        String json = form.toJson();
        ManagerHttp.focusCarInfo(json, new OnHttpRequestListener() {
            @Override
            public void onNext(Object data, int tag, boolean isCache) {
                NetworkBean bean = UtilsHttp.dealHttpData(data);
                if (bean.getCode().equals("0000")) {
                    isFocus = true;
                    ivFocus.setImageResource(R.drawable.icon_like_red);
                } else {
                    showMsg(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int tag, boolean isCache) {
                AppProgressDialog.dismiss();
                e.printStackTrace();
            }

            @Override
            public void onCompleted(int tag, boolean isCache) {
                AppProgressDialog.dismiss();
            }

            @Override
            public void onStart(int tag, boolean isCache) {

            }
        });
    }

    /**
     * Sends carId with the funcId read from the Intent; on success clears the flag and icon, and
     * network errors are only logged.
     */
    private void cancelFocus() {
        AppProgressDialog.show(CarDetailNewActivity.this.getActivity());
        BaseForm form = new BaseForm()
                .addParam("carId", carId)
                .addParam("funcId", funcId);
        String json = form.toJson();
        ManagerHttp.cancelFocus(json, new OnHttpRequestListener() {
            @Override
            public void onNext(Object data, int tag, boolean isCache) {
                NetworkBean bean = UtilsHttp.dealHttpData(data);
                if (bean.getCode().equals("0000")) {
                    isFocus = false;
                    ivFocus.setImageResource(R.drawable.icon_like_black);
                } else {
                    showMsg(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int tag, boolean isCache) {
                AppProgressDialog.dismiss();
                e.printStackTrace();
            }

            @Override
            public void onCompleted(int tag, boolean isCache) {
                AppProgressDialog.dismiss();
            }

            @Override
            public void onStart(int tag, boolean isCache) {

            }
        });
    }

    /**
     * Three cases, with example first visible 0 and last visible 2. Target 1 lies on screen, so
     * child 1's top gives the scroll distance. Target 3 lies past the last item, so
     * scrollToPosition brings it in at the bottom and move lets the scroll listener pin it to the
     * top. A target at or above the first visible item is already placed at the top by
     * scrollToPosition.
     */
    private void moveToPosition(int position) {
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        if (position <= firstItem) {
            rvCarDetail.scrollToPosition(position);
        } else if (position <= lastItem) {
            int top = rvCarDetail.getChildAt(position - firstItem).getTop();
            rvCarDetail.scrollBy(0, top);
        } else {
            rvCarDetail.scrollToPosition(position);
            move = true;
        }
    }

    /**
     * 校验是否有活动
     * 0 无 1 有
     */
    private void checkIsHaveAction() {
        // No progress dialog is shown. The banner is visible only when actionState equals "1"; any
        // other value, null included, hides it, and a network error leaves its visibility
        // unchanged.
        ManagerHttp.checkIsHaveAction(new OnHttpRequestListener() {
            @Override
            public void onNext(Object data, int tag, boolean isCache) {
                NetworkBean bean = UtilsHttp.dealHttpData(data);
                if (bean.getCode().equals("0000")) {
                    String actionState = GsonUtils.fromJson(bean.getData(), CheckIsHaveActionBean.class).getActionState();
                    //设置是否展示活动
                    ivExpand.setVisibility(TextUtils.equals(actionState,"1")? View.VISIBLE:View.GONE);
                } else {
                    showMsg(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int tag, boolean isCache) {
                e.printStackTrace();
            }

            @Override
            public void onCompleted(int tag, boolean isCache) {

            }

            @Override
            public void onStart(int tag, boolean isCache) {

            }
        });
    }

    /**
     * 取我的状态
     */
    private ApplyStateModel mApplyStateModel;

    /**
     * Logged-out users clear the adapter's state with null and make no request; otherwise the
     * state is fetched by the stored phone.
     */
    private void getApplyState() {
        if (!App.getInstance().isLogin()) {
            mDetailAdapter.setApplyState(null);
            return;
        }
        String phone = SpUtils.getString(App.getInstance(), "user_phone", null);
        String json = new BaseForm().addParam("phone", phone).toJson();
        ManagerHttp.getMyState(json, new OnHttpRequestListener() {
            @Override
            public void onNext(Object data, int tag, boolean isCache) {
                NetworkBean bean = UtilsHttp.dealHttpData(data);
                if (bean.getCode().equals("0000")) {
                    mApplyStateModel = GsonUtils.fromJson(bean.getData(), ApplyStateModel.class);
                    mDetailAdapter.setApplyState(mApplyStateModel);
                } else {
                    showMsg(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int tag, boolean isCache) {
                e.printStackTrace();
                showMsg("网络错误！");
            }

            @Override
            public void onCompleted(int tag, boolean isCache) {

            }

            @Override
            public void onStart(int tag, boolean isCache) {

            }
        });
    }

    /**
     * The first view turns black and the other two grey, so the order of the last two arguments
     * makes no difference.
     */
    private void setTabColor(TextView tvColor, TextView tvNoColor1, TextView tvNoColor2) {
        tvColor.setTextColor(getResources().getColor(R.color.black));
        tvNoColor1.setTextColor(getResources().getColor(R.color.text_gray));
        tvNoColor2.setTextColor(getResources().getColor(R.color.text_gray));
    }

    /**
     * Only the selected tab's underline is shown; the other two are removed from layout.
     */
    private void setTabLine(ImageView selectLine, ImageView remainLine1, ImageView remainLine2) {
        selectLine.setVisibility(View.VISIBLE);
        remainLine1.setVisibility(View.GONE);
        remainLine2.setVisibility(View.GONE);
    }


    /**
     * Builds a new dialog on every call. setEditData then rebinds etNumber, etCode and tvGetCode
     * to this dialog's views and replaces mCountDownTimer.
     */
    private void showOrderDialog() {
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_car_detail_order, null);
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
        // The inflated view has layout params only after setContentView has attached it, so this
        // step must follow that call; the width is then set to the full screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        setEditData(contentView);
    }

    private void setEditData(View view) {
        ImageView ivClose = view.findViewById(R.id.ivCloseOrder);
        etNumber = view.findViewById(R.id.etNumber);
        etCode = view.findViewById(R.id.etCode);
        tvGetCode = view.findViewById(R.id.tvGetCode);
        Button btnOrder = view.findViewById(R.id.btnOrder);
        mCountDownTimer = new CountTimer(tvGetCode);
        ivClose.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        btnOrder.setOnClickListener(this);
        autoShowSoftInput();
    }

    private void autoShowSoftInput() {
        // The 300 ms delay lets the dialog window show before focus is requested and the keyboard
        // is asked for.
        etNumber.postDelayed(new Runnable() {
            @Override
            public void run() {
                etNumber.requestFocus();
                InputMethodManager imm = (InputMethodManager) etNumber.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etNumber, 0);
            }
        }, 300);
    }

    @Override
    protected void onResume() {
        // Also runs right after onCreate, so on first start the application state is fetched
        // twice, and the details too when logged in. On return from another screen, for example
        // after logging in, this refreshes the follow icon and state.
        super.onResume();
        //更新状态
        if (App.getInstance().isLogin()) {
            getCarDetailData();
        }
        getApplyState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending retract and stops the countdown so neither touches views after the
        // activity is gone.
        handler.removeCallbacks(runnable);
        if (mCountDownTimer != null) mCountDownTimer.cancel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_detail_new;
    }
}
