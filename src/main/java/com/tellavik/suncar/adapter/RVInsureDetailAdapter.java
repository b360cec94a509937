/*
 * Shows insurance detail data as a list of exactly three rows, chosen by position: a top row with
 * the company name, a middle row with a nested list of order items, and a bottom row with the
 * total price. setDetailData swaps in a new bean, takes its order detail list, and redraws every
 * row. When a row is bound, its type decides what is done: the top and bottom rows read text from
 * the bean, and the middle row builds a new RVInsureDetailItemAdapter over the shared item list.
 * Until setDetailData is called, the rows bind against an empty default bean and list.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.R;
import com.tellavik.suncar.model.InsureFuncDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 保险详情
 */
public class RVInsureDetailAdapter extends RecyclerView.Adapter {

    /**
     * Serves as the context for inflating every row, and is also passed to the nested layout
     * manager and the nested item adapter.
     */
    private Activity mActivity;
    private final static int TYPE_TOP = 0;
    private final static int TYPE_MID = 1;
    private final static int TYPE_BOTTOM = 2;

    /**
     * Starts as an empty bean so rows can bind before any data arrives; the bind steps still check
     * it for null.
     */
    private InsureFuncDetailBean detailBean = new InsureFuncDetailBean();
    /**
     * A raw list that setDetailData replaces with the bean's own order detail list without copying
     * it; it is handed as-is to the nested adapter.
     */
    private List mInsureItemList = new ArrayList();

    public RVInsureDetailAdapter(Activity activity){
        mActivity = activity;
    }

    /*
    * 设置详情数据
    * */
    public void setDetailData(InsureFuncDetailBean detailBean){
        this.detailBean = detailBean;
        // The bean must not be null here, because it is dereferenced before the refresh runs.
        mInsureItemList = this.detailBean.getOrderDetailList();
        // A full refresh is used because all three rows depend on the new bean.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder itemHolder;
        // viewType comes from getItemViewType; any value other than TOP or MID gets the bottom
        // layout.
        if(viewType == TYPE_TOP){
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_insure_detail_top,parent,false);
            itemHolder = new TopViewHolder(view);
        }else if(viewType == TYPE_MID){
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_insure_detail_mid,parent,false);
            itemHolder = new MidViewHolder(view);
        }else{
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_insure_detail_bottom,parent,false);
            itemHolder = new BottomViewHolder(view);
        }
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, which follows from the position via
        // getItemViewType, so position 2 reaches the bottom branch.
        if(holder instanceof TopViewHolder){
            TopViewHolder topViewHolder = (TopViewHolder)holder;
            if(detailBean != null){
                topViewHolder.tvInsureCompany.setText(detailBean.getInsuranceCompany());
            }
        }else if(holder instanceof MidViewHolder){
            initRVItem((MidViewHolder) holder);
        }else{
            BottomViewHolder bottomViewHolder = (BottomViewHolder)holder;
            if(detailBean != null){
                // The price is joined with the currency suffix; for example, a total of 350 is
                // shown as "350元".
                bottomViewHolder.tvInsureTotal.setText(detailBean.getTotalPrice() + "元");
            }
        }
    }

    /*
    * 初始化RV
    * */
    private void initRVItem(MidViewHolder midViewHolder){
        // If the list is null, the nested RecyclerView is left as it was, with no new manager or
        // adapter.
        if(mInsureItemList != null){
            LinearLayoutManager manager = new LinearLayoutManager(mActivity);
            midViewHolder.rvInsureDetailItem.setLayoutManager(manager);
            midViewHolder.rvInsureDetailItem.setFocusableInTouchMode(false);
            midViewHolder.rvInsureDetailItem.requestFocus();
            // Each bind creates a fresh nested adapter over the same list object that the bean
            // supplied.
            RVInsureDetailItemAdapter adapter = new RVInsureDetailItemAdapter(mActivity,mInsureItemList);
            midViewHolder.rvInsureDetailItem.setAdapter(adapter);
        }

    }

    @Override
    public int getItemCount() {
        // The count is always three, whatever the data; the nested list carries the variable
        // number of items.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to top and position 1 to middle; every other position, which is only 2
        // given the fixed count, maps to bottom.
        if(position == 0){
            return TYPE_TOP;
        }else if(position == 1){
            return TYPE_MID;
        }else {
            return TYPE_BOTTOM;
        }
    }

    /**
     * ButterKnife.bind fills the annotated field from the inflated row view as soon as the holder
     * is built.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvInsureCompany)
        TextView tvInsureCompany;

        public TopViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public class MidViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.rvInsureDetailItem)
        RecyclerView rvInsureDetailItem;

        public MidViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvInsureTotal)
        TextView tvInsureTotal;

        public BottomViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
