/*
 * Shows insurance start and end dates and the remaining days for one business record. initData
 * reads three string extras (record id, car id, VIN) and then requests the insurance info for that
 * id. A reply with code "0000" fills the date and days views; any other code shows the server
 * message. The same three extras are passed on when the user taps the date row or the buy button,
 * so launchers must supply them under the ID, CAR_ID and VIN keys.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.MyInsureInfoBean;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

public class MyInsureActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvLastTime)
    TextView tvLastTime;
    @BindView(R.id.llLastTime)
    LinearLayout llLastTime;
    @BindView(R.id.tvInsureTime)
    TextView tvInsureTime;
    @BindView(R.id.tvNextDay)
    TextView tvNextDay;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.btnBuyInsure)
    Button btnBuyInsure;
    /**
     * Intent extra keys; whatever launches this screen must use these names.
     */
    public static final String ID = "id";
    public static final String CAR_ID = "car_id";
    public static final String VIN = "vin";
    private String id;
    private String carId;
    private String vin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_insure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setListener();
    }

    private void initView() {
        tvTitle.setText("我的保险信息");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
    }

    @Override
    public void initData() {
        // A missing extra leaves its field null. That null is then sent as businessId or forwarded
        // to the next screens.
        id = getIntent().getStringExtra(ID);
        carId = getIntent().getStringExtra(CAR_ID);
        vin = getIntent().getStringExtra(VIN);
        getMyInsureInfo();
    }

    private void setListener() {
        ivLeft.setOnClickListener(this);
        llLastTime.setOnClickListener(this);
        btnBuyInsure.setOnClickListener(this);
    }

    private void getMyInsureInfo() {
        BaseForm baseForm = new BaseForm();
        // The request carries only the record id; carId and vin are used only for navigation.
        baseForm.addParam("businessId", id);
        ManagerHttp.getMyInsureInfo(baseForm.toJson(), new OnHttpRequestListener() {
            @Override
            public void onStart(int tag, boolean isCache) {

            }

            @Override
            public void onNext(Object object, int tag, boolean isCache) {
                NetworkBean networkBean = UtilsHttp.dealHttpData(object);
                // Success is only the exact code "0000". On any other code the views keep their
                // layout defaults and the server message is shown.
                if (networkBean.getCode().equals("0000")) {
                    MyInsureInfoBean bean = GsonUtils.fromJson(networkBean.getData(), MyInsureInfoBean.class);
                    tvLastTime.setText(bean.getStartDate());
                    tvInsureTime.setText(bean.getEndDate());
                    // If days equals the expired marker, tvDay is hidden and tvNextDay shows the
                    // marker. Otherwise tvDay is visible and tvNextDay shows the days value.
                    tvDay.setVisibility(TextUtils.equals(bean.getDays(),"已过期") ? View.GONE : View.VISIBLE);
                    tvNextDay.setText(TextUtils.equals(bean.getDays(),"已过期") ? "已过期" : bean.getDays());
                } else {
                    showMsg(networkBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int tag, boolean isCache) {
                // Network failures are logged and shown; the screen keeps its placeholder text.
                showMsg("网络错误");
                e.printStackTrace();
            }

            @Override
            public void onCompleted(int tag, boolean isCache) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;

            case R.id.llLastTime:
                // Tapping the last-date row opens the add-insurance screen with the same three
                // identifiers this screen received.
                ActivityRouter.showAddInsureActivity(getActivity(), id, carId, vin);
                break;

            case R.id.btnBuyInsure:
                // The buy button forwards the same identifiers to the insurance selection screen.
                ActivityRouter.showSelectInsureFuncActivity(this, id, carId, vin);
                break;
        }
    }
}
