/*
 * Lists driving-record entries, each showing an image, a subtitle and a text body. The image
 * address is built by joining the constructor's mainPicUrl with the entry's pic_url before
 * GlideUtils loads it. The caller's list is held by reference.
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
 * 功能描述：上手实录 adapter
 */
public class RVDriverToBuyAdapter extends RecyclerView.Adapter<RVDriverToBuyAdapter.ViewHolder> {

    private Activity mActivity;
    private List<CarDetailBean.ListBean> mList = new ArrayList<>();
    /**
     * Joined in front of every pic_url: prefix P/ and pic_url a.jpg give P/a.jpg. A null prefix
     * would be joined as the text null.
     */
    private String mainPicUrl;

    /**
     * Takes a raw List, so element types are not checked here. An element that is not a ListBean
     * fails with a ClassCastException only when its row is bound.
     */
    public RVDriverToBuyAdapter(List list, Activity activity, String mainPicUrl) {
        mList = list;
        mActivity = activity;
        this.mainPicUrl = mainPicUrl;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_driver_to_buy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideUtils.loadImage(mActivity, holder.ivDriverToBuy, mainPicUrl + mList.get(position).getPic_url());
        holder.tvDriverToBuyName.setText(mList.get(position).getSubTitle());
        // Turns each literal backslash-n pair in the text into a real line break, so a, backslash,
        // n, b shows as two lines. A null text throws here.
        holder.tvDriverToBuyDes.setText(mList.get(position).getText().replace("\\n", "\n"));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivDriverToBuy)
        ImageView ivDriverToBuy;
        @BindView(R.id.tvDriverToBuyName)
        TextView tvDriverToBuyName;
        @BindView(R.id.tvDriverToBuyDes)
        TextView tvDriverToBuyDes;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
