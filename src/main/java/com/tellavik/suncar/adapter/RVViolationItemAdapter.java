/*
 * Binds one row for each violation entry, setting the time, address, content, score and price
 * texts from the entry at that position. RVViolationInquiryAdapter creates it with its own item
 * list each time it binds its middle row.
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
import com.tellavik.suncar.model.ViolationBean;

import java.util.ArrayList;
import java.util.List;

public class RVViolationItemAdapter extends RecyclerView.Adapter<RVViolationItemAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * The caller's list itself, kept by reference. Its size is the row count.
     */
    private List<ViolationBean.IllegalBean> mList = new ArrayList<>();

    /**
     * The raw List must hold ViolationBean.IllegalBean items, because binding casts each item it
     * reads to that type.
     */
    public RVViolationItemAdapter(Activity activity,List list){
        mActivity = activity;
        this.mList = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_violation_inquiry,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every field of a row comes from the same entry, mList.get(position). Rows match the list
        // order, so index 0 is the top row.
        holder.tvTime.setText(mList.get(position).getTime());
        holder.tvAddress.setText(mList.get(position).getAddress());
        holder.tvLaw.setText(mList.get(position).getContent());
        holder.tvPoint.setText(mList.get(position).getScore());
        holder.tvMoney.setText(mList.get(position).getPrice());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Its fields are filled by RVViolationItemAdapter$ViewHolder_ViewBinding through the
     * ButterKnife.bind call in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvLaw)
        TextView tvLaw;
        @BindView(R.id.tvPoint)
        TextView tvPoint;
        @BindView(R.id.tvMoney)
        TextView tvMoney;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
