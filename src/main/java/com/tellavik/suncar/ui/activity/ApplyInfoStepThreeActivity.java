/*
 * Collects the third application step: marital status, the applicant's relation to a contact, and
 * that contact's name, phone, ID number, employer name and employer address, prefilled from an
 * applicant object passed in the intent. Marital status and relation are picked from a bottom
 * dialog whose options are reloaded into the shared mItemList before each dialog opens, and two
 * boolean flags record that a pick was made. On Next, the fields are validated in order and sent
 * as JSON with applyId through ManagerHttp. A successful reply forwards applyData, applyId, carId
 * and funcId to step four.
 */
package com.tellavik.suncar.ui.activity;

import android.app.Dialog;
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
import com.tellavik.suncar.utils.UtilsRegexp;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import java.util.ArrayList;
import java.util.List;

public class ApplyInfoStepThreeActivity extends BaseActivity implements View.OnClickListener {

    /*上个页面传递过来的数据*/
    private GetApplyInfoBean.ApplicantMapBean applyData = new GetApplyInfoBean.ApplicantMapBean();
    /**
     * These empty defaults are replaced in initData by getStringExtra, which yields null when an
     * extra is absent; the TextUtils.isEmpty check before submitting catches both null and empty
     * applyId.
     */
    private String applyId = "";
    private String carId = "";
    private String funcId = "";
    /**
     * Intent extra keys; the caller must store values under these names for initData to read them.
     */
    public static final String APPLY_DATA = "apply_data";
    public static final String APPLY_ID = "apply_id";
    public static final String CAR_ID = "car_id";
    public static final String FUNC_ID = "func_id";


    /**
     * Shared option list. initMarryData or initRelationData refills it just before each dialog
     * opens, and both the adapter and the item click read it, so a clicked position indexes
     * whichever list was loaded last.
     */
    private List<String> mItemList = new ArrayList<>();
    /**
     * Holds only the most recently shown dialog; the item click dismisses the dialog through this
     * field.
     */
    public Dialog mDialog;
    /**
     * These flags, not the text views' contents, record whether a choice was made; prefill or a
     * dialog pick sets them, and nothing resets them.
     */
    private boolean isSelectMarry = false; //是否选择了婚姻状况
    private boolean isSelectRelation = false; //是否选择了关系
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llMaritalStatus)
    LinearLayout llMaritalStatus;
    @BindView(R.id.tvMaritalStatus)
    TextView tvMaritalStatus;
    @BindView(R.id.llRelation)
    LinearLayout llRelation;
    @BindView(R.id.tvRelation)
    TextView tvRelation;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etIdNumber)
    EditText etIdNumber;
    @BindView(R.id.etCompanyName)
    EditText etCompanyName;
    @BindView(R.id.etCompanyAddress)
    EditText etCompanyAddress;
    @BindView(R.id.btnNext)
    Button btnNext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_info_step_three;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        steListener();
    }

    private void initView() {
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
        tvTitle.setText("申请人信息");
    }

    @Override
    public void initData() {
        // getSerializableExtra returns null when the extra is missing, so applyData can be null
        // here despite its initializer; getHaveEditData checks for that.
        applyData = (GetApplyInfoBean.ApplicantMapBean) getIntent().getSerializableExtra(APPLY_DATA);
        applyId = getIntent().getStringExtra(APPLY_ID);
        carId = getIntent().getStringExtra(CAR_ID);
        funcId = getIntent().getStringExtra(FUNC_ID);

        getHaveEditData();
    }

    /**
     * Fills a field only when its stored value is non-empty, so blank values keep the layout's
     * defaults. Prefilled choices turn black and set their flag, so a returning user passes the
     * selection checks without reopening the dialogs.
     */
    private void getHaveEditData() {
        if (applyData != null) {
            if (!TextUtils.isEmpty(applyData.getMarriage())) {
                tvMaritalStatus.setText(applyData.getMarriage());
                tvMaritalStatus.setTextColor(getResources().getColor(R.color.black));
                isSelectMarry = true;
            }

            if (!TextUtils.isEmpty(applyData.getRelationship())) {
                tvRelation.setText(applyData.getRelationship());
                tvRelation.setTextColor(getResources().getColor(R.color.black));
                isSelectRelation = true;
            }

            if (!TextUtils.isEmpty(applyData.getRelation_name())) {
                etName.setText(applyData.getRelation_name());
            }

            if (!TextUtils.isEmpty(applyData.getRelaiton_tel())) {
                etPhone.setText(applyData.getRelaiton_tel());
            }

            if (!TextUtils.isEmpty(applyData.getRelation_id())) {
                etIdNumber.setText(applyData.getRelation_id());
            }

            if (!TextUtils.isEmpty(applyData.getRelation_company())) {
                etCompanyName.setText(applyData.getRelation_company());
            }

            if (!TextUtils.isEmpty(applyData.getRelaiton_company_address())) {
                etCompanyAddress.setText(applyData.getRelaiton_company_address());
            }
        }
    }

    private void steListener() {
        ivLeft.setOnClickListener(this);
        llMaritalStatus.setOnClickListener(this);
        llRelation.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Type 1 means marital status and type 2 means relation. The option list must be loaded
        // before showBottomDialog, because the dialog's adapter is built from mItemList at that
        // moment.
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llMaritalStatus:
                initMarryData();
                showBottomDialog(1);
                break;
            case R.id.llRelation:
                initRelationData();
                showBottomDialog(2);
                break;
            case R.id.btnNext:
                commitThreeStepData();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one message: marriage,
     * relation, name, phone presence then format, ID presence then format, employer name, employer
     * address, and finally applyId.
     */
    private void commitThreeStepData() {
        if (!isSelectMarry) {
            showMsg("请选择婚姻状况");
            return;
        }
        if (!isSelectRelation) {
            showMsg("请选择关系");
            return;
        }
        if (TextUtils.isEmpty(etName.getText())) {
            showMsg("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText())) {
            showMsg("请填写手机号码");
            return;
        }
        if (!UtilsRegexp.isMobile(etPhone.getText().toString())) {
            showMsg("请填写正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(etIdNumber.getText())) {
            showMsg("请填写身份证号");
            return;
        }
        if (!UtilsRegexp.validateIdCard(etIdNumber.getText().toString())) {
            showMsg("请填写正确的身份证号");
            return;
        }
        if (TextUtils.isEmpty(etCompanyName.getText())) {
            showMsg("请填写单位名称");
            return;
        }
        if (TextUtils.isEmpty(etCompanyAddress.getText())) {
            showMsg("请填写单位详细地址");
            return;
        }

        // applyId comes only from the intent; when it is empty, no request is sent.
        if (TextUtils.isEmpty(applyId)) {
            showMsg("网络错误，请检查网络设置");
            return;
        }

        // The two text views' text is sent as the chosen option string; for example, picking the
        // first marital entry sends marriage = "已婚" (married).
        BaseForm baseForm = new BaseForm();
        baseForm.addParam("marriage", tvMaritalStatus.getText().toString())
                .addParam("relationship", tvRelation.getText().toString())
                .addParam("relation_name", etName.getText().toString())
                .addParam("relation_tel", etPhone.getText().toString())
                .addParam("relation_id", etIdNumber.getText().toString())
                .addParam("relation_company", etCompanyName.getText().toString())
                .addParam("relation_company_address", etCompanyAddress.getText().toString())
                .addParam("applyId", applyId);

        ManagerHttp.putApplyThreeStepData(baseForm.toJson(), new OnHttpRequestListener() {
            @Override
            public void onStart(int tag, boolean isCache) {

            }

            @Override
            public void onCompleted(int tag, boolean isCache) {

            }

            @Override
            public void onNext(Object object, int tag, boolean isCache) {
                NetworkBean networkBean = UtilsHttp.dealHttpData(object);
                // The flow advances only when code equals "0000", data is non-empty and the parsed
                // state is 1. A "0000" reply with empty data shows no message and stays on this
                // page.
                if (networkBean.getCode().equals("0000")) {
                    if (networkBean.getData() != null&&networkBean.getData().length() > 0) {
                        //把json数据封装成对象
                        ApplyStepOnePutBean applyStepOnePutBean = GsonUtils.fromJson(networkBean.getData(), ApplyStepOnePutBean.class);
                        if (applyStepOnePutBean.getState() == 1) {
                            // Forwards the applyData received from the previous page, not the
                            // values typed here; those values went only to the server.
                            ActivityRouter.showApplyInfoStepFourActivity(ApplyInfoStepThreeActivity.this,
                                    applyData, applyId, carId, funcId);
                        } else {
                            showMsg(networkBean.getMsg());
                        }
                    }
                } else {
                    showMsg(networkBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, int tag, boolean isCache) {
                showMsg("网络错误");
                throwable.printStackTrace();
            }
        });
    }

    /**
     * type is passed on to setClick so the pick writes to the right field. Each call builds a new
     * Dialog and inflates a new view.
     */
    private void showBottomDialog(final int type) {

        // 1、使用Dialog、设置style
        mDialog = new Dialog(this, R.style.BottomDialog);

        // 2、设置布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_apply_info_bottom, null);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);

        // 3、设置宽度
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);

        // 4、设置显示位置
        mDialog.getWindow().setGravity(Gravity.BOTTOM);

        // 5、设置动画
        mDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        // 6、显示
        mDialog.show();

        // 7、控件点击事件
        setClick(view, type);
    }

    private void setClick(View dialogView, final int type) {
        RecyclerView recyclerView = dialogView.findViewById(R.id.rvApplyDialog);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is given mItemList itself, so it shows whatever the list holds when this
        // dialog is built.
        ApplyInfoDialogAdapter adapter = new ApplyInfoDialogAdapter(this, mItemList);
        recyclerView.setAdapter(adapter);

        adapter.setItemListener(new ApplyInfoDialogAdapter.ItemOnClickListener() {
            @Override
            public void onClick(int position) {
                // Dismisses the dialog before writing the text. position indexes mItemList; for
                // example, position 1 in the relation dialog gives "父母" (parents).
                mDialog.dismiss();
                if (type == 1) {
                    tvMaritalStatus.setText(mItemList.get(position));
                    tvMaritalStatus.setTextColor(getResources().getColor(R.color.black));
                    isSelectMarry = true;
                } else {
                    tvRelation.setText(mItemList.get(position));
                    tvRelation.setTextColor(getResources().getColor(R.color.black));
                    isSelectRelation = true;
                }

            }
        });

    }

    /*婚姻状态数据*/
    private void initMarryData() {
        // Clearing first keeps the previous dialog's options from piling up; without it, the
        // relation list would hold five entries after a marriage pick.
        mItemList.clear();
        mItemList.add("已婚");
        mItemList.add("未婚");
    }

    /*关系数据*/
    private void initRelationData() {
        mItemList.clear();
        mItemList.add("夫妻");
        mItemList.add("父母");
        mItemList.add("子女");
    }
}
