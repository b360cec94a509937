/*
 * Lists the user's business entries by plate number so that one car can be picked. A tap posts a
 * LowInsureEvent holding the row index on the default EventBus instead of calling the host
 * directly. Any subscriber there must map the index back to a list in the same order.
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

import com.tellavik.suncar.R;
import com.tellavik.suncar.event.LowInsureEvent;
import com.tellavik.suncar.model.MineCenterBean;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 低价保险：选择车辆的弹框列表，点击某辆车发出 LowInsureEvent(位置)。
 */
public class RVLowInsureDialogAdapter extends RecyclerView.Adapter<RVLowInsureDialogAdapter.ViewHolder> {
    private Activity mActivity;
    private List<MineCenterBean.BusinessListBean> mList = new ArrayList<>();

    public RVLowInsureDialogAdapter(Activity activity, List<MineCenterBean.BusinessListBean> list) {
        mActivity = activity;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_low_insure_dialog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Hides the divider only under the last row: with 3 cars, rows 0 and 1 show it and row 2
        // does not.
        holder.line.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        holder.tvCarNumber.setText(mList.get(position).getCar_no());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event carries only the index, so the list the subscriber reads must match
                // mList's order.
                EventBus.getDefault().post(new LowInsureEvent(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llItem)
        LinearLayout llItem;
        @BindView(R.id.tvCarNumber)
        TextView tvCarNumber;
        @BindView(R.id.line)
        View line;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
