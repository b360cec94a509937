/*
 * Lists home page questions as rows that each expand to show an answer when tapped. Every bind
 * draws a row collapsed with the down arrow. The click listener toggles the answer's visibility
 * and swaps the arrow between the down and up icons.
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

import com.tellavik.suncar.R;
import com.tellavik.suncar.model.HomePageModel;

import java.util.ArrayList;
import java.util.List;

public class HomeProblemAdapter extends RecyclerView.Adapter<HomeProblemAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * Replaced by the constructor's list; getItemCount and every bind read it at call time.
     */
    private List<HomePageModel.ListBean> mList = new ArrayList<>();

    public HomeProblemAdapter(Activity activity, List<HomePageModel.ListBean> list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.item_home_problem_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvProblem.setText(mList.get(position).getSubTitle());
        // Two-character backslash-n sequences in the answer text become real line breaks, so text
        // holding a literal \n splits over two lines.
        holder.tvProblemDes.setText(mList.get(position).getText().replace("\\n", "\n"));
        // A row is bound collapsed, so a recycled holder shows no other row's answer.
        holder.tvProblemDes.setVisibility(View.GONE);
        // The down arrow matches the collapsed state set just above, keeping icon and answer in
        // step.
        holder.ivArrow.setImageResource(R.drawable.icon_home_problem_down);
        // The listener works on this holder's own views, so a tap affects only the row it is
        // attached to.
        holder.llProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expanded state lives only in the view; a rebind collapses the row again.
                if (holder.tvProblemDes.getVisibility() == View.VISIBLE) {
                    holder.tvProblemDes.setVisibility(View.GONE);
                    holder.ivArrow.setImageResource(R.drawable.icon_home_problem_down);
                } else {
                    holder.tvProblemDes.setVisibility(View.VISIBLE);
                    holder.ivArrow.setImageResource(R.drawable.icon_home_problem_up);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvProblem)
        TextView tvProblem;
        @BindView(R.id.tvProblemDes)
        TextView tvProblemDes;
        @BindView(R.id.ivArrow)
        ImageView ivArrow;
        @BindView(R.id.llProblem)
        LinearLayout llProblem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
