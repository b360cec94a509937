/*
 * Collects the first step of a loan applicant's details: current city, address, postcode, housing
 * situation, and the registered city and address. The screen is prefilled from a serialized bean
 * in the launching Intent, checks the fields in form order, PUTs them as JSON, and on a successful
 * reply opens step two. City choices come back through onActivityResult from a province list
 * screen, keyed by two request codes. The housing situation is picked from a bottom dialog with a
 * fixed list. Three boolean flags, not the text views, record whether each picked value has been
 * set.
 */
package com.tellavik.suncar.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.ApplyInfoDialogAdapter;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.ApplyStepOnePutBean;
import com.tellavik.suncar.model.GetApplyInfoBean;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import java.util.ArrayList;
import java.util.List;

public class ApplyInfoStepOneActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvLiveCity)
    TextView tvLiveCity;
    @BindView(R.id.etLiveAddress)
    EditText etLiveAddress;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvHouseSituation)
    TextView tvHouseSituation;

    @BindView(R.id.tvHouseCity)
    TextView tvHouseCity;
    @BindView(R.id.etHouseAddress)
    EditText etHouseAddress;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.llLiveCity)
    LinearLayout llLiveCity;
    @BindView(R.id.llHouseSituation)
    LinearLayout llHouseSituation;
    @BindView(R.id.llHouseCity)
    LinearLayout llHouseCity;

    /**
     * Request codes sent to the province list screen; onActivityResult compares them to decide
     * whether the live or the born city pair is filled.
     */
    public static final int SELECT_LIVE_CITY = 1001;
    public static final int SELECT_BORN_CITY = 1002;
    private List<String> mItemList = new ArrayList<>();
    /**
     * These city and province strings go into the request body exactly as held, and stay "" until
     * they are prefilled or picked.
     */
    private String liveCity = "";
    private String liveProvince = "";
    private String bornCity = "";
    private String bornProvince = "";
    /**
     * Set only by prefill or by a completed pick, and never reset, so once a value is chosen it
     * counts as chosen for the rest of the screen's life.
     */
    private boolean isSelectLiveCity = false;
    private boolean isSelectBornCity = false;
    private boolean isSelectHouseSituation = false;
    /**
     * Intent extra keys; the caller puts the applicant bean under APPLY_DATA as a Serializable and
     * the three ids as strings.
     */
    public static final String APPLY_DATA = "apply_data";
    public static final String APPLY_ID = "apply_id";
    public static final String CAR_ID = "car_id";
    public static final String FUNC_ID = "func_id";
    /**
     * Overwritten in initData by the Intent extra, which is null when the extra is absent; prefill
     * then does nothing and null is forwarded to step two.
     */
    private GetApplyInfoBean.ApplicantMapBean applyData = new GetApplyInfoBean.ApplicantMapBean();
    private String applyId = "";
    private String carId = "";
    private String funcId = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_info_step_one;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setListener();
    }

    private void initView() {
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
        tvTitle.setText("申请人信息");
    }

    @Override
    public void initData() {
        applyData = (GetApplyInfoBean.ApplicantMapBean) getIntent().getSerializableExtra(APPLY_DATA);
        applyId = getIntent().getStringExtra(APPLY_ID);
        carId = getIntent().getStringExtra(CAR_ID);
        funcId = getIntent().getStringExtra(FUNC_ID);
        // Prefill runs after the ids are read but needs only applyData.
        getHaveEditData();
    }

    /**
     * Each section is filled only when the bean's value is non-empty, and the city and housing
     * sections also set their flags, so a returning applicant can submit without picking again.
     * The province is copied with no emptiness check, so a city can be set while its province is
     * empty or null.
     */
    private void getHaveEditData() {
        if (applyData != null) {
            if (!TextUtils.isEmpty(applyData.getLive_city())) {
                tvLiveCity.setText(applyData.getLive_city());
                tvLiveCity.setTextColor(getResources().getColor(R.color.black));
                liveCity = applyData.getLive_city();
                liveProvince = applyData.getLive_province();
                isSelectLiveCity = true;
            }
            if (!TextUtils.isEmpty(applyData.getLive_address())) {
                etLiveAddress.setText(applyData.getLive_address());
            }
            if (!TextUtils.isEmpty(applyData.getLive_emailcode())) {
                etCode.setText(applyData.getLive_emailcode());
            }
            if (!TextUtils.isEmpty(applyData.getLive_house())) {
                tvHouseSituation.setText(applyData.getLive_house());
                tvHouseSituation.setTextColor(getResources().getColor(R.color.black));
                isSelectHouseSituation = true;
            }
            if (!TextUtils.isEmpty(applyData.getBorn_city())) {
                tvHouseCity.setText(applyData.getBorn_city());
                tvHouseCity.setTextColor(getResources().getColor(R.color.black));
                bornCity = applyData.getBorn_city();
                bornProvince = applyData.getBorn_province();
                isSelectBornCity = true;
            }
            if (!TextUtils.isEmpty(applyData.getBorn_address())) {
                etHouseAddress.setText(applyData.getBorn_address());
            }
        }


    }

    private void setListener() {
        ivLeft.setOnClickListener(this);
        llLiveCity.setOnClickListener(this);
        llHouseSituation.setOnClickListener(this);
        llHouseCity.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llLiveCity:
                // The pick comes back through onActivityResult tagged with SELECT_LIVE_CITY;
                // SELECT_BORN_CITY below works the same way for the registered city.
                ActivityRouter.showAllProvinceListActivity(ApplyInfoStepOneActivity.this, SELECT_LIVE_CITY);
                break;
            case R.id.llHouseSituation:
                showDialog();
                break;
            case R.id.llHouseCity:
                ActivityRouter.showAllProvinceListActivity(ApplyInfoStepOneActivity.this, SELECT_BORN_CITY);
                break;
            case R.id.btnNext:
                commitOneStepData();
                break;
        }
    }

    /**
     * The checks stop at the first failure and show one message. For example, with a live city
     * picked but the address blank, only the address prompt appears and no request is sent. An
     * empty or null applyId is caught last and reported with a network message.
     */
    private void commitOneStepData() {
        if (!isSelectLiveCity) {
            showMsg("请选择当前居住城市");
            return;
        }
        if (TextUtils.isEmpty(etLiveAddress.getText())) {
            showMsg("请填写详细地址");
            return;
        }
        if (TextUtils.isEmpty(etCode.getText())) {
            showMsg("请填写邮编");
            return;
        }
        if (!isSelectHouseSituation) {
            showMsg("请选择住房情况");
            return;
        }
        if (!isSelectBornCity) {
            showMsg("请选择户籍所在城市");
            return;
        }
        if (TextUtils.isEmpty(etHouseAddress.getText())) {
            showMsg("请填写户籍详细地址");
            return;
        }
        if (TextUtils.isEmpty(applyId)){
            showMsg("网络错误，请检查网络设置");
            return ;
        }
        // live_house takes the displayed text, which is one of the four dialog options or the
        // prefilled value; the key names must match what the server reads.
        String bodyData = new BaseForm().addParam("live_city", liveCity)
                .addParam("live_province", liveProvince)
                .addParam("live_address", etLiveAddress.getText().toString())
                .addParam("live_emailcode", etCode.getText().toString())
                .addParam("live_house", tvHouseSituation.getText().toString())
                .addParam("born_city", bornCity)
                .addParam("born_province", bornProvince)
                .addParam("born_address", etHouseAddress.getText().toString())
                .addParam("applyId", applyId)
                .toJson();
        ManagerHttp.putApplyOneStepData(bodyData, new OnHttpRequestListener() {
            @Override
            public void onStart(int what, boolean isCache) {

            }

            @Override
            public void onNext(Object object, int what, boolean isCache) {
                NetworkBean body = UtilsHttp.dealHttpData(object);
                // The screen advances only when the code is "0000", the data is non-empty and its
                // state is 1. An empty or null data field does nothing at all, and any other state
                // shows the server's message.
                if (body.getCode().equals("0000")) {
                    if (body.getData() != null) {
                        if (body.getData().length() > 0) {
                            ApplyStepOnePutBean putBean = GsonUtils.fromJson(body.getData(), ApplyStepOnePutBean.class);
                            if (putBean.getState() == 1) {
                                // Forwards the bean received in the Intent, not one updated with
                                // the values just entered.
                                ActivityRouter.showApplyInfoStepTwoActivity(ApplyInfoStepOneActivity.this, applyData, applyId, carId, funcId);
                            } else {
                                showMsg(body.getMsg());
                            }
                        }
                    }
                } else {
                    showMsg(body.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, int what, boolean isCache) {
                // On a failed request the user stays on the form with its entries intact and can
                // press next again.
                showMsg("网络错误");
                throwable.printStackTrace();
            }

            @Override
            public void onCompleted(int what, boolean isCache) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so backing out of the list screen keeps any earlier selection
        // and flag.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_LIVE_CITY) {
                if (data != null) {
                    // The list screen is expected to return the extras "city" and "province"; if
                    // either is missing, null is stored and later sent.
                    liveCity = data.getStringExtra("city");
                    liveProvince = data.getStringExtra("province");
                    tvLiveCity.setText(liveCity);
                    tvLiveCity.setTextColor(getResources().getColor(R.color.black));
                    isSelectLiveCity = true;
                }
            }
            if (requestCode == SELECT_BORN_CITY) {
                if (data != null) {
                    bornCity = data.getStringExtra("city");
                    bornProvince = data.getStringExtra("province");
                    tvHouseCity.setText(bornCity);
                    tvHouseCity.setTextColor(getResources().getColor(R.color.black));
                    isSelectBornCity = true;
                }
            }
        }
    }

    /**
     * Kept as a field so the item click handler can dismiss it; each opening builds a new dialog
     * and replaces this reference.
     */
    public Dialog mDialog;

    private void showDialog() {
        mDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_apply_info_bottom, null);
        mDialog.setContentView(contentView);
        mDialog.setCanceledOnTouchOutside(true);
        // The layout params are read after setContentView because the view was inflated with no
        // parent and only gets params when the window adds it. The width is then set to the screen
        // width so the sheet spans the display.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        mDialog.show();
        // The list is wired after show(), using the same content view that was placed in the
        // dialog.
        setClick(contentView);
    }

    private void setClick(View view) {
        // initItem clears the list first, so opening the dialog twice still gives four rows, not
        // eight.
        initItem();
        RecyclerView rvApplyDialog = view.findViewById(R.id.rvApplyDialog);
        rvApplyDialog.setLayoutManager(new LinearLayoutManager(this));
        ApplyInfoDialogAdapter dialogAdapter = new ApplyInfoDialogAdapter(this, mItemList);
        rvApplyDialog.setAdapter(dialogAdapter);
        dialogAdapter.setItemListener(new ApplyInfoDialogAdapter.ItemOnClickListener() {
            @Override
            public void onClick(int position) {
                // The position indexes mItemList, the same list instance the adapter was given, so
                // the row tapped is the text stored.
                tvHouseSituation.setText(mItemList.get(position));
                tvHouseSituation.setTextColor(getResources().getColor(R.color.black));
                isSelectHouseSituation = true;
                mDialog.dismiss();
            }
        });
    }

    /**
     * The four fixed housing options; the chosen string is sent unchanged as live_house.
     */
    private void initItem() {
        mItemList.clear();
        mItemList.add("自购");
        mItemList.add("按揭");
        mItemList.add("租住");
        mItemList.add("其他");
    }


}
