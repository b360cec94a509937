/*
 * Draws one indicator per list entry and reads only the list's size, never its contents.
 * setCurPosition records the highlighted index and rebinds every row. onBindViewHolder then
 * colours that index colorAccent and all others gray.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.R;
import com.tellavik.suncar.model.MineCenterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的页面车辆信息翻页的指示点：每辆车一个点，当前页的点高亮。
 */
public class RVMineCenterIndicatorAdapter extends RecyclerView.Adapter<RVMineCenterIndicatorAdapter.ViewHolder> {
    private Activity mActivity;
    private List<MineCenterBean.BusinessListBean> mList = new ArrayList<>();
    /**
     * Starting at 0 highlights the first dot. A value outside 0 to size-1 highlights none.
     */
    private int curPosition = 0;

    public RVMineCenterIndicatorAdapter(Activity activity, List<MineCenterBean.BusinessListBean> list) {
        mActivity = activity;
        this.mList = list;
    }

    public void setCurPosition(int position) {
        curPosition = position;
        // A full refresh is needed because the previously highlighted row must have its colour
        // reset too.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_mine_center_indicator, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every row is set either way, so a recycled holder never keeps an old highlight.
        holder.viewIndicator.setBackgroundResource(position == curPosition ? R.color.colorAccent : R.color.gray);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewIndicator)
        View viewIndicator;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
