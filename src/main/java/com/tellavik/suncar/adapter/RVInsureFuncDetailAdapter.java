/*
 * Shows a list of strings as checkboxes and keeps exactly one of them selected, tracked by
 * clickPosition. A click moves the selection, redraws every row, and posts a SelectInsureFuncEvent
 * to the default EventBus carrying this list's sort value and the new index. The checked state is
 * derived from clickPosition on each bind, not kept in the views.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.R;
import com.tellavik.suncar.event.SelectInsureFuncEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 保险项目详情
 */
public class RVInsureFuncDetailAdapter extends RecyclerView.Adapter<RVInsureFuncDetailAdapter.ViewHolder> {

    private Activity mActivity;
    private List<String> mList = new ArrayList<>();
    /**
     * Defaults to 0, so the first row shows as checked before any click.
     */
    private int clickPosition = 0;

    /**
     * Passed unchanged in every event, so receivers can tell which list the selection came from.
     */
    private int mSort = -1;

    public RVInsureFuncDetailAdapter(Activity activity, List<String> list, int sort){
        mActivity = activity;
        mList = list;
        mSort = sort;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_insure_func_detail,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // This is set on every bind because a recycled holder would otherwise keep the checked
        // state from its previous row.
        holder.cbFuncDetail.setChecked(position == clickPosition);
        holder.cbFuncDetail.setText(mList.get(position));
        // A new listener is attached on each bind and captures that bind's position; the full
        // refresh after a click rebinds all rows, so captured positions stay current.
        holder.cbFuncDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickPosition = position;
                // Rebinding all rows unchecks the row that was selected before; the event is
                // posted only after this.
                notifyDataSetChanged();
                EventBus.getDefault().post(new SelectInsureFuncEvent(mSort,clickPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.cbFuncDetail)
        CheckBox cbFuncDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
