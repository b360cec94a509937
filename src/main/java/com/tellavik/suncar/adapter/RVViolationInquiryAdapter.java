/*
 * Lays out a violation query result as a fixed list of three rows. The first row shows the bean's
 * count, total price and total score, the second holds a nested list of individual violations, and
 * the third shows a description. setViolationData replaces the stored bean and item list and
 * rebinds every row. Each bind reads those fields, so the rows show whatever was set last. The
 * middle row builds a new RVViolationItemAdapter over the stored list each time it is bound.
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
import com.tellavik.suncar.model.ViolationBean;

import java.util.ArrayList;
import java.util.List;

public class RVViolationInquiryAdapter extends RecyclerView.Adapter {
    /**
     * getItemViewType maps each position to one of these values, and onCreateViewHolder inflates a
     * layout for it. Any value other than TYPE_TOP and TYPE_MID gets the bottom layout.
     */
    private final static int TYPE_TOP = 0;           //itemType为 头部
    private final static int TYPE_MID = 1;        //itemType为 中部
    private final static int TYPE_BOTTOM = 2;    //itemType为 尾部

    private Activity mActivity;
    /**
     * Starts as an empty bean, so rows bound before setViolationData read its default values.
     */
    private ViolationBean violationBean = new ViolationBean();
    /**
     * Replaced as a whole, never edited here. The inner adapter receives this same reference.
     */
    private List<ViolationBean.IllegalBean> mItemList = new ArrayList<>();

    public RVViolationInquiryAdapter(Activity activity) {
        mActivity = activity;
    }

    /**
     * bean must not be null, because its getIllegalParams is called without a check.
     */
    public void setViolationData(ViolationBean bean) {
        violationBean = bean;
        // A null list clears the previous items, as an empty one does.
        if (violationBean.getIllegalParams() != null) {
            mItemList = violationBean.getIllegalParams();
        } else {
            mItemList = new ArrayList<>();
        }
        // All three rows depend on the bean, so the whole set is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mHolder = null;
        if (viewType == TYPE_TOP) {
            View viewTop = LayoutInflater.from(mActivity).inflate(R.layout.layout_violation_top, parent, false);
            mHolder = new TopViewHolder(viewTop);
        } else if (viewType == TYPE_MID) {
            View viewMid = LayoutInflater.from(mActivity).inflate(R.layout.layout_violation_mid, parent, false);
            mHolder = new MidViewHolder(viewMid);
        } else {
            View viewBottom = LayoutInflater.from(mActivity).inflate(R.layout.layout_violation_bottom, parent, false);
            mHolder = new BottomViewHolder(viewBottom);
        }
        return mHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class instead of on the position. The two always agree,
        // because onCreateViewHolder chose the class from getItemViewType.
        if (holder instanceof TopViewHolder) {
            initTopData((TopViewHolder) holder);
        } else if (holder instanceof MidViewHolder) {
            initItemData((MidViewHolder) holder);
        } else {
            setIllegalDes((BottomViewHolder) holder);
        }
    }

    private void initTopData(TopViewHolder holder) {
        if (violationBean != null) {
            //如果有数据才进行展示
            holder.tvNoDeal.setText(violationBean.getCount());
            holder.tvFine.setText(violationBean.getTotalPrice());
            holder.tvDockPoint.setText(violationBean.getTotalScore());
        }
    }

    private void initItemData(MidViewHolder holder) {
        // If the list is empty, the inner adapter is removed, so no earlier violations stay shown.
        if (mItemList != null && mItemList.size() > 0) {
            //如果有数据才进行展示
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            holder.rvViolationItem.setLayoutManager(linearLayoutManager);
            // With nested scrolling off, the outer list does the scrolling and the inner list does
            // not scroll on its own.
            holder.rvViolationItem.setNestedScrollingEnabled(false);
            holder.rvViolationItem.setFocusableInTouchMode(false);
            holder.rvViolationItem.requestFocus();
            // The inner adapter receives mItemList by reference, not a copy.
            RVViolationItemAdapter violationItemAdapter = new RVViolationItemAdapter(mActivity, mItemList);
            holder.rvViolationItem.setAdapter(violationItemAdapter);
        } else {
            holder.rvViolationItem.setAdapter(null);
        }
    }

    private void setIllegalDes(BottomViewHolder holder) {
        if (violationBean != null) {
            holder.tvDes.setText(violationBean.getIllegalDesc());
        }
    }


    //根据位置执行不同的 itemType
    @Override
    public int getItemViewType(int position) {
        // Position 0 is the summary, 1 the nested list and 2 the description. The default case
        // also returns the bottom type, though getItemCount never makes a position above 2.
        switch (position) {
            case 0:
                return TYPE_TOP;
            case 1:
                return TYPE_MID;
            case 2:
                return TYPE_BOTTOM;
            default:
                return TYPE_BOTTOM;
        }

    }


    @Override
    public int getItemCount() {
        // Always three rows, even before any data is set and when there are no violations.
        return 3;
    }

    public class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvNoDeal)
        TextView tvNoDeal;
        @BindView(R.id.tvFine)
        TextView tvFine;
        @BindView(R.id.tvDockPoint)
        TextView tvDockPoint;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Wraps the inner RecyclerView that initItemData fills or empties.
     */
    public class MidViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rvViolationItem)
        RecyclerView rvViolationItem;

        public MidViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDes)
        TextView tvDes;

        public BottomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
