/*
 * Shows a quote result as three fixed rows: a top row with the total price, a middle row with a
 * nested list of insurance items, and a bottom row whose layout is inflated but never bound.
 * setInsureQuoteDetail stores the bean and redraws all rows; binding the middle row copies the
 * bean's insurance list into this adapter's own list and gives that list to a new
 * RVQuotePriceItemAdapter. Until data is set, the rows bind against an empty default bean.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.R;
import com.tellavik.suncar.model.InsureQuoteDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 报价结果
 */
public class RVInsureQuotePriceAdapter extends RecyclerView.Adapter{

    private Activity mActivity;
    private final static int TYPE_TOP = 0;
    private final static int TYPE_MID = 1;
    private final static int TYPE_BOTTOM = 2;

    /**
     * This list is owned by this adapter and refilled from the bean on each middle-row bind, not
     * swapped for the bean's list.
     */
    private List<InsureQuoteDetailBean.InsuranceListBean> mItemList = new ArrayList<>();
    /**
     * Starts as an empty bean so the first bind has something to read; the bind steps also accept
     * null.
     */
    private InsureQuoteDetailBean priceBean = new InsureQuoteDetailBean();

    public RVInsureQuotePriceAdapter(Activity activity){
        mActivity = activity;
    }

    public void setInsureQuoteDetail(InsureQuoteDetailBean detail){
        // The reference is stored as given, null included, and the later null checks handle it.
        priceBean = detail;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder itemHolder;
        if(viewType == TYPE_TOP){
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_quote_price_top,parent,false);
            itemHolder = new TopViewHolder(view);
        }else if (viewType == TYPE_MID){
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_quote_price_mid,parent,false);
            itemHolder = new MidViewHolder(view);
        }else {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_quote_price_bottom,parent,false);
            itemHolder = new BottomViewHolder(view);
        }
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Bottom holders fall through both branches and get no data.
        if(holder instanceof TopViewHolder){
            setInsureCompanyInfo((TopViewHolder)holder);
        }else if(holder instanceof MidViewHolder){
            initRVItem((MidViewHolder)holder);
        }
    }

    /*
    * 设置保险公司信息
    * */
    private void setInsureCompanyInfo(TopViewHolder holder){
        if(priceBean != null){
            // For example, a total of 1200 is shown as "1200元".
            holder.tvTotal.setText(priceBean.getTotalPrice() + "元");
        }
    }

    /*
    * 初始化RV
    * */
    private void initRVItem(MidViewHolder midViewHolder){
        // The middle row is filled only when the bean holds a non-empty insurance list; a null or
        // empty list leaves the nested RecyclerView as it was.
        if(priceBean != null && priceBean.getInsuranceList() != null && priceBean.getInsuranceList().size() > 0){
            // Clearing before addAll keeps repeated binds from piling up items: two insurance
            // entries bound twice still give two rows, not four.
            mItemList.clear();
            mItemList.addAll(priceBean.getInsuranceList());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            midViewHolder.rvQuoteItem.setLayoutManager(layoutManager);
            midViewHolder.rvQuoteItem.setFocusableInTouchMode(false);
            midViewHolder.rvQuoteItem.requestFocus();

            // Each bind creates a new nested adapter over the same list object that was just
            // refilled.
            RVQuotePriceItemAdapter adapter = new RVQuotePriceItemAdapter(mActivity,mItemList);
            midViewHolder.rvQuoteItem.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        // Always three rows; the number of insurance items only changes the nested list.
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

    public class TopViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ivCompany)
        ImageView ivCompany;
        @BindView(R.id.tvCompanyName)
        TextView tvCompanyName;
        @BindView(R.id.tvTotal)
        TextView tvTotal;

        public TopViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public class MidViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rvQuoteItem)
        RecyclerView rvQuoteItem;

        public MidViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Has no bound fields, which is why its constructor does not call ButterKnife.bind.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder{
        public BottomViewHolder(View itemView){
            super(itemView);
        }
    }
}
