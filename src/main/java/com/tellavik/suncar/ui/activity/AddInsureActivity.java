/*
 * Shows the insurance bought last time for one business record. The record id and VIN come in as
 * Intent extras. The id is sent as "businessId", and a success reply fills in the insurer, both
 * policy periods and the remaining days. A progress dialog is shown while the request runs and
 * dismissed whether it completes or fails. Any other reply code shows the server message, and the
 * fields stay empty.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tellavik.suncar.R;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.LastInsureInfoBean;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.ui.dialog.AppProgressDialog;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

/**
 * 查看已购保险：上次购买的商业险、交强险期限和距到期天数
 */
public class AddInsureActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvVin)
    TextView tvVin;
    @BindView(R.id.tvBusinessTime)
    TextView tvBusinessTime;
    @BindView(R.id.tvForceTime)
    TextView tvForceTime;
    @BindView(R.id.tvDays)
    TextView tvDays;

    /**
     * Extra keys that callers must use when starting this screen. ID supplies the business id sent
     * to the server, and VIN is only displayed.
     */
    public static final String ID = "id";
    public static final String VIN = "vin";
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_insure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title and back arrow are set before the request starts, so the header is in place
        // while the dialog is up.
        initView();
        initData();
        ivLeft.setOnClickListener(this);
    }

    private void initView() {
        tvTitle.setText("已购保险");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
    }

    @Override
    public void initData() {
        // A missing extra leaves id null, and it is sent as businessId just the same.
        id = getIntent().getStringExtra(ID);
        tvVin.setText(getIntent().getStringExtra(VIN));
        getLastInsureInfo();
    }

    private void getLastInsureInfo() {
        // The request body is a JSON object with a single businessId entry.
        String json = new BaseForm().addParam("businessId", id).toJson();
        ManagerHttp.getLastInsureInfo(json, new OnHttpRequestListener() {
            @Override
            public void onStart(int tag, boolean isCache) {
                AppProgressDialog.show(AddInsureActivity.this);
            }

            @Override
            public void onNext(Object o, int tag, boolean isCache) {
                NetworkBean bean = UtilsHttp.dealHttpData(o);
                // Only the code "0000" counts as success. Any other code shows the server message,
                // and the fields keep their empty layout text.
                if (bean.getCode().equals("0000")) {
                    LastInsureInfoBean info = GsonUtils.fromJson(bean.getData(), LastInsureInfoBean.class);
                    tvCompany.setText(info.getIsurance());
                    // Each period is shown as start + " 至 " + end, for example "A 至 B" for start A
                    // and end B.
                    tvBusinessTime.setText(info.getShangyexian_start() + " 至 " + info.getShangyexian_end());
                    tvForceTime.setText(info.getJiaoqiangxian_start() + " 至 " + info.getJiaoqiangxian_end());
                    // String.valueOf is used so that a numeric day count is not passed to
                    // setText(int), which would treat it as a string resource id.
                    tvDays.setText(String.valueOf(info.getDays()));
                } else {
                    showMsg(bean.getMsg());
                }
            }

            @Override
            public void onCompleted(int tag, boolean isCache) {
                AppProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e, int tag, boolean isCache) {
                // The dialog is dismissed here as well as in onCompleted, so it closes whichever
                // way the request ends.
                AppProgressDialog.dismiss();
                showMsg("网络错误");
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }
}
