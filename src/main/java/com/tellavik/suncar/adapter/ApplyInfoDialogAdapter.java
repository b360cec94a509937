/*
 * Fills a dialog list with one row per string in mList followed by a single cancel row, so the
 * extra last position equals mList.size(). getItemViewType picks the cancel type for that
 * position, onCreateViewHolder inflates the matching layout, and onBindViewHolder either shows a
 * string and reports taps by position to the listener, or wires the cancel button to dismiss the
 * host activity's mDialog. Cancel only closes the dialog when the host is one of the four
 * ApplyInfoStep activities.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.activity.ApplyInfoStepFourActivity;
import com.tellavik.suncar.ui.activity.ApplyInfoStepOneActivity;
import com.tellavik.suncar.ui.activity.ApplyInfoStepThreeActivity;
import com.tellavik.suncar.ui.activity.ApplyInfoStepTwoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请信息选择弹框适配器
 */
public class ApplyInfoDialogAdapter extends RecyclerView.Adapter {

    //列表的item
    private static final int TYPE_LIST = 1;
    //取消按鈕
    private static final int TYPE_CANCEL = 2;

    private List<String> mList = new ArrayList<>();
    /**
     * Used to inflate rows and as the host whose mDialog the cancel row dismisses.
     */
    private Activity mActivity;
    private ItemOnClickListener mItemOnClickListener;

    public ApplyInfoDialogAdapter(Activity activity, List<String> list) {
        this.mActivity = activity;
        // Keeps the caller's list itself, not a copy, so later changes to it show after a notify
        // call.
        this.mList = list;
    }

    public interface ItemOnClickListener {
        void onClick(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any type other than TYPE_LIST gets the cancel layout; getItemViewType only ever returns
        // these two.
        if (viewType == TYPE_LIST) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_apply_info_dialog, parent, false);
            viewHolder = new ListViewHolder(view);
        } else {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_apply_info_cancel, parent, false);
            viewHolder = new CancelViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ListViewHolder) {
            ListViewHolder listViewHolder = (ListViewHolder) holder;
            // The last list row (just above the cancel row) hides its line.
            listViewHolder.line.setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);
            listViewHolder.tvItem.setText(mList.get(position));
            listViewHolder.tvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemOnClickListener != null) {
                        // Reports the position captured at bind time, which is also the index into
                        // mList.
                        mItemOnClickListener.onClick(position);
                    }
                }
            });
        } else {
            CancelViewHolder cancelViewHolder = (CancelViewHolder) holder;
            cancelViewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks each step activity type in turn; a host of any other class leaves the
                    // dialog open.
                    if (mActivity instanceof ApplyInfoStepOneActivity) {
                        ((ApplyInfoStepOneActivity) mActivity).mDialog.dismiss();
                    }
                    if (mActivity instanceof ApplyInfoStepTwoActivity) {
                        ((ApplyInfoStepTwoActivity) mActivity).mDialog.dismiss();
                    }
                    if (mActivity instanceof ApplyInfoStepThreeActivity) {
                        ((ApplyInfoStepThreeActivity) mActivity).mDialog.dismiss();
                    }
                    if (mActivity instanceof ApplyInfoStepFourActivity) {
                        ((ApplyInfoStepFourActivity) mActivity).mDialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra for the cancel row, so an empty list still shows the cancel row alone.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With mList ["A", "B"] the count is 3, positions 0 and 1 are list rows and position 2 is
        // cancel.
        if (position == mList.size()) {
            return TYPE_CANCEL;
        } else {
            return TYPE_LIST;
        }
    }

    public void setItemListener(ItemOnClickListener listener) {
        this.mItemOnClickListener = listener;
    }

    //显示列表的ViewHolder
    public class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvItem)
        TextView tvItem;
        @BindView(R.id.line)
        View line;

        public ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //取消按鈕的ViewHolder
    public class CancelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCancel)
        TextView tvCancel;

        public CancelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
