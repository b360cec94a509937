/*
 * Lists each order detail item as a row that shows its name and its price with the 元 suffix. The
 * list comes from the constructor and is shown in its given order, and the row count equals the
 * list size.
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
import com.tellavik.suncar.model.InsureFuncDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 保险详情，保险项目
 */
public class RVInsureDetailItemAdapter extends RecyclerView.Adapter<RVInsureDetailItemAdapter.ViewHolder> {

    private Activity mActivity;
    private List<InsureFuncDetailBean.OrderDetailListBean> mItemList = new ArrayList<>();

    /**
     * The untyped list is assigned without copying; its elements must be OrderDetailListBean, or
     * binding fails when it casts them. A null list throws once getItemCount is called.
     */
    public RVInsureDetailItemAdapter(Activity activity,List itemList){
        mActivity = activity;
        mItemList = itemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_insure_detail,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvInsureName.setText(mItemList.get(position).getName());
        // For example, an item priced 80 is shown as "80元".
        holder.tvInsureMoney.setText(mItemList.get(position).getPrice() + "元");

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvInsureName)
        TextView tvInsureName;
        @BindView(R.id.tvInsureMoney)
        TextView tvInsureMoney;

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
