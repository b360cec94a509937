/*
 * Lays out a fixed array of fifteen labels as a grid of rows, with four tappable cells per row.
 * getItemCount finds the row count by ceiling division, and onBindViewHolder maps each row and
 * cell to a flat array index. Every shown cell is tagged with its index and routed to this
 * adapter's onClick, which forwards the view and index to the listener given through
 * setTextOnClick. That listener must be set before any cell can be tapped.
 */
package com.tellavik.suncar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.R;

public class ScreenOutServiceAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * There are fifteen entries, so rows 0 to 2 are full and row 3 holds indices 12 to 14.
     */
    private String[] keyWords = {"1", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16"};
    private Context context;
    private TextOnClickListener mTextOnClickListener;

    public ScreenOutServiceAdapter(Context context) {

        this.context = context;
    }

    public void setTextOnClick(TextOnClickListener textOnClick) {

        mTextOnClickListener = textOnClick;
    }

    public interface TextOnClickListener {

        void setOnClick(View text, int index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = layoutInflater.inflate(R.layout.item_screen_out, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;
        String s;
        // Cell k of row p reads index p*4+k. For example, row 3 cell 0 is index 12 and shows. Row
        // 3 cell 3 is index 15, past the last index 14, so it is hidden instead of read out of
        // range.
        if (position * 4 + 0 < keyWords.length) {
            s = keyWords[position * 4 + 0];
            myViewHolder.tv_cirlcle_text_1.setText(s);
            // The tag is rewritten on every bind, so a recycled cell reports this row's index and
            // not the index from its earlier row.
            myViewHolder.tv_cirlcle_text_1.setTag(position * 4 + 0);
            myViewHolder.tv_cirlcle_text_1.setOnClickListener(this);
            myViewHolder.tv_cirlcle_text_1.setVisibility(View.VISIBLE);
        } else {
            // A cell hidden here is made visible again when a recycled holder binds a full row.
            myViewHolder.tv_cirlcle_text_1.setVisibility(View.INVISIBLE);
        }

        if (position * 4 + 1 < keyWords.length) {
            s = keyWords[position * 4 + 1];
            myViewHolder.tv_cirlcle_text_2.setTag(position * 4 + 1);
            myViewHolder.tv_cirlcle_text_2.setText(s);
            myViewHolder.tv_cirlcle_text_2.setOnClickListener(this);
            myViewHolder.tv_cirlcle_text_2.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tv_cirlcle_text_2.setVisibility(View.INVISIBLE);
        }

        if (position * 4 + 2 < keyWords.length) {
            s = keyWords[position * 4 + 2];
            myViewHolder.tv_cirlcle_text_3.setTag(position * 4 + 2);
            myViewHolder.tv_cirlcle_text_3.setText(s);
            myViewHolder.tv_cirlcle_text_3.setOnClickListener(this);
            myViewHolder.tv_cirlcle_text_3.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tv_cirlcle_text_3.setVisibility(View.INVISIBLE);
        }

        if (position * 4 + 3 < keyWords.length) {
            s = keyWords[position * 4 + 3];
            myViewHolder.tv_cirlcle_text_4.setTag(position * 4 + 3);
            myViewHolder.tv_cirlcle_text_4.setText(s);
            myViewHolder.tv_cirlcle_text_4.setOnClickListener(this);
            myViewHolder.tv_cirlcle_text_4.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tv_cirlcle_text_4.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {

        // 15 labels at 4 per row give 4 rows.
        return getCountInt(keyWords.length, 4);
    }

    @Override
    public void onClick(View v) {

        TextView textView = (TextView) v;
        // Any cell with this listener also got a tag in the same bind, so the cast reads an
        // Integer index.
        int tag = (int) textView.getTag();
        mTextOnClickListener.setOnClick(textView, tag);

    }

    /**
     * Ceiling division for a positive divisor. 15 and 4 give 3 with remainder 3, so the count is
     * 4. 12 and 4 divide exactly and give 3. A zero divisor throws ArithmeticException.
     */
    int getCountInt(int up, int down) {

        int count;
        if (up % down == 0) {
            count = up / down;
        } else {
            count = up / down + 1;
        }
        return count;
    }

    /**
     * ButterKnife.bind in the constructor fills the four annotated cells from the row view, so
     * they are set before onBindViewHolder runs.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cirlcle_text_1)
        TextView tv_cirlcle_text_1;
        @BindView(R.id.tv_cirlcle_text_2)
        TextView tv_cirlcle_text_2;
        @BindView(R.id.tv_cirlcle_text_3)
        TextView tv_cirlcle_text_3;
        @BindView(R.id.tv_cirlcle_text_4)
        TextView tv_cirlcle_text_4;

        public MyViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
