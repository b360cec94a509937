/*
 * Shows a strip of photo URLs, loading each one into its row through GlideUtils. A tap passes the
 * tapped index together with the whole list to ActivityRouter.showBigRelPicActivity. The list
 * comes from the caller and is only read here.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.utils.GlideUtils;

import java.util.ArrayList;

/**
 * 功能描述：车辆详情实拍图片横向列表，点击查看大图
 */
public class RVCarDetailRelPicAdapter extends RecyclerView.Adapter<RVCarDetailRelPicAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * 完整的图片地址
     */
    private ArrayList<String> mList = new ArrayList<>();

    public RVCarDetailRelPicAdapter(Activity activity, ArrayList<String> list) {
        mActivity = activity;
        // The list must be non-null, or getItemCount throws as soon as the RecyclerView asks for
        // the count.
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_car_detail_rel_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GlideUtils.loadImage(mActivity, holder.ivRelPic, mList.get(position));
        holder.ivRelPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the adapter's own list, not a copy, along with the position captured when
                // the row was bound.
                ActivityRouter.showBigRelPicActivity(mActivity, position, mList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivRelPic)
        ImageView ivRelPic;

        public ViewHolder(View view) {
            super(view);
            // Fills ivRelPic through the matching ViewHolder_ViewBinding before any bind runs; a
            // layout without that id fails here.
            ButterKnife.bind(this, view);
        }
    }
}
