/*
 * Lists road-rescue entries, each with a name, a phone number and a call icon.
 * RVRoadAssistPhoneAdapter uses it in its dialog for the entries beyond its first five. Every bind
 * reads the stored list directly. A tap on a row's icon passes that row's phone to
 * ActivityRouter.showCallPhoneActivity.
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

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.model.MineCenterBean;

import java.util.ArrayList;
import java.util.List;

public class RVRoadAssistDialogAdapter extends RecyclerView.Adapter<RVRoadAssistDialogAdapter.ViewHolder>{
    private Activity mActivity;
    private List<MineCenterBean.RoadRescueBean> mList = new ArrayList<>();

    /**
     * list is a raw List and is kept as the same reference, replacing the empty default. Its items
     * must be MineCenterBean.RoadRescueBean, because binding casts them to that type when it reads
     * them.
     */
    public RVRoadAssistDialogAdapter(Activity activity, List list){
        mActivity = activity;
        this.mList = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_road_assist_dialog,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Hides the divider on the last row only. With 3 entries, positions 0 and 1 keep it and
        // position 2 drops it.
        holder.line.setVisibility(position==getItemCount()-1? View.GONE:View.VISIBLE);
        holder.tvInsureCompany.setText(mList.get(position).getName());
        holder.tvPhoneNumber.setText(mList.get(position).getPhone());
        // The listener reads mList when the icon is clicked, using the position value captured
        // when this row was bound.
        holder.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityRouter.showCallPhoneActivity(mActivity,mList.get(position).getPhone());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Its fields are filled by RVRoadAssistDialogAdapter$ViewHolder_ViewBinding through the
     * ButterKnife.bind call in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvInsureCompany)
        TextView tvInsureCompany;
        @BindView(R.id.tvPhoneNumber)
        TextView tvPhoneNumber;
        @BindView(R.id.ivCall)
        ImageView ivCall;
        @BindView(R.id.line)
        View line;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
