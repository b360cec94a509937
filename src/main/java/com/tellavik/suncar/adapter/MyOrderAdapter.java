/*
 * Shows a list of orders in a RecyclerView, one row per OrderModel, filled with dealer, car,
 * payment, time and image data. ViewHolder binds its views through ButterKnife when it is created.
 * onBindViewHolder copies one order into those views and attaches click handlers, which hand off
 * to ActivityRouter to open a store map or a call screen. The list is held by reference, so the
 * caller must notify the adapter after changing it.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.App;
import com.tellavik.suncar.R;
import com.tellavik.suncar.model.CarStoreModel;
import com.tellavik.suncar.model.OrderModel;
import com.tellavik.suncar.utils.GlideUtils;
import com.tellavik.suncar.utils.SpUtils;
import com.tellavik.suncar.utils.TimeUtils;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {
    private Activity mActivity;
    private List<OrderModel> mList;

    /**
     * The list parameter is raw, and onBindViewHolder reads each element as an OrderModel, so
     * every element must be one.
     */
    public MyOrderAdapter(Activity activity, List list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(mActivity).inflate(R.layout.item_my_order, parent, false);

        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The order's content goes into the first-pay field, and create_time is formatted with
        // TimeUtils' default format. Both listeners are set again on every bind, so a recycled row
        // always acts on the order it currently shows.
        final OrderModel orderModel = mList.get(position);
        //地址
        holder.tvAddress.setText(orderModel.getDealer_address());
        //车名
        holder.tvCarName.setText(orderModel.getCar_name());
        //电话
        holder.tvPhone.setText(orderModel.getDealer_phone());
        //首付
        holder.tvFirstPay.setText(orderModel.getContent());
        //店名
        holder.tvStore.setText(orderModel.getDealer_name());
        //时间
        holder.tvTime.setText(TimeUtils.getTime(orderModel.getCreate_time(), TimeUtils.DEFAULT_DATE_FORMAT));
        //图片
        GlideUtils.loadImage(mActivity, holder.ivCarImg, orderModel.getUrl());

        //地址
        holder.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the saved location under the key "user_loaction" and falls back to the
                // given default city name when nothing is saved.
                String city_str = SpUtils.getString(App.getInstance(), "user_loaction", "上海市");
                // The map screen takes a dealer record, so one is built from the order's dealer
                // fields and image url, with city and province left blank.
                CarStoreModel.DealerListBean model = new CarStoreModel.DealerListBean();
                model.setAddress(orderModel.getDealer_address());
                model.setJoin_phone(orderModel.getDealer_phone());
                model.setName(orderModel.getDealer_name());
                model.setUrl(orderModel.getUrl());
                model.setCity_str("");
                model.setProv_str("");

                ActivityRouter.showStoreMapActivity(mActivity, model, city_str);
            }
        });

        //电话
        holder.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number comes from the view's trimmed text rather than from the model, so the
                // call screen gets exactly what the row displays.
                String phone = holder.tvPhone.getText().toString().trim();
                ActivityRouter.showCallPhoneActivity(mActivity, phone);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.ivCarImg)
        ImageView ivCarImg;
        @BindView(R.id.tvCarName)
        TextView tvCarName;
        @BindView(R.id.tvFirstPay)
        TextView tvFirstPay;
        @BindView(R.id.tvStore)
        TextView tvStore;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvPhone)
        TextView tvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
