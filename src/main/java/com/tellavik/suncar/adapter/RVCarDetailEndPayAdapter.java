/*
 * Shows a car's final-payment options as selectable chips and tracks which amount is chosen. Each
 * row's label is the amount in 万 without a trailing .00, or 无尾款 for zero. The row whose amount
 * equals endPay gets the selected background and orange text. A tap stores that row's amount in
 * endPay, redraws every row so that only matching amounts look selected, and reports the position
 * to the listener set through setOnEndItemClickListener.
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
import com.tellavik.suncar.model.CarDetailBean;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 功能描述：尾款选项 adapter
 */
public class RVCarDetailEndPayAdapter extends RecyclerView.Adapter<RVCarDetailEndPayAdapter.ViewHolder> {

    private Activity mActivity;
    /**
     * Selected amount, in the same units as getEnd_pay. It starts as the constructor value and
     * changes on each tap; rows with equal amounts all show as selected.
     */
    private int endPay;
    private List<CarDetailBean.EndPayListBean> mList = new ArrayList<>();

    /**
     * The list parameter is untyped, so its elements are cast to EndPayListBean only when
     * onBindViewHolder reads them.
     */
    public RVCarDetailEndPayAdapter(Activity activity, List list, int endPay) {
        mActivity = activity;
        mList = list;
        this.endPay = endPay;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_end_pay, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (mList != null && mList.size() > 0) {

            if (mList.get(position).getEnd_pay() == 0) {
                holder.tvEndPay.setText("无尾款");
            } else {
                //保留两位小数
                DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                // Amount in 万 rounded to two decimals, e.g. 125000 gives "12.50", with a point
                // whatever the device's locale, so parseDouble below can read it back.
                String endPayStr = df.format(mList.get(position).getEnd_pay() / 10000.0);

                double endPayDouble = Double.parseDouble(endPayStr);
                //结尾都是 .00 的话 显示整数
                if (endPayDouble % 1.0 == 0) {
                    holder.tvEndPay.setText((int) endPayDouble + "万");
                } else {//否则 正常显示两位小数
                    holder.tvEndPay.setText(endPayStr + "万");
                }

            }

            // Compares the raw amounts, not the formatted text. This also runs for a zero amount,
            // so 无尾款 can be the selected chip.
            if (mList.get(position).getEnd_pay() == endPay) {
                holder.tvEndPay.setBackgroundResource(R.drawable.shape_bg_end_pay_select);
                holder.tvEndPay.setTextColor(mActivity.getResources().getColor(R.color.text_orange));
            } else {
                holder.tvEndPay.setBackgroundResource(R.drawable.shape_bg_end_pay_no);
                holder.tvEndPay.setTextColor(mActivity.getResources().getColor(R.color.text_light_gray));
            }

            holder.tvEndPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //记录选中的尾款
                    endPay = mList.get(position).getEnd_pay();

                    // Redraws all rows, because the previously selected chip, wherever it is, has
                    // to switch to the unselected look.
                    notifyDataSetChanged();

                    onEndItemClickListener.onClick(position);

                }
            });

        }
    }

    private OnEndItemClickListener onEndItemClickListener;

    public interface OnEndItemClickListener {
        void onClick(int position);
    }

    public void setOnEndItemClickListener(OnEndItemClickListener onEndItemClickListener) {
        this.onEndItemClickListener = onEndItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvEndPay)
        TextView tvEndPay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
