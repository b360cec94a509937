/*
 * Shows one city name per row, inflating item_normal and filling its text view from the backing
 * list. A tap on the row's LinearLayout is forwarded as the bound position to the listener set
 * through setItemListener. With no listener set, taps do nothing.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavik.suncar.R;

import java.util.List;

/**
 * 城市列表（一行一个城市名），点击回调行号
 */
public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.ViewHolder> {

    private Activity mActivity;
    /**
     * Held by reference, not copied, so the caller's later changes appear only after a notify
     * call.
     */
    private List<String> mList;
    /**
     * May stay null. It is read when a tap happens, so rows bound earlier still use whatever
     * listener is current at that moment.
     */
    private ItemOnClickListener mListener;

    public CityListAdapter(Activity activity, List<String> list) {
        mActivity = activity;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_normal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvCity.setText(mList.get(position));
        holder.llCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows; onBindViewHolder is never reached in that case.
        return mList == null ? 0 : mList.size();
    }

    public interface ItemOnClickListener {
        void onClick(int position);
    }

    public void setItemListener(ItemOnClickListener listener) {
        mListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llCity;
        TextView tvCity;

        ViewHolder(View itemView) {
            super(itemView);
            llCity = itemView.findViewById(R.id.ll_noraml);
            tvCity = itemView.findViewById(R.id.tv_normal);
        }
    }
}
