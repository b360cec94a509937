/*
 * Lists up to eight name and value pairs of a car's parameters from
 * CarDetailBean.CarParameterBean, each row with a divider below it. A row whose name or value is
 * null is hidden along with its divider, but it still counts toward the eight.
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
import com.tellavik.suncar.model.CarDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：车型 详细参数 adapter
 */
public class RVCarDetailParamsAdapter extends RecyclerView.Adapter<RVCarDetailParamsAdapter.ViewHolder> {

    private Activity mActivity;
    private List<CarDetailBean.CarParameterBean> mParamsList = new ArrayList<>();

    public RVCarDetailParamsAdapter(Activity activity, List<CarDetailBean.CarParameterBean> paramsList) {
        mActivity = activity;
        mParamsList = paramsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_car_detail_params, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Hidden rows still count: with eight entries of which one has a null value, only seven
        // rows show, and the ninth entry does not move up to fill the gap.
        if (mParamsList.get(position).getKey_name() == null || mParamsList.get(position).getKey_value() == null) {
            holder.llParam.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.llParam.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);
            // Appending an empty string turns the name into a String before setText.
            holder.tvParamName.setText(mParamsList.get(position).getKey_name() + "");
            holder.tvParamValue.setText(mParamsList.get(position).getKey_value());
        }

    }

    @Override
    public int getItemCount() {
        //最多显示 8 项
        return mParamsList.size() < 8 ? mParamsList.size() : 8;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.viewLine)
        View viewLine;
        @BindView(R.id.llParam)
        LinearLayout llParam;
        @BindView(R.id.tvParamName)
        TextView tvParamName;
        @BindView(R.id.tvParamValue)
        TextView tvParamValue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
