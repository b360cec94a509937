/*
 * Lists a string array in a RecyclerView with an extra fixed first row and reports taps through an
 * optional listener. notifyDataChanged replaces the array and refreshes the list. Both the row
 * count and the array index allow for the extra row.
 */
package com.tellavik.suncar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavik.suncar.R;

public class NormalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Starts empty, so no rows appear, not even the first one, until notifyDataChanged passes a
     * non-empty array.
     */
    private String[] data = {} ;

    public NormalAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = mInflater.inflate(R.layout.item_normal, viewGroup, false);
        return new NormalViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Positions are shifted by one: with data {"A","B"} there are three rows, and position 2
        // shows data[1].
        if (position == 0){
            ((NormalViewHolder) holder).tv_normal.setText("全部");
        }else {
            if (data == null || data.length == 0){

            }else {
                ((NormalViewHolder) holder).tv_normal.setText(data[position - 1]);
            }
        }

        ((NormalViewHolder) holder).ll_noraml.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the adapter position including the first row, so a listener
                // that indexes data must subtract one. When no listener is set, taps are ignored.
                if(mItemOnClickListener !=null){
                    mItemOnClickListener.ItemOnClick(view,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // the first row is the "all" entry
        return data == null || data.length == 0 ? 0 : data.length + 1;
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder {
        TextView tv_normal;
        LinearLayout ll_noraml;
        public NormalViewHolder(View itemView) {
            super(itemView);
            ll_noraml = itemView.findViewById(R.id.ll_noraml);
            tv_normal = itemView.findViewById(R.id.tv_normal);
        }
    }

    public void notifyDataChanged(String[] data){
        this.data = data;
        notifyDataSetChanged();
    }

    public interface ItemOnClickListener {
        void ItemOnClick(View v, int postion);
    }
    private ItemOnClickListener mItemOnClickListener;
    public void setItemOnClickListener(ItemOnClickListener onClickListener) {
        this.mItemOnClickListener = onClickListener;
    }
}
