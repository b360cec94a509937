/*
 * Shows one vehicle from the MineCenterBean passed in the intent, starting with the first entry of
 * its business list. Tapping the arrow opens a dialog listing every entry; a tap there arrives as
 * a LowInsureEvent on the main thread, which closes the dialog and shows the chosen entry. The
 * shown entry's id, car id and VIN are what the price button passes to the insurance selection
 * screen. isShowDialog and the arrow icon follow the dialog's state and are reset by its dismiss
 * listener.
 */
package com.tellavik.suncar.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.RVLowInsureDialogAdapter;
import com.tellavik.suncar.event.LowInsureEvent;
import com.tellavik.suncar.model.MineCenterBean;
import com.tellavik.suncar.ui.base.BaseActivity;

public class LowInsureActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvCarNumber)
    TextView tvCarNumber;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.btnGetPrice)
    Button btnGetPrice;
    public static final String MINE_BEAN = "mine_bean";
    private MineCenterBean mineCenterBean = new MineCenterBean();
    private Dialog mDialog;
    /**
     * Together with carId and vin, always belongs to the entry currently shown in tvCarNumber.
     */
    private String id; // 车辆信息id
    private String carId;
    private String vin = "";
    /**
     * Set when the dialog opens and cleared only by the dismiss listener, so the arrow knows
     * whether a tap should open or close it.
     */
    private boolean isShowDialog = false; // 判断是否显示出来Dialog

    @Override
    protected int getLayoutId() {
        return R.layout.activity_low_insure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setListener();
    }

    private void initView() {
        tvTitle.setText("低价保险");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);

    }

    @Override
    public void initData() {
        // Replaces the empty default bean; setShowInfo(0) then needs a business list with at least
        // one entry.
        mineCenterBean = (MineCenterBean) getIntent().getSerializableExtra(MINE_BEAN);
        // 默认显示第一个车牌信息
        setShowInfo(0);
    }

    private void setListener() {
        ivLeft.setOnClickListener(this);
        ivArrow.setOnClickListener(this);
        btnGetPrice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivArrow:
                // A second tap only dismisses; the dismiss listener restores the down arrow and
                // clears the flag.
                if (!isShowDialog) {
                    isShowDialog = true;
                    ivArrow.setImageResource(R.drawable.icon_home_problem_up);
                    showDialog();
                } else {
                    mDialog.dismiss();
                }
                break;
            // ivClose sits inside the dialog layout and is routed here by setClick, since this
            // activity is its click listener.
            case R.id.ivClose:
                mDialog.dismiss();
                break;
            case R.id.btnGetPrice:
                ActivityRouter.showSelectInsureFuncActivity(this, id, carId,vin);
                break;
        }
    }

    // 接受事件
    public void onEventMainThread(LowInsureEvent event){
        // The position indexes the same business list given to the dialog adapter, so it picks the
        // tapped entry.
        int clickPosition = event.getClickPosition();

        // The dialog is dismissed first, which also resets the arrow and flag through the dismiss
        // listener.
        mDialog.dismiss();
        setShowInfo(clickPosition);
    }

    // 设置车牌信息
    private void setShowInfo(int position) {
        // Reads the id, car id and VIN from the same list entry, so the price button always sends
        // one vehicle's values.
        id = mineCenterBean.getBusinessList().get(position).getId();
        carId = mineCenterBean.getBusinessList().get(position).getCar_id();
        vin = mineCenterBean.getBusinessList().get(position).getVin_no();
        tvCarNumber.setText(mineCenterBean.getBusinessList().get(position).getCar_no());
    }

    // 显示dialog的方法
    private void showDialog() {
        // A new dialog is built on each open, so mDialog points to the latest one.
        mDialog = new Dialog(this, R.style.BottomDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_road_assist_phone, null);
        mDialog.setContentView(inflate);
        mDialog.setCanceledOnTouchOutside(true);
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        // Stretches the dialog content to the full screen width; the window is then centred.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.show();

        setClick(inflate);
    }

    private void setClick(View view) {
        RecyclerView rvInsurePhone = view.findViewById(R.id.rvInsurePhone);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        rvInsurePhone.setLayoutManager(new LinearLayoutManager(this));
        RVLowInsureDialogAdapter rvLowInsureDialogAdapter = new RVLowInsureDialogAdapter(this, mineCenterBean.getBusinessList());
        rvInsurePhone.setAdapter(rvLowInsureDialogAdapter);
        // 关闭按钮点击事件
        ivClose.setOnClickListener(this);
        // 设置dismiss监听，监听Dialog被关闭
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ivArrow.setImageResource(R.drawable.icon_down_arrow);
                isShowDialog = false;
            }
        });
    }
}
