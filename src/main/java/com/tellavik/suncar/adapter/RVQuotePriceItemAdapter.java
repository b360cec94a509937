/*
 * Read-only list of the insurance items in a quote. Each row shows an InsuranceListBean's name and
 * its price with "元" appended. Rows have no click handling, and the adapter keeps no selection
 * state.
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
import com.tellavik.suncar.model.InsureQuoteDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 保险报价的险种明细：险种名称和报价。
 */
public class RVQuotePriceItemAdapter extends RecyclerView.Adapter<RVQuotePriceItemAdapter.ViewHolder> {

    private Activity mActivity;
    /**
     * Replaced by the constructor argument, so the count and the rows always come from the
     * caller's list.
     */
    private List<InsureQuoteDetailBean.InsuranceListBean> mItemList = new ArrayList<>();

    /**
     * A null itemList makes getItemCount throw NullPointerException.
     */
    public RVQuotePriceItemAdapter(Activity activity, List<InsureQuoteDetailBean.InsuranceListBean> itemList) {
        mActivity = activity;
        mItemList = itemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_insure_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvInsureName.setText(mItemList.get(position).getName());
        // Example: price "1200" shows as "1200元"; a null price shows as "null元".
        holder.tvInsureMoney.setText(mItemList.get(position).getPrice() + "元");
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvInsureName)
        TextView tvInsureName;
        @BindView(R.id.tvInsureMoney)
        TextView tvInsureMoney;

        /**
         * ButterKnife.bind fills both fields from the item_insure_detail view.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
