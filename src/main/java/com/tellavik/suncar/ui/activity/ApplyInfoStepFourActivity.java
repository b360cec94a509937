/*
 * Edits two emergency contacts, each with a name, a phone number and a relationship. The form is
 * prefilled from the applicant map passed in the intent. A relationship is chosen from a bottom
 * dialog that lists four fixed labels, and the dialog writes into row 1 or row 2 depending on its
 * type. Commit validates all six inputs and posts them with applyId. When the server's state is 1
 * it opens the main application screen with the same ids.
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

public class ApplyInfoStepFourActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etName1)
    EditText etName1;
    @BindView(R.id.etPhone1)
    EditText etPhone1;
    @BindView(R.id.tvRelation1)
    TextView tvRelation1;
    @BindView(R.id.llRelation1)
    LinearLayout llRelation1;
    @BindView(R.id.etName2)
    EditText etName2;
    @BindView(R.id.etPhone2)
    EditText etPhone2;
    @BindView(R.id.tvRelation2)
    TextView tvRelation2;
    @BindView(R.id.llRelation2)
    LinearLayout llRelation2;
    @BindView(R.id.btnCommit)
    Button btnCommit;

    /**
     * Fixed relationship labels filled by initItemList. The dialog adapter displays them and the
     * click handler reads them back by the same position.
     */
    private List<String> mItemList = new ArrayList<>();
    /**
     * Become true once a row has a relationship, from prefill or from the dialog. Commit checks
     * these flags rather than the label text.
     */
    private boolean isSelectRelation1 = false;
    private boolean isSelectRelation2 = false;
    /**
     * Overwritten in initData by the APPLY_DATA extra, and getHaveEditData reads it right after.
     */
    private GetApplyInfoBean.ApplicantMapBean applyData = new GetApplyInfoBean.ApplicantMapBean();
    /**
     * Extra keys the caller must use to pass the applicant map and ids.
     */
    public static final String APPLY_DATA = "apply_data";
    public static final String APPLY_ID = "apply_id";
    public static final String CAR_ID = "car_id";
    public static final String FUNC_ID = "func_id";

    private String applyId = "";
    private String carId = "";
    private String funcId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_info_step_four;
    }

    private void initView() {
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
        tvTitle.setText("申请人信息");
    }

    @Override
    public void initData() {
        // Fills the labels before any dialog can open. Because the list is cleared first, a
        // repeated call does not duplicate entries.
        initItemList();
        applyData = (GetApplyInfoBean.ApplicantMapBean) getIntent().getSerializableExtra(APPLY_DATA);
        applyId = getIntent().getStringExtra(APPLY_ID);
        carId = getIntent().getStringExtra(CAR_ID);
        funcId = getIntent().getStringExtra(FUNC_ID);
        // Runs after applyData is assigned, since the prefill reads from it.
        getHaveEditData();
    }

    /**
     * Copies only non-empty saved values into the form. A saved relationship also turns its label
     * black and sets its flag, so it counts as already chosen at commit.
     */
    private void getHaveEditData() {
        if (!TextUtils.isEmpty(applyData.getImergency_p1_relationship())){
            tvRelation1.setText(applyData.getImergency_p1_relationship());
            tvRelation1.setTextColor(getResources().getColor(R.color.black));
            isSelectRelation1 = true;
        }
        if (!TextUtils.isEmpty(applyData.getImergency_p2_relationship())){
            tvRelation2.setText(applyData.getImergency_p2_relationship());
            tvRelation2.setTextColor(getResources().getColor(R.color.black));
            isSelectRelation2 = true;
        }
        if (!TextUtils.isEmpty(applyData.getImergency_p1_name())){
            etName1.setText(applyData.getImergency_p1_name());
        }
        if (!TextUtils.isEmpty(applyData.getImergency_p2_name())){
            etName2.setText(applyData.getImergency_p2_name());
        }
        if (!TextUtils.isEmpty(applyData.getImergency_p1_tel())){
            etPhone1.setText(applyData.getImergency_p1_tel());
        }
        if (!TextUtils.isEmpty(applyData.getImergency_p2_tel())){
            etPhone2.setText(applyData.getImergency_p2_tel());
        }
    }

    private void setListener() {
        // The back arrow only finishes the screen; unsaved edits are dropped.
        ivLeft.setOnClickListener(this);
        llRelation1.setOnClickListener(this);
        llRelation2.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.llRelation1:
                showBottomDialog(1);
                break;
            case R.id.llRelation2:
                showBottomDialog(2);
                break;
            case R.id.btnCommit:
                commitFourStepData();
                break;
        }
    }

    /**
     * Validation runs in the order relationships, names, empty phones, then phone format through
     * UtilsRegexp.isMobile, and the first failure shows its message and stops. For example, with
     * both relationships chosen and etName2 empty, only the name message appears.
     */
    private void commitFourStepData() {
        if (!isSelectRelation1 || !isSelectRelation2) {
            showMsg("请选择与紧急联系人的关系");
            return;
        }
        if (TextUtils.isEmpty(etName1.getText()) || TextUtils.isEmpty(etName2.getText())) {
            showMsg("请填写紧急联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(etPhone1.getText()) || TextUtils.isEmpty(etPhone2.getText())) {
            showMsg("请填写紧急联系人电话");
            return;
        }
        if (!UtilsRegexp.isMobile(etPhone1.getText().toString()) || !UtilsRegexp.isMobile(etPhone2.getText().toString())){
            showMsg("请填写正确的联系人电话");
            return;
        }
        // The relationship is sent as the displayed label text, one of the four entries in
        // mItemList.
        ManagerHttp.putApplyFourStepData(new BaseForm()
                .addParam("imergency_p1_name", etName1.getText().toString())
                .addParam("imergency_p2_name", etName2.getText().toString())
                .addParam("imergency_p1_tel", etPhone1.getText().toString())
                .addParam("imergency_p2_tel", etPhone2.getText().toString())
                .addParam("imergency_p1_relationship", tvRelation1.getText().toString())
                .addParam("imergency_p2_relationship", tvRelation2.getText().toString())
                .addParam("applyId", applyId)
                .toJson(), new OnHttpRequestListener() {
            @Override
            public void onStart(int what, boolean isCache) {

            }

            @Override
            public void onNext(Object result, int what, boolean isCache) {
                NetworkBean networkBean = UtilsHttp.dealHttpData(result);
                if (networkBean.getCode().equals("0000")) {
                    if (networkBean.getData() != null && networkBean.getData().length() > 0) {
                        ApplyStepOnePutBean putBean = GsonUtils.fromJson(networkBean.getData(), ApplyStepOnePutBean.class);
                        // State 1 opens the main screen, whose onResume fetch then shows the
                        // updated status. Any other state shows the envelope message, and an empty
                        // data payload does nothing.
                        if (putBean.getState() == 1) {
                            ActivityRouter.showApplyInfoMainActivity(ApplyInfoStepFourActivity.this, applyId, carId, funcId);
                        } else {
                            showMsg(networkBean.getMsg());
                        }
                    }
                } else {
                    showMsg(networkBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, int what, boolean isCache) {
                showMsg("网络错误");
                throwable.printStackTrace();
            }

            @Override
            public void onCompleted(int what, boolean isCache) {

            }
        });
    }

    /**
     * Holds the most recently built dialog. Each showBottomDialog replaces it, and an item click
     * dismisses whichever dialog is referenced here.
     */
    public Dialog mDialog;

    /**
     * Builds a fresh dialog on every call. type 1 targets the first contact row and type 2 the
     * second, and setClick routes the chosen label accordingly.
     */
    private void showBottomDialog(int type) {
        mDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_apply_info_bottom, null);
        mDialog.setContentView(contentView);
        mDialog.setCanceledOnTouchOutside(true);
        // Layout params are read after setContentView has attached the view. Setting the width to
        // the display width makes the sheet span the full screen, and the gravity places it at the
        // bottom.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        mDialog.show();
        setClick(contentView, type);
    }

    /**
     * Binds the four labels to the dialog's list. A tap at position pos writes mItemList.get(pos)
     * into the row chosen by type and dismisses the dialog.
     */
    private void setClick(View view, int type) {
        RecyclerView rv = view.findViewById(R.id.rvApplyDialog);
        rv.setLayoutManager(new LinearLayoutManager(this));
        ApplyInfoDialogAdapter mAdapter = new ApplyInfoDialogAdapter(this, mItemList);
        rv.setAdapter(mAdapter);
        mAdapter.setItemListener(new ApplyInfoDialogAdapter.ItemOnClickListener() {
            @Override
            public void onClick(int pos) {
                // Any type other than 1 or 2 updates no row but still dismisses the dialog.
                if (type == 1) {
                    tvRelation1.setText(mItemList.get(pos));
                    tvRelation1.setTextColor(getResources().getColor(R.color.black));
                    isSelectRelation1 = true;
                }
                if (type == 2) {
                    tvRelation2.setText(mItemList.get(pos));
                    tvRelation2.setTextColor(getResources().getColor(R.color.black));
                    isSelectRelation2 = true;
                }
                mDialog.dismiss();
            }
        });
    }

    /**
     * The order of these labels sets the position the adapter reports; for example, pos 2 writes
     * "同事".
     */
    private void initItemList() {
        mItemList.clear();
        mItemList.add("亲属");
        mItemList.add("朋友");
        mItemList.add("同事");
        mItemList.add("其他");
    }
}
