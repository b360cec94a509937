/*
 * Shows at most the first five road-rescue phone entries. When there are more, an arrow on the
 * fifth row opens a dialog that lists the rest through RVRoadAssistDialogAdapter. The adapter is
 * its own click listener for that arrow and for the dialog's close icon. isShowDialog, mDialog and
 * the saved fifth-row holder carry the dialog state between the arrow taps and the dismiss
 * listener.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.model.MineCenterBean;

import java.util.ArrayList;
import java.util.List;

public class RVRoadAssistPhoneAdapter extends RecyclerView.Adapter<RVRoadAssistPhoneAdapter.ViewHolder>implements View.OnClickListener {
    private Activity mActivity;
    private Dialog mDialog;
    /**
     * Held by reference, not copied. mMoreList is later cut from it.
     */
    private List<MineCenterBean.RoadRescueBean> mList = new ArrayList<>();
    /**
     * Starts empty. It only changes when the dialog opens with more than five entries.
     */
    private List<MineCenterBean.RoadRescueBean> mMoreList = new ArrayList<>();
    /**
     * The holder bound to the fifth row, the one that owns the arrow; the arrow icon changes go
     * through it.
     */
    private ViewHolder viewHolder;
    /**
     * true from the moment the dialog is shown until its dismiss listener runs. It decides whether
     * an arrow tap opens or closes the dialog.
     */
    private boolean isShowDialog = false;

    /**
     * The raw list is stored as is and must hold MineCenterBean.RoadRescueBean items. Binding
     * casts each item it reads to that type.
     */
    public RVRoadAssistPhoneAdapter(Activity activity, List list) {
        mActivity = activity;
        this.mList = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_road_assist_phone, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The last visible row drops its divider. With 8 entries getItemCount is 5, so the row at
        // position 4 hides the line even though more entries follow.
        holder.line.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        holder.tvPhoneType.setText(mList.get(position).getName());
        holder.tvPhoneNumber.setText(mList.get(position).getPhone());
        // Shows the arrow only at position 4, and only when an entry exists past it. 6 entries
        // show it; exactly 5 entries do not.
        holder.ivArrow.setVisibility(mList.size() > 5 && position == 4 ? View.VISIBLE : View.GONE);
        if (position == 4) {
            // Holders are recycled, so this is reassigned each time position 4 is bound again.
            viewHolder = holder;
        }
        // Every row gets the listener, but only the arrow at position 4 is ever visible. Arrows
        // left GONE take no touches.
        holder.ivArrow.setOnClickListener(this);
        holder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityRouter.showCallPhoneActivity(mActivity, mList.get(position).getPhone());
            }
        });

    }

    @Override
    public int getItemCount() {
        // Caps the row count at five. 3 entries give 3 rows and 9 entries give 5. The entries that
        // are left out are shown by the dialog.
        return mList.size() < 5 ? mList.size() : 5;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivArrow:
                //展示更多数据页面
                if (!isShowDialog) {
                    // Opening switches the arrow to the up icon. The dismiss listener set in
                    // setClick switches it back.
                    showDialog();
                    viewHolder.ivArrow.setImageResource(R.drawable.icon_home_problem_up);
                    isShowDialog = true;
                } else {
                    // A tap while the dialog is open only dismisses it. The flag and the icon are
                    // reset by the dismiss listener, not here.
                    mDialog.dismiss();
                }
                break;
            // The close icon inside the dialog shares this listener, registered in setClick.
            case R.id.ivClose:
                mDialog.dismiss();
                break;
            default:
        }
    }
    /**
     * Builds a new Dialog on each call, spreads its content to the full screen width in pixels and
     * centres it. It then fills the list and wires the clicks.
     */
    private void showDialog() {
        mDialog = new Dialog(mActivity, R.style.BottomDialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_road_assist_phone, null);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        // The params are read only after setContentView, which attaches the view to the dialog
        // window and gives it layout params to edit.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int width = mActivity.getResources().getDisplayMetrics().widthPixels; //获取屏幕宽度
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.show();
        // Must run before setClick, which hands mMoreList to the inner adapter.
        addMoreList();
        setClick(view);
    }
    private void addMoreList() {
        // Takes the entries from index 5 on, the ones getItemCount leaves out. With 8 entries
        // these are indices 5 to 7. subList gives a view backed by mList. With 5 or fewer entries,
        // mMoreList keeps its previous value.
        if (mList.size() > 5) {
            mMoreList = mList.subList(5, mList.size());
        }
    }

    private void setClick(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rvInsurePhone);
        ImageView ivClose = view.findViewById(R.id.ivClose);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(new RVRoadAssistDialogAdapter(mActivity, mMoreList));
        ivClose.setOnClickListener(this);
        // Runs on every dismissal, whether from a second arrow tap, the close icon or a touch
        // outside, so the down icon and the flag are restored each time.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                viewHolder.ivArrow.setImageResource(R.drawable.icon_down_arrow);
                isShowDialog = false;
            }
        });
    }

    /**
     * Its fields are filled by RVRoadAssistPhoneAdapter$ViewHolder_ViewBinding through the
     * ButterKnife.bind call below.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPhoneType)
        TextView tvPhoneType;
        @BindView(R.id.tvPhoneNumber)
        TextView tvPhoneNumber;
        @BindView(R.id.ivArrow)
        ImageView ivArrow;
        @BindView(R.id.ivPhone)
        ImageView ivPhone;//打电话
        @BindView(R.id.line)
        View line;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
