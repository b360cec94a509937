/*
 * Shows up to four cars from the home page data, each with picture, name, remark and first
 * payment, plus an optional tag badge taken from a separate tag list matched by car id.
 * onBindViewHolder resets the badge and runs showTag when tags exist. setCarData then fills the
 * rest and wires the tap that opens the car detail screen with the user's saved location.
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
import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.model.HomePageModel;
import com.tellavik.suncar.utils.GlideUtils;
import com.tellavik.suncar.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeMidCarListAdapter extends RecyclerView.Adapter<HomeMidCarListAdapter.ViewHolder> {
    private Activity mActivity;
    private List<HomePageModel.Car> mList = new ArrayList<>();
    /**
     * May be null; onBindViewHolder checks for that before showTag walks it.
     */
    private List<HomePageModel.CarTagInfo> mTagList = new ArrayList<>();
    /**
     * Prefix joined in front of each tag's image path to form the address the badge loads.
     */
    private String tagMainUrl = "";

    public HomeMidCarListAdapter(Activity activity, List<HomePageModel.Car> list, List<HomePageModel.CarTagInfo> tagList, String tagMainUrl) {
        this.mActivity = activity;
        this.mList = list;
        this.mTagList = tagList;
        this.tagMainUrl = tagMainUrl;
    }

    @Override
    public HomeMidCarListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.item_home_car_list, parent, false);
        return new HomeMidCarListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeMidCarListAdapter.ViewHolder holder, int position) {
        // The tag is hidden first and shown again only for a car with a matching tag, so a
        // recycled row never keeps another car's tag. A null or empty tag list skips the matching.
        holder.ivFastGetCar.setVisibility(View.GONE);
        if (mTagList != null && mTagList.size() > 0) {
            showTag(holder, position);
        }
        setCarData(holder, position);
    }

    /**
     * Every tag whose carId equals the car's id is loaded, so the last match wins.
     */
    private void showTag(HomeMidCarListAdapter.ViewHolder holder, int position) {
        for (int i = 0; i < mTagList.size(); i++) {
            // Each tag is compared with the car at this position, so binding one row costs one
            // pass over the whole tag list.
            if (mTagList.get(i).getCarId() == mList.get(position).getCar_id()) {
                holder.ivFastGetCar.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(mActivity, holder.ivFastGetCar, tagMainUrl + mTagList.get(i).getTagImgUrl());
            }
        }
    }

    private void setCarData(HomeMidCarListAdapter.ViewHolder holder, final int position) {
        // The picture address is ServerUrlConfig.IMG_URL followed by the car's url field, which is
        // read directly rather than through a getter.
        GlideUtils.loadImage(mActivity, holder.ivCarImg, ServerUrlConfig.IMG_URL + mList.get(position).url);
        holder.tvCarName.setText(mList.get(position).getCar_name());
        holder.tvDes.setText(mList.get(position).getCar_remark());
        // The first payment is shown as a currency sign followed by the value as returned.
        holder.tvFirstPay.setText("¥" + mList.get(position).getFirstpay());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location is read from shared preferences on every tap, falling back to a
                // fixed city name when the key has no value. It is passed to the detail screen
                // with the car and func ids.
                String user_location = SpUtils.getString(App.getInstance(), "user_loaction", "上海市");
                ActivityRouter.showCarDetailNewActivity(mActivity, mList.get(position).getCar_id(), mList.get(position).getFunc_id(), user_location);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the row count at four: a list of 7 cars gives 4 rows, a list of 3 gives 3, and an
        // empty list gives none.
        return mList.size() <= 4 ? mList.size() : 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivFastGetCar)
        ImageView ivFastGetCar;
        @BindView(R.id.ivCarImg)
        ImageView ivCarImg;
        @BindView(R.id.tvCarName)
        TextView tvCarName;
        @BindView(R.id.tvDes)
        TextView tvDes;
        @BindView(R.id.tvFirstPay)
        TextView tvFirstPay;
        @BindView(R.id.llItem)
        LinearLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
