/*
 * Confirms a submitted order and offers three exits. The back arrow and the confirm button only
 * close the screen, while the info button opens the apply-info screen with the three ids from the
 * launching intent and then closes. onCreate sets up the header, reads the ids, and registers this
 * activity as listener for all three buttons. The ids are read before the listeners are attached,
 * so onClick sees the intent's values.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.base.BaseActivity;

/**
 * 提交成功
 */

public class OrderCommitSuccessActivity extends BaseActivity implements View.OnClickListener{

    /** 暂存数据 - 开始*/
    public static final String CAR_ID = "car_id";
    public static final String FUNC_ID = "func_id";
    public static final String APPLY_ID = "apply_id";

    /**
     * These start as empty strings but become null if the intent lacks the matching extra, since
     * initData assigns the getStringExtra results directly.
     */
    private String carId = "";
    private String funcId = "";
    private String applyId = "";
    /** 暂存数据 - 结束*/

    /** 头部 - 开始*/
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /** 头部 - 结束*/

    @BindView(R.id.btnCommitInfo)
    Button btnCommitInfo;
    @BindView(R.id.btnSure)
    Button btnSure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_commit_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setListener();
    }

    private void initView(){
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
        tvTitle.setText("提交成功");
    }

    @Override
    public void initData() {
        carId = getIntent().getStringExtra(CAR_ID);
        funcId = getIntent().getStringExtra(FUNC_ID);
        applyId = getIntent().getStringExtra(APPLY_ID);
    }

    private void setListener(){
        ivLeft.setOnClickListener(this);
        btnCommitInfo.setOnClickListener(this);
        btnSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.ivLeft:
                finish();
                break;
            case R.id.btnCommitInfo:
                // The argument order differs from the field order: applyId comes first, then carId
                // and funcId.
                ActivityRouter.showApplyInfoMainActivity(this, applyId, carId, funcId, true);
                finish();
                break;
            case R.id.btnSure:
                finish();
                break;
            default:
                break;
        }
    }
}
