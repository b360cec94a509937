/*
 * Lists cars on the home page. Each row loads the car image, shows name and remark, the first
 * payment with a ¥ prefix and the monthly payment inside a short sentence. A tap reads the user's
 * saved city from SpUtils, falling back to 上海市. It then passes car id, func id and that city to
 * ActivityRouter.showCarDetailNewActivity.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.App;
import com.tellavik.suncar.R;
import com.tellavik.suncar.model.HomePageModel;
import com.tellavik.suncar.utils.GlideUtils;
import com.tellavik.suncar.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页一成首付车辆（两列），点击进入车辆详情。
 */
public class RVHomeOnePayAdapter extends RecyclerView.Adapter<RVHomeOnePayAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * The constructor overwrites this default with the caller's raw list, held by reference and
     * unchecked.
     */
    private List<HomePageModel.OnPercent> mList = new ArrayList<>();

    public RVHomeOnePayAdapter(List list, Activity activity) {
        this.mList = list;
        this.mActivity = activity;
    }

    @Override
    public RVHomeOnePayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_home_one_pay, parent, false);
        return new RVHomeOnePayAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RVHomeOnePayAdapter.ViewHolder holder, final int position) {
        // getUrl 已带图片服务器前缀
        GlideUtils.loadImage(mActivity, holder.ivCarImg, mList.get(position).getUrl());
        holder.tvCarName.setText(mList.get(position).getCar_name());
        holder.tvDes.setText(mList.get(position).getCar_remark());
        // Plain string joins, so firstpay 3.5 gives ¥3.5 and rent 1999 gives 月供1999元. The values
        // are shown exactly as the model returns them.
        holder.tvFirstPay.setText("¥" + mList.get(position).getFirstpay());
        holder.tvMonthPay.setText("月供" + mList.get(position).getRent() + "元");
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, not bind time, so a city saved after the row was bound is
                // still used. The key must match the one the city is stored under.
                String user_location = SpUtils.getString(App.getInstance(), "user_loaction", "上海市");
                // Uses the position captured at bind time; the car and func ids are read from the
                // list when the row is tapped.
                ActivityRouter.showCarDetailNewActivity(mActivity, mList.get(position).getCar_id(), mList.get(position).getFunc_id(), user_location);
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
        @BindView(R.id.ivCarImg)
        ImageView ivCarImg;
        @BindView(R.id.tvCarName)
        TextView tvCarName;
        @BindView(R.id.tvDes)
        TextView tvDes;
        @BindView(R.id.tvFirstPay)
        TextView tvFirstPay;
        @BindView(R.id.tvMonthPay)
        TextView tvMonthPay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
