/*
 * Lists the purchase-notice entries of a car detail, one row per CarDetailBean.ListBean showing
 * its subtitle and text in the item_car_detail_apply_know layout. The divider under each row is
 * hidden only on the last row.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.R;
import com.tellavik.suncar.model.CarDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：办购须知 adapter
 */
public class RVBuyKnowAdapter extends RecyclerView.Adapter<RVBuyKnowAdapter.ViewHolder> {

    private Activity mActivity;
    private List<CarDetailBean.ListBean> mBuyKnowList = new ArrayList<>();

    public RVBuyKnowAdapter(List<CarDetailBean.ListBean> buyKnowList, Activity activity) {
        // Keeps the caller's list by reference, and its size is the item count.
        mBuyKnowList = buyKnowList;
        mActivity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_car_detail_apply_know, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tvBuyKnowName.setText(mBuyKnowList.get(position).getSubTitle());
        holder.tvBuyKnowDes.setText(mBuyKnowList.get(position).getText());

        // Compared with getItemCount() - 1: with 3 entries, positions 0 and 1 show the divider and
        // position 2 hides it. Both branches set the visibility, because a recycled row may carry
        // the other state.
        if (position == getItemCount() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mBuyKnowList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvBuyKnowName)
        TextView tvBuyKnowName;
        @BindView(R.id.tvBuyKnowDes)
        TextView tvBuyKnowDes;
        @BindView(R.id.line)
        View line;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through RVBuyKnowAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
