/*
 * Collects the second step of a loan or car application, covering the applicant's employer, work
 * city, industry, occupation, post, title rank, education and degree, and submits it to the
 * server. Values passed in through the intent pre-fill the form, the city comes back from a
 * separate picker activity, and the six other choices come from a bottom-sheet list dialog. Each
 * picked or pre-filled field sets an isSelect flag that commitTwoStepData checks in a fixed order
 * before it builds the JSON body. A success reply with state 1 opens step three, handing on the
 * same bean and ids that arrived.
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

/**
 * The activity is its own click listener, so a single onClick dispatches every row, the back arrow
 * and the submit button by view id.
 */
public class ApplyInfoStepTwoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the city picker; onActivityResult only handles results carrying this code.
     */
    private static final int WORK_CITY = 2001;
    /**
     * Holds the most recently built dialog; each showBottomDialog replaces it, and the item
     * listener dismisses whatever it refers to when a row is tapped.
     */
    public Dialog mDialog;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvWork)
    TextView tvWork;
    @BindView(R.id.llWork)
    LinearLayout llWork;
    @BindView(R.id.etCompanyName)
    EditText etCompanyName;
    @BindView(R.id.etCompanyAddress)
    EditText etCompanyAddress;
    @BindView(R.id.tvIndustry)
    TextView tvIndustry;
    @BindView(R.id.tvPost)
    TextView tvPost;
    @BindView(R.id.llCity)
    LinearLayout llCity;
    @BindView(R.id.llIndustry)
    LinearLayout llIndustry;
    @BindView(R.id.llPost)
    LinearLayout llPost;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.tvRank)
    TextView tvRank;
    @BindView(R.id.llRank)
    LinearLayout llRank;
    @BindView(R.id.tvEdu)
    TextView tvEdu;
    @BindView(R.id.llEdu)
    LinearLayout llEdu;
    @BindView(R.id.tvDegree)
    TextView tvDegree;
    @BindView(R.id.llDegree)
    LinearLayout llDegree;

    /**
     * One option list shared by all six pickers: an initXxxList method refills it just before
     * showBottomDialog, and the item listener reads the chosen text from it by position, so it
     * must not change while a dialog is open.
     */
    private List<String> mItemList = new ArrayList<>();
    /**
     * These flags record whether a field holds a real value, set by pre-fill or by a user choice,
     * because the text views otherwise show the layout's placeholder text, which commitTwoStepData
     * must not send.
     */
    private boolean isSelectCity = false;
    private boolean isSelectIndustry = false;
    private boolean isSelectWork = false;
    private boolean isSelectPost = false;
    private boolean isSelectRank = false;
    private boolean isSelectEdu = false;
    private boolean isSelectDegree = false;

    /**
     * Filled only by pre-fill or by the city picker result, and sent as company_province and
     * company_city.
     */
    private String province = "";
    private String city = "";

    /**
     * Replaced in initData by the intent extra, and is null if that extra is absent; it is
     * forwarded to step three as received, since form edits are sent in the request body rather
     * than written back into this bean.
     */
    private GetApplyInfoBean.ApplicantMapBean applyData = new GetApplyInfoBean.ApplicantMapBean();
    private String applyId = "";
    private String carId = "";
    private String funcId = "";

    /**
     * Intent extra keys under which callers pass the pre-fill bean and the ids read in initData.
     */
    public static final String APPLY_DATA = "apply_data";
    public static final String APPLY_ID = "apply_id";
    public static final String CAR_ID = "car_id";
    public static final String FUNC_ID = "func_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData writes pre-filled values into the views, so it runs after initView; listeners
        // are attached last, once the views hold their starting state.
        initView();
        initData();
        setListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_info_step_two;
    }

    private void initView() {
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);

        tvTitle.setText("申请人信息");
    }

    @Override
    public void initData() {
        // A missing extra yields null here and in the three string reads below; a null applyId
        // later counts as empty, so submit shows the network-error message instead of sending.
        applyData = (GetApplyInfoBean.ApplicantMapBean) getIntent().getSerializableExtra(APPLY_DATA);
        applyId = getIntent().getStringExtra(APPLY_ID);
        carId = getIntent().getStringExtra(CAR_ID);
        funcId = getIntent().getStringExtra(FUNC_ID);

        getHaveEditData();
    }

    /**
     * Each non-empty field is copied into its view, shown in black and flagged as selected; an
     * empty field keeps its placeholder with its flag false, so the user must pick it. Province is
     * taken only alongside a non-empty city, so a city that is pre-filled on its own leaves
     * province as whatever the bean holds.
     */
    private void getHaveEditData() {
        if (applyData != null) {
            if (!TextUtils.isEmpty(applyData.getCompany())) {
                etCompanyName.setText(applyData.getCompany());
            }
            if (!TextUtils.isEmpty(applyData.getCompany_city())) {
                tvCity.setText(applyData.getCompany_city());
                tvCity.setTextColor(getResources().getColor(R.color.black));

                city = applyData.getCompany_city();
                province = applyData.getCompany_province();
                isSelectCity = true;
            }

            if (!TextUtils.isEmpty(applyData.getCompany_address())) {
                etCompanyAddress.setText(applyData.getCompany_address());
            }

            if (!TextUtils.isEmpty(applyData.getIndustry())) {
                tvIndustry.setText(applyData.getIndustry());
                tvIndustry.setTextColor(getResources().getColor(R.color.black));

                isSelectIndustry = true;
            }

            if (!TextUtils.isEmpty(applyData.getProfession())) {
                tvWork.setText(applyData.getProfession());
                tvWork.setTextColor(getResources().getColor(R.color.black));

                isSelectWork = true;
            }

            if (!TextUtils.isEmpty(applyData.getDuties())) {
                tvPost.setText(applyData.getDuties());
                tvPost.setTextColor(getResources().getColor(R.color.black));

                isSelectPost = true;
            }

            if (!TextUtils.isEmpty(applyData.getRank())) {
                tvRank.setText(applyData.getRank());
                tvRank.setTextColor(getResources().getColor(R.color.black));

                isSelectRank = true;
            }

            if (!TextUtils.isEmpty(applyData.getEducation())) {
                tvEdu.setText(applyData.getEducation());
                tvEdu.setTextColor(getResources().getColor(R.color.black));

                isSelectEdu = true;
            }

            if (!TextUtils.isEmpty(applyData.getEducation_degree())) {
                tvDegree.setText(applyData.getEducation_degree());
                tvDegree.setTextColor(getResources().getColor(R.color.black));

                isSelectDegree = true;
            }
        }
    }

    private void setListener() {
        ivLeft.setOnClickListener(this);
        llCity.setOnClickListener(this);
        llIndustry.setOnClickListener(this);
        llWork.setOnClickListener(this);
        llPost.setOnClickListener(this);
        llRank.setOnClickListener(this);
        llEdu.setOnClickListener(this);
        llDegree.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Numbers 1 to 6 passed to showBottomDialog must match the cases in setClick: 1 industry,
        // 2 occupation, 3 post, 4 rank, 5 education, 6 degree.
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llCity:
                // The city is chosen in another activity and arrives asynchronously in
                // onActivityResult under WORK_CITY.
                ActivityRouter.showAllProvinceListActivity(this, WORK_CITY);
                break;
            case R.id.llIndustry:
                initIndustryList();
                showBottomDialog(1);
                break;
            case R.id.llWork:
                initWorkList();
                showBottomDialog(2);
                break;
            case R.id.llPost:
                initPostList();
                showBottomDialog(3);
                break;
            case R.id.llRank:
                initRankList();
                showBottomDialog(4);
                break;
            case R.id.llEdu:
                initEduList();
                showBottomDialog(5);
                break;
            case R.id.llDegree:
                initDegreeList();
                showBottomDialog(6);
                break;
            case R.id.btnNext:
                commitTwoStepData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case WORK_CITY:
                // A cancelled picker or a result without data leaves the previous city, province
                // and flag untouched.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // These extra keys must match the ones the province list activity puts into
                    // its result intent.
                    city = data.getStringExtra("city");
                    province = data.getStringExtra("province");

                    tvCity.setText(city);
                    tvCity.setTextColor(getResources().getColor(R.color.black));
                    isSelectCity = true;
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is reported; for example, with the
     * company name filled but the address empty, the user is asked for the detailed address and
     * nothing else is checked or sent.
     */
    private void commitTwoStepData() {
        if (TextUtils.isEmpty(etCompanyName.getText())) {
            showMsg("请填写单位名称");
        } else if (TextUtils.isEmpty(etCompanyAddress.getText())) {
            showMsg("请填写单位详细地址");
        } else if (!isSelectCity) {
            showMsg("请选择单位所在城市");
        } else if (!isSelectIndustry) {
            showMsg("请选择所属行业");
        } else if (!isSelectWork) {
            showMsg("请选择职业");
        }  else if (!isSelectPost) {
            showMsg("请选择职务");
        } else if (!isSelectRank) {
            showMsg("请选择职称");
        } else if (!isSelectEdu) {
            showMsg("请选择学历");
        } else if (!isSelectDegree) {
            showMsg("请选择学位");
        } else {
            // Without an applyId the server record cannot be addressed, so a network-error message
            // is shown and no request is made.
            if (TextUtils.isEmpty(applyId)) {
                showMsg("网络错误，请检查网络设置");
            } else {

                // Selection values are read back from the text views; the flags checked above
                // ensure each one holds a chosen or pre-filled value rather than a placeholder.
                String params = new BaseForm()
                        .addParam("company", etCompanyName.getText().toString())
                        .addParam("company_city", city)
                        .addParam("company_province", province)
                        .addParam("company_address", etCompanyAddress.getText().toString())
                        .addParam("industry", tvIndustry.getText().toString())
                        .addParam("profession", tvWork.getText().toString())
                        .addParam("duties", tvPost.getText().toString())
                        .addParam("rank", tvRank.getText().toString())
                        .addParam("education", tvEdu.getText().toString())
                        .addParam("education_degree", tvDegree.getText().toString())
                        .addParam("applyId", applyId)
                        .toJson();

                ManagerHttp.putApplyTwoStepData(params, new OnHttpRequestListener() {
                    @Override
                    public void onStart(int tag, boolean isCache) {

                    }

                    @Override
                    public void onCompleted(int tag, boolean isCache) {

                    }

                    @Override
                    public void onNext(Object response, int tag, boolean isCache) {
                        NetworkBean data= UtilsHttp.dealHttpData(response);
                        // Code "0000" marks success; any other code shows the server's message.
                        if (data.getCode().equals("0000")){
                            // A success reply with a null or empty data string does nothing, with
                            // no navigation and no message.
                            if (data.getData() != null && data.getData().length() > 0) {
                                ApplyStepOnePutBean stepOneData = GsonUtils.fromJson(data.getData(),ApplyStepOnePutBean.class);
                                // Only state 1 moves on to step three; any other state shows the
                                // server message from the outer reply.
                                if (stepOneData.getState() == 1) {
                                    //跳转第三步
                                    ActivityRouter.showApplyInfoStepThreeActivity(ApplyInfoStepTwoActivity.this, applyData, applyId, carId, funcId);
                                } else {
                                    showMsg(data.getMsg());
                                }
                            }
                        }else {
                            showMsg(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e, int tag, boolean isCache) {
                        // Transport failures show a generic network-error message and print the
                        // stack trace.
                        showMsg("网络错误");
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     * Builds a fresh dialog on every call instead of reusing one, so its rows always reflect the
     * list just loaded into mItemList.
     */
    private void showBottomDialog(int flag) {
        //1、使用Dialog、设置style
        mDialog = new Dialog(this, R.style.BottomDialog);
        //2、设置布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_apply_info_bottom, null);
        mDialog.setContentView(view);

        //设置外部是否可点击
        mDialog.setCanceledOnTouchOutside(true);
        //设置窗口宽度为充满全屏
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Sets the content view to the screen width in pixels, so together with bottom gravity the
        // dialog spans the full width along the lower edge.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        //将设置好的属性set回去
        view.setLayoutParams(layoutParams);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        mDialog.show();

        // The list is wired after show(), and selection handling depends on the flag given to this
        // call.
        setClick(view, flag);
    }

    private void setClick(View view, int flag) {
        //初始化控件
        RecyclerView rv = view.findViewById(R.id.rvApplyDialog);

        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given mItemList, and the click handler below looks the chosen text up in
        // mItemList by position, so both rely on the list the caller has just loaded.
        ApplyInfoDialogAdapter adapter = new ApplyInfoDialogAdapter(this, mItemList);
        rv.setAdapter(adapter);
        adapter.setItemListener(new ApplyInfoDialogAdapter.ItemOnClickListener() {
            @Override
            public void onClick(int position) {
                // The dialog closes before the field is updated, so a single tap both picks and
                // dismisses.
                mDialog.dismiss();
                // Flag picks which field the chosen text, black color and selected flag go to; any
                // value outside 1 to 6 only closes the dialog.
                switch (flag) {
                    case 1:
                        tvIndustry.setText(mItemList.get(position));
                        tvIndustry.setTextColor(getResources().getColor(R.color.black));
                        isSelectIndustry = true;
                        break;
                    case 2:
                        tvWork.setText(mItemList.get(position));
                        tvWork.setTextColor(getResources().getColor(R.color.black));
                        isSelectWork = true;
                        break;
                    case 3:
                        tvPost.setText(mItemList.get(position));
                        tvPost.setTextColor(getResources().getColor(R.color.black));
                        isSelectPost = true;
                        break;
                    case 4:
                        tvRank.setText(mItemList.get(position));
                        tvRank.setTextColor(getResources().getColor(R.color.black));
                        isSelectRank = true;
                        break;
                    case 5:
                        tvEdu.setText(mItemList.get(position));
                        tvEdu.setTextColor(getResources().getColor(R.color.black));
                        isSelectEdu = true;
                        break;
                    case 6:
                        tvDegree.setText(mItemList.get(position));
                        tvDegree.setTextColor(getResources().getColor(R.color.black));
                        isSelectDegree = true;
                        break;
                }
            }
        });
    }

    /**
     * Each list method clears the shared list first, so options from the previously opened picker
     * never carry over into the next dialog.
     */
    private void initIndustryList() {
        mItemList.clear();

        mItemList.add("农、林、牧、渔业");
        mItemList.add("采掘业");
        mItemList.add("制造业");
        mItemList.add("电力、燃气及水电生产和供应业");
        mItemList.add("建筑业");
        mItemList.add("交通运输、仓储和邮政业");
        mItemList.add("信息传输、计算机服务和软件业");
        mItemList.add("批发和零售业");
        mItemList.add("住宿和餐饮业");
        mItemList.add("金融业");
        mItemList.add("房地产业");
        mItemList.add("租赁和商务服务业");
        mItemList.add("科学研究、技术服务业和地质勘查业");
        mItemList.add("水利、环境和公共设施管理业");
        mItemList.add("居民服务和其他服务业");
        mItemList.add("教育");
        mItemList.add("卫生、社会保障和社会福利业");
        mItemList.add("文化、教育和娱乐业");
        mItemList.add("公共管理和社会组织");
        mItemList.add("国际组织");
        mItemList.add("未知");
    }

    /**
     * Occupation choices, loaded for flag 2 and shown in tvWork, which is sent as profession.
     */
    private void initWorkList() {
        mItemList.clear();

        mItemList.add("国家机关、党群组织、企业、事业单位负责人");
        mItemList.add("民营企业");
        mItemList.add("个体经济");
        mItemList.add("国有机关/国有企业事业单位");
        mItemList.add("外资本或合资公司");
        mItemList.add("股份公司");
        mItemList.add("自由职业");
        mItemList.add("专业技术人员");
        mItemList.add("办事人员和有关人员");
        mItemList.add("商业、服务业人员");
        mItemList.add("农、林、牧、渔、水利业生产人员");
        mItemList.add("生产、运输设备操作人员及有关人员");
        mItemList.add("军人");
        mItemList.add("不便分类的其他的从业人员");
        mItemList.add("其他");
        mItemList.add("未知");
    }

    /**
     * Post choices, loaded for flag 3 and sent as duties.
     */
    private void initPostList() {
        mItemList.clear();

        mItemList.add("职员");
        mItemList.add("主管");
        mItemList.add("经理");
        mItemList.add("总监");
        mItemList.add("顾问");
        mItemList.add("高级管理层");
        mItemList.add("法人");
        mItemList.add("股东");
        mItemList.add("总经理");
        mItemList.add("其他");
        mItemList.add("未知");
    }

    /**
     * Title rank choices, loaded for flag 4 and sent as rank.
     */
    private void initRankList() {
        mItemList.clear();

        mItemList.add("无");
        mItemList.add("高级");
        mItemList.add("中级");
        mItemList.add("初级");
        mItemList.add("未知");
    }

    /**
     * Education level choices, loaded for flag 5 and sent as education.
     */
    private void initEduList() {
        mItemList.clear();

        mItemList.add("初中");
        mItemList.add("高中");
        mItemList.add("中专");
        mItemList.add("高职");
        mItemList.add("专科");
        mItemList.add("本科");
        mItemList.add("硕士研究生");
        mItemList.add("博士研究生及以上");
    }

    /**
     * Degree choices, loaded for flag 6 and sent as education_degree.
     */
    private void initDegreeList() {
        mItemList.clear();

        mItemList.add("名誉博士");
        mItemList.add("博士");
        mItemList.add("硕士");
        mItemList.add("学士");
        mItemList.add("其他");
    }
}
