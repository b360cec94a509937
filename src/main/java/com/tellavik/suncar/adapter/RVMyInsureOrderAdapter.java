/*
 * Lists the user's insurance orders, one row per OrderListBean. Each row shows the creation time,
 * state, company and total price. Tapping a row opens the insurance detail through ActivityRouter
 * with that order's baojiaCode, baojiaId and rateInfo. The list is the caller's; the adapter only
 * reads it.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.model.MyInsureOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的保险订单：点击一行打开该报价的保险详情。
 */
public class RVMyInsureOrderAdapter extends RecyclerView.Adapter<RVMyInsureOrderAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * Replaced by the caller's list in the constructor, so the empty ArrayList is never used.
     */
    private List<MyInsureOrderBean.OrderListBean> mList = new ArrayList<>();

    public RVMyInsureOrderAdapter(Activity activity, List<MyInsureOrderBean.OrderListBean> list) {
        mActivity = activity;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_my_insure_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        MyInsureOrderBean.OrderListBean bean = mList.get(position);
        holder.tvTime.setText(bean.getCreateTime());
        holder.tvOrderState.setText(bean.getState());
        holder.tvInsureCompany.setText(bean.getInsuranceCompany());
        // Example: totalPrice "3500.00" shows as "3500.00元". A null price shows as "null元",
        // because string concatenation turns null into "null".
        holder.tvTotalPrice.setText(bean.getTotalPrice() + "元");
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the order from the list again at tap time, using the position captured
                // when the row was bound.
                MyInsureOrderBean.OrderListBean order = mList.get(position);
                // These three order fields are the whole input for the detail screen; the
                // displayed texts are not passed on.
                ActivityRouter.showInsureDetailActivity(mActivity, order.getBaojiaCode(), order.getBaojiaId(), order.getRateInfo());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind fills the five annotated fields from the item_my_insure_order view; the ids
     * must match that layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llItem)
        LinearLayout llItem;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvOrderState)
        TextView tvOrderState;
        @BindView(R.id.tvInsureCompany)
        TextView tvInsureCompany;
        @BindView(R.id.tvTotalPrice)
        TextView tvTotalPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
