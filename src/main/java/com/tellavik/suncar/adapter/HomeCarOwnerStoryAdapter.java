/*
 * Fills a list of car owner stories with picture, title, city and owner name, and opens a web page
 * for a story when its row is tapped. The page address is the carOwnerUrl given to the constructor
 * with the story id appended as a query parameter.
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
import com.tellavik.suncar.R;
import com.tellavik.suncar.model.HomePageModel;
import com.tellavik.suncar.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeCarOwnerStoryAdapter extends RecyclerView.Adapter<HomeCarOwnerStoryAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * Overwritten by the constructor's untyped list, which must hold HomePageModel.Story items or
     * binding fails with a ClassCastException when an item is read.
     */
    private List<HomePageModel.Story> mList = new ArrayList<>();
    private String mCarOwnerUrl;

    public HomeCarOwnerStoryAdapter(Activity activity, List list, String carOwnerUrl) {
        this.mActivity = activity;
        this.mList = list;
        this.mCarOwnerUrl = carOwnerUrl;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.item_home_car_owner_story, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtils.loadImage(mActivity, holder.ivImg, mList.get(position).getUser_pic());
        holder.tvTitle.setText(mList.get(position).getTitle());
        holder.tvAddress.setText(mList.get(position).getCity_name());
        // The fixed prefix and the owner name share one text view.
        holder.tvCarOwner.setText("车主: " + mList.get(position).getName());
        // The id is read at bind time into a local that the listener captures; with a carOwnerUrl
        // of B and an id of 12, a tap opens B?id=12.
        String carOwnerId = mList.get(position).getId();
        holder.llStory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page title passed along is a fixed string, not the story's own title.
                ActivityRouter.showNormalWebActivity(mActivity, mCarOwnerUrl + "?id=" + carOwnerId, "车主故事");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llStory)
        LinearLayout llStory;
        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvCarOwner)
        TextView tvCarOwner;
        @BindView(R.id.tvAddress)
        TextView tvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
