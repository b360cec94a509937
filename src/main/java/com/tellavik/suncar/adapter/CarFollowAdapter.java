/*
 * Shows the cars a user follows in a RecyclerView, one row per CarFollowInfo with its name,
 * content text and an image loaded from IMG_URL plus the item's url. Tapping a row opens the car's
 * detail screen with its car and func ids and the stored user location.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.App;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.model.CarFollowInfo;
import com.tellavik.suncar.utils.GlideUtils;
import com.tellavik.suncar.utils.SpUtils;

import java.util.List;

/**
 * Description:
 * 关注的车 列表适配器
 */
public class CarFollowAdapter extends RecyclerView.Adapter<CarFollowAdapter.ViewHolder> {

    private Activity mActivity;
    private List<CarFollowInfo> mList;

    /**
     * Takes a raw List, so the elements are only assumed to be CarFollowInfo; another element type
     * fails with ClassCastException when onBindViewHolder reads it.
     */
    public CarFollowAdapter(Activity activity, List list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mActivity).inflate(
                R.layout.item_follow_car, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final CarFollowInfo carFollowInfo = mList.get(position);
        holder.tvCarName.setText(carFollowInfo.getCar_name());
        holder.tvFirstPay.setText(carFollowInfo.getContent());
        // Only the last row shows BottomLine; with three items, position 2 shows it and positions
        // 0 and 1 hide it.
        holder.BottomLine.setVisibility(position == mList.size() - 1 ? View.VISIBLE : View.GONE);
        GlideUtils.loadImage(mActivity, holder.ivCarImg, ServerUrlConfig.IMG_URL + carFollowInfo.getUrl());
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The location comes from preferences under user_loaction, falling back to 上海市
                // when unset.
                ActivityRouter.showCarDetailNewActivity(mActivity, carFollowInfo.getCar_id(), carFollowInfo.getFunc_id(), SpUtils.getString(App.getInstance(), "user_loaction", "上海市"));

            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivCarImg)
        ImageView ivCarImg;
        @BindView(R.id.tvCarName)
        TextView tvCarName;
        @BindView(R.id.tvFirstPay)
        TextView tvFirstPay;
        @BindView(R.id.root_layout)
        View rootLayout;
        @BindView(R.id.BottomLine)
        View BottomLine;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
