/*
 * Shows the repayment plans for one down payment as a single-choice list. Each row is bound from a
 * MoreFuncListBean in the caller's list. Tapping a row stores its position in clickPosition, and
 * notifyDataSetChanged rebinds every row so only that row gets the selected background. The tap
 * then posts a MoreFuncIdEvent with the row's func_id on the default EventBus. Nothing is selected
 * until the first tap.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.tellavik.suncar.event.MoreFuncIdEvent;
import com.tellavik.suncar.model.MoreFuncBean;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多方案：某一首付下的方案列表，单选；选中后发出 MoreFuncIdEvent(方案id)。
 */
public class RVMoreFuncFragmentAdapter extends RecyclerView.Adapter<RVMoreFuncFragmentAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * Replaced by the constructor with the caller's own list reference, so changes the caller
     * makes show up after a notify call.
     */
    private List<MoreFuncBean.MoreFuncListBean> mList = new ArrayList<>();
    /**
     * 选中的行，-1 表示还没有选
     */
    private int clickPosition = -1;

    /**
     * The list is raw, but onBindViewHolder reads each element as MoreFuncListBean, so any other
     * element type fails with ClassCastException when its row is bound.
     */
    public RVMoreFuncFragmentAdapter(Activity activity, List list) {
        mActivity = activity;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_more_func, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        MoreFuncBean.MoreFuncListBean bean = mList.get(position);
        // Example: rent "1999" and timelimit 36 give "月供1999元 × 36期".
        holder.tvRent.setText("月供" + bean.getRent() + "元 × " + bean.getTimelimit() + "期");
        holder.tvFuncDes.setText(bean.getFunc_name_desc());
        holder.tvApplyInfo.setText(bean.getFunc_apply_info());
        // TextUtils.isEmpty treats null and "" alike, so the apply-info line is hidden for both.
        holder.tvApplyInfo.setVisibility(TextUtils.isEmpty(bean.getFunc_apply_info()) ? View.GONE : View.VISIBLE);
        // Both branches are set on every bind because recycled holders keep the last background
        // they were given.
        holder.llFunc.setBackgroundResource(position == clickPosition ? R.drawable.shape_bg_end_pay_select : R.drawable.shape_bg_end_pay_no);
        holder.llFunc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when this row was bound, not a position looked up at
                // tap time.
                clickPosition = position;
                // A full rebind is needed so the row that was highlighted before is redrawn with
                // the unselected background.
                notifyDataSetChanged();
                // Tapping the already selected row posts the same id again.
                EventBus.getDefault().post(new MoreFuncIdEvent(mList.get(position).getFunc_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the constructor was given a null list.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llFunc)
        LinearLayout llFunc;
        @BindView(R.id.tvRent)
        TextView tvRent;
        @BindView(R.id.tvFuncDes)
        TextView tvFuncDes;
        @BindView(R.id.tvApplyInfo)
        TextView tvApplyInfo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
