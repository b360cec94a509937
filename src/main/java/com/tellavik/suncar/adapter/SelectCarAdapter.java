/*
 * Shows cars from a SelectCarListBean, each row with its image, name, guide price, down payment
 * and monthly payment. Tapping a row opens a car detail screen for the stored user city. setData
 * replaces the car list, the tag list and the tag base URL together, then refreshes.
 * onBindViewHolder matches the row's car id against the tag list to decide whether the tag image
 * shows.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.tellavik.suncar.App;
import com.tellavik.suncar.R;
import com.tellavik.suncar.model.SelectCarListBean;
import com.tellavik.suncar.utils.GlideUtils;
import com.tellavik.suncar.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCarAdapter extends RecyclerView.Adapter<SelectCarAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 until setData supplies a list.
     */
    private List<SelectCarListBean.selectCarBean> mList = new ArrayList<>();
    private List<SelectCarListBean.CarTagInfo> mCarTagList = new ArrayList<>();
    private Activity mActivity;
    private String tagMainUrl = "";

    public SelectCarAdapter(Activity activity) {

        mActivity = activity;
    }

    public void setData(SelectCarListBean baseData) {

        // A null bean is ignored and the current rows stay. All three values come from the same
        // bean, so the tag lookups match the car list.
        if (baseData != null) {
            mList = baseData.getSelectCarList();
            mCarTagList = baseData.getCarTagInfo();
            tagMainUrl = baseData.getTagMainUrl();
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_select_car, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //为ViewHold里面的控件赋值直接对其进行操作
        GlideUtils.loadImage(mActivity, holder.ivCarImg, mList.get(position).getUrl());
        holder.tvCarName.setText(mList.get(position).getCar_name());
        holder.tvGuideMoney.setText("厂商指导价：" + mList.get(position).getPrice_guide() + "元");
        holder.tvFirstPay.setText("¥" + mList.get(position).getFirstpay());
        holder.tvMonthPay.setText("月供" + mList.get(position).getRent() + "元起");

        holder.llItemCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The city is read when the row is tapped, not when it is bound, and falls back to
                // 上海市 when nothing is stored.
                String city = SpUtils.getString(App.getInstance(), "user_loaction", "上海市");
                ActivityRouter.showCarDetailNewActivity(mActivity, mList.get(position).getCar_id(), mList.get(position).getFunc_id(), city);
            }
        });

        // Tags are tried only when there is at least one tag entry and a non-empty base URL. Each
        // image URL is tagMainUrl followed by the entry's own path.
        if (mCarTagList != null && mCarTagList.size() > 0 && !TextUtils.isEmpty(tagMainUrl)) {
            for (int i = 0; i < mCarTagList.size(); i++) {
                // Every matching entry loads into the same ImageView, so with several matches the
                // last entry's image is requested last.
                if (mCarTagList.get(i).getCarId() == mList.get(position).getCar_id()) {
                    mList.get(position).setHaveTag(true);
                    holder.ivTag.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(mActivity, holder.ivTag, tagMainUrl + mCarTagList.get(i).getTagImgUrl());
                }
            }
        }
        // GONE also frees the tag's space. Hiding here undoes a tag left visible by a recycled
        // holder for a car with no mark.
        if (!mList.get(position).isHaveTag()) {
            holder.ivTag.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }

    /**
     * ButterKnife.bind fills the seven annotated views, so every field is set before
     * onBindViewHolder uses it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.llItemCar)
        LinearLayout llItemCar;
        @BindView(R.id.ivCarImg)
        ImageView ivCarImg;
        @BindView(R.id.tvCarName)
        TextView tvCarName;
        @BindView(R.id.tvGuideMoney)
        TextView tvGuideMoney;
        @BindView(R.id.tvFirstPay)
        TextView tvFirstPay;
        @BindView(R.id.tvMonthPay)
        TextView tvMonthPay;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
