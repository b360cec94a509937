/*
 * Shows a car's apply conditions in a RecyclerView, one row per ListBean, with the subtitle as the
 * name and the text as the description. The ViewHolder binds its two views through ButterKnife
 * when created, and onBindViewHolder fills them by position.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.R;
import com.tellavik.suncar.model.CarDetailBean;

import java.util.ArrayList;
import java.util.List;

public class RVApplyConditionAdapter extends RecyclerView.Adapter<RVApplyConditionAdapter.ViewHolder> {
    private List<CarDetailBean.ListBean> mApplyConditionList = new ArrayList<>();
    private Activity mActivity;

    /**
     * The constructor replaces the default empty list, so the list passed must be non-null and
     * stays shared with the caller.
     */
    public RVApplyConditionAdapter(List<CarDetailBean.ListBean> applyConditionList, Activity activity) {
        this.mApplyConditionList = applyConditionList;
        this.mActivity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(mActivity).inflate(R.layout.item_car_detail_apply_condition, parent, false);

        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvApplyName.setText(mApplyConditionList.get(position).getSubTitle());
        // Each literal backslash followed by n in the text becomes a real line break, so text
        // stored on one line with that escape shows as two lines. getText must not return null.
        holder.tvApplyDes.setText(mApplyConditionList.get(position).getText().replace("\\n", "\n"));
    }

    @Override
    public int getItemCount() {
        return mApplyConditionList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvApplyName)
        TextView tvApplyName;
        @BindView(R.id.tvApplyDes)
        TextView tvApplyDes;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
