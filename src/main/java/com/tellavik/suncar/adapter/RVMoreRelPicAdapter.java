/*
 * Horizontal list of picture-type labels for the large-picture screen. Each row shows one string
 * from the list. The selected label is drawn in colorAccent and the others in white. A tap moves
 * the selection, rebinds all rows, and then tells the optional listener which position was chosen.
 * The first type starts out selected.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图页面的图片种类横向列表；点击高亮所选种类并回调 click(位置)。
 */
public class RVMoreRelPicAdapter extends RecyclerView.Adapter<RVMoreRelPicAdapter.ViewHolder> {
    private Activity mActivity;
    private List<String> mList = new ArrayList<>();
    /**
     * 页面开始时显示第一种的图片
     */
    private int clickPosition = 0;
    /**
     * Optional. When it is null, a tap only moves the highlight.
     */
    private OnPicTypeClickListener onPicTypeClickListener;

    /**
     * Receives the adapter position of the tapped label. That position is the index into the list
     * given to the constructor.
     */
    public interface OnPicTypeClickListener {
        void click(int position);
    }

    /**
     * Keeps the caller's list reference. A null list makes getItemCount throw.
     */
    public RVMoreRelPicAdapter(Activity activity, List<String> list) {
        mActivity = activity;
        this.mList = list;
    }

    public void setOnPicTypeClickListener(OnPicTypeClickListener onPicTypeClickListener) {
        this.onPicTypeClickListener = onPicTypeClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_more_rel_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvPicType.setText(mList.get(position));
        // The color is set on every bind, so recycled views never keep a stale highlight.
        holder.tvPicType.setTextColor(mActivity.getResources().getColor(position == clickPosition ? R.color.colorAccent : R.color.white));
        holder.tvPicType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is moved and rebound before the listener runs, so the highlight is
                // already updated when the callback starts its own work.
                clickPosition = position;
                notifyDataSetChanged();
                if (onPicTypeClickListener != null) {
                    onPicTypeClickListener.click(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPicType)
        TextView tvPicType;

        /**
         * ButterKnife.bind fills tvPicType from the item_more_rel_pic view.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
