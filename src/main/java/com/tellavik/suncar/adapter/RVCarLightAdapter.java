/*
 * Lists highlight entries of a car's details. Each row loads the entry's image through GlideUtils
 * and shows its title and content text. Rows have no click handling, and the caller's list is held
 * by reference and only read.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.R;
import com.tellavik.suncar.model.CarDetailBean;
import com.tellavik.suncar.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：车辆亮点配置 adapter（图片、标题、说明）
 */
public class RVCarLightAdapter extends RecyclerView.Adapter<RVCarLightAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * The constructor always overwrites this default, so the list passed in must be non-null for
     * getItemCount to work.
     */
    private List<CarDetailBean.ContentListBean> mList = new ArrayList<>();

    public RVCarLightAdapter(Activity activity, List<CarDetailBean.ContentListBean> list) {
        mActivity = activity;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_car_light, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getImg 已带图片服务器前缀
        GlideUtils.loadImage(mActivity, holder.ivLight, mList.get(position).getImg());
        // TextView.setText treats a null title or content as empty text rather than failing.
        holder.tvLightTitle.setText(mList.get(position).getTitle());
        holder.tvLightContent.setText(mList.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivLight)
        ImageView ivLight;
        @BindView(R.id.tvLightTitle)
        TextView tvLightTitle;
        @BindView(R.id.tvLightContent)
        TextView tvLightContent;

        public ViewHolder(View view) {
            super(view);
            // Binds the three @BindView fields through the matching ViewHolder_ViewBinding before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }
}
