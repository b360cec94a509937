/*
 * Shows a list of OrderModel entries as rows with creation time, car image, car name, guide price
 * and a status label. onCreateViewHolder inflates item_apply_order, and the ViewHolder binds its
 * views through ButterKnife. onBindViewHolder then fills them from the list entry at that
 * position. The approve_status value picks the status text and also decides whether the submit bar
 * is visible. Tapping the submit text or the whole row opens another screen through
 * ActivityRouter, passing the entry's id, car_id and func_id.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.model.OrderModel;
import com.tellavik.suncar.utils.GlideUtils;
import com.tellavik.suncar.utils.TimeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：申请订单adapter
 */
public class RVApplyOrderAdapter extends RecyclerView.Adapter<RVApplyOrderAdapter.ViewHolder> {


    private Activity mActivity;
    private List<OrderModel> mList = new ArrayList<>();


    public RVApplyOrderAdapter(Activity activity, List<OrderModel> list) {
        mActivity = activity;
        // Keeps a reference to the caller's list, not a copy, so changes the caller makes show up
        // once the adapter is notified.
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_apply_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvTime.setText(TimeUtils.getTime(mList.get(position).getCreate_time(), TimeUtils.All_DATA));

        GlideUtils.loadImage(mActivity, holder.ivCar, mList.get(position).getUrl());

        holder.tvCarName.setText(mList.get(position).getCar_name());

        DecimalFormat df = new DecimalFormat("0.00");
        // The price is divided by 10000 to express it in 万 with two decimals: 235000 becomes
        // "23.50", and the label reads 指导价：23.50万.
        String format = df.format(mList.get(position).getPrice_guide() / 10000.0);
        holder.tvGuidePrice.setText("指导价：" + format + "万");

        int state = mList.get(position).getApprove_status();

        showState(state, holder);

        setClickListener(holder, position);

        // Only states 0 and 7 show the submit bar, with a tinted card and no divider; every other
        // value, including unknown ones, hides the bar and shows the divider. Both branches set
        // all three properties, so a recycled row coming from another state is fully reset.
        if (state == 0 || state == 7) {
            //显示提交按钮
            holder.llCarInfo.setBackgroundResource(R.color.bg_pre_order);
            holder.llCommit.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.GONE);

        } else {
            //隐藏提交按钮
            holder.llCarInfo.setBackgroundResource(R.color.white);
            holder.llCommit.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Maps approve_status 0 to 8 to a label. A value outside that range sets no text, so the view
     * keeps whatever it showed before.
     */
    private void showState(int state, ViewHolder holder) {
        switch (state) {
            case 0:
                holder.tvOrderState.setText("申请成功");
                break;
            case 1:
                holder.tvOrderState.setText("资料审核中");
                break;
            case 2:
                holder.tvOrderState.setText("审核未通过");
                break;
            case 3:
                holder.tvOrderState.setText("待付款");
                break;
            case 4:
                holder.tvOrderState.setText("待发车");
                break;
            case 5:
                holder.tvOrderState.setText("待提车");
                break;
            case 6:
                holder.tvOrderState.setText("购车成功");
                break;
            case 7:
                holder.tvOrderState.setText("资料待完善");
                break;
            case 8:
                holder.tvOrderState.setText("订单已取消");
                break;
        }
    }


    /**
     * Called on every bind, replacing the listeners already on the reused views. Both listeners
     * read the entry through the position captured at bind time.
     */
    private void setClickListener(ViewHolder holder, final int position) {
        //打开申请资料页面
        holder.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the apply info screen for this entry's order id, car id and func id.
                ActivityRouter.showApplyInfoMainActivity(mActivity, mList.get(position).getId(),
                        mList.get(position).getCar_id(), mList.get(position).getFunc_id());
            }
        });

        //查看 订单详情
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the order detail screen with the same three ids as the submit action.
                ActivityRouter.showApplyOrderDetailActivity(mActivity, mList.get(position).getId(),
                        mList.get(position).getCar_id(), mList.get(position).getFunc_id());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llItem)
        LinearLayout llItem;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvOrderState)
        TextView tvOrderState;
        @BindView(R.id.ivCar)
        ImageView ivCar;
        @BindView(R.id.tvCarName)
        TextView tvCarName;
        @BindView(R.id.tvGuidePrice)
        TextView tvGuidePrice;
        @BindView(R.id.llCommit)
        LinearLayout llCommit;
        @BindView(R.id.tvCommit)
        TextView tvCommit;
        @BindView(R.id.llCarInfo)
        LinearLayout llCarInfo;
        @BindView(R.id.viewLine)
        View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through RVApplyOrderAdapter$ViewHolder_ViewBinding, so
            // they are set before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
