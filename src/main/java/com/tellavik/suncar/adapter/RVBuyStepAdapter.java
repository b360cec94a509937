/*
 * Lists the purchase steps of a car detail; each row shows an image, a subtitle and a description
 * taken from a CarDetailBean.ListBean. Images load through GlideUtils from mainPicUrl joined with
 * the entry's pic_url.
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
 * 功能描述：购车步骤 adapter
 */
public class RVBuyStepAdapter extends RecyclerView.Adapter<RVBuyStepAdapter.ViewHolder> {

    private Activity mActivity;
    private List<CarDetailBean.ListBean> mStepList = new ArrayList<>();
    /**
     * Prefix placed before each entry's pic_url to form the image address. The two are joined by
     * plain string concatenation, so any separator must already be part of one of them.
     */
    private String mainPicUrl;

    public RVBuyStepAdapter(List<CarDetailBean.ListBean> stepList, Activity activity, String mainPicUrl) {
        mStepList = stepList;
        mActivity = activity;
        this.mainPicUrl = mainPicUrl;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_car_detail_buy_step, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        GlideUtils.loadImage(mActivity, holder.ivBuyStep, mainPicUrl + mStepList.get(position).getPic_url());
        holder.tvBuyStepName.setText(mStepList.get(position).getSubTitle());
        // Replaces each literal backslash followed by n in the text with a real line break, so a
        // description holding those two characters between two sentences shows them on two lines.
        holder.tvBuyStepDes.setText(mStepList.get(position).getText().replace("\\n","\n"));

    }

    @Override
    public int getItemCount() {
        return mStepList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivBuyStep)
        ImageView ivBuyStep;
        @BindView(R.id.tvBuyStepName)
        TextView tvBuyStepName;
        @BindView(R.id.tvBuyStepDes)
        TextView tvBuyStepDes;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
