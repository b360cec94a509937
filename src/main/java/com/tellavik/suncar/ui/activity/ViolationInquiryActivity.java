/*
 * Shows a car's violation records. It reads an id from the launching intent, sends it as a JSON
 * form to the illegal-info request, and on a success code parses the data into a ViolationBean and
 * hands it to the list adapter. onCreate builds the list before loading data, so the adapter
 * exists when the response arrives. Errors and responses without data leave the list as first set
 * up.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.RVViolationInquiryAdapter;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.ViolationBean;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

/**
 * Description: 违章查询页
 */
public class ViolationInquiryActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvViolation)
    RecyclerView rvViolation;
    private RVViolationInquiryAdapter adapter;
    /**
     * Starts as an empty bean and is replaced only when a successful response carries data. It is
     * not passed to the adapter until then.
     */
    private ViolationBean violationBean = new ViolationBean();
    private String id;
    /**
     * Serves both as the intent extra key and as the request parameter name, so callers must put
     * the car id under this same key.
     */
    public static final String ID="id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs first so that adapter is non-null by the time the request callback calls
        // setViolationData.
        initView();
        initData();
        setListener();
    }

    private void initView() {
        tvTitle.setText("违章查询");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvViolation.setLayoutManager(manager);
        adapter = new RVViolationInquiryAdapter(this);
        rvViolation.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Null if the intent lacks the extra; the request is still sent with that value.
        id = getIntent().getStringExtra(ID);
        getCarViolationInfo();
    }

    private void getCarViolationInfo() {
        String json = new BaseForm().addParam(ID, id).toJson();
        ManagerHttp.getUserIllegalInfo(json, new OnHttpRequestListener() {
            @Override
            public void onNext(Object o, int tag, boolean isCache) {
                NetworkBean networkBean = UtilsHttp.dealHttpData(o);
                // Only the code "0000" counts as success. Any other code, or a null data field,
                // leaves the adapter unchanged.
                if (networkBean.getCode().equals("0000")) {
                    if (networkBean.getData() != null) {
                        violationBean = GsonUtils.fromJson(networkBean.getData(), ViolationBean.class);
                        adapter.setViolationData(violationBean);
                    }
                }
            }
            // Failures are ignored: no message is shown and the list keeps whatever it last
            // displayed.
            @Override
            public void onError(Throwable e, int tag, boolean isCache) {
            }
            @Override
            public void onCompleted(int tag, boolean isCache) {
            }
            @Override
            public void onStart(int tag, boolean isCache) {
            }
        });
    }

    private void setListener() {
        ivLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered in setListener, so it is the only case handled, and it
        // closes the page.
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_violation_inquiry;
    }
}
