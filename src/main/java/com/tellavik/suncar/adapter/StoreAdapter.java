/*
 * Lists car dealers, each row with a photo, name and address, and hands every row action back to
 * the owning StoreFragment. The fragment supplies the list at construction. It then receives the
 * map, phone, photo and store-page taps together with the row's DealerListBean. onBindViewHolder
 * only fills the views and picks how the store link looks and responds.
 */
package com.tellavik.suncar.adapter;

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

import com.tellavik.suncar.R;
import com.tellavik.suncar.model.CarStoreModel;
import com.tellavik.suncar.ui.fragment.StoreFragment;
import com.tellavik.suncar.utils.GlideUtils;
import com.tellavik.suncar.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter {

    private StoreFragment mFragment;
    /**
     * The constructor replaces this initial list with the caller's, and getItemCount reads its
     * size on every call.
     */
    private List<CarStoreModel.DealerListBean> mList = new ArrayList<>();

    public StoreAdapter(StoreFragment fragment, List<CarStoreModel.DealerListBean> list) {

        mFragment = fragment;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The fragment's activity serves as the context here and when binding, so the fragment
        // must be attached while rows are created and bound.
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.item_store, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // bean is final so each click listener keeps this row's dealer instead of reading the list
        // again at tap time.
        final CarStoreModel.DealerListBean bean = mList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvAddress.setText(bean.getAddress());
        viewHolder.tvName.setText(bean.getName());
        GlideUtils.loadImage(mFragment.getActivity(), viewHolder.ivCarImg, bean.getUrl(), R.drawable.store_default);
        viewHolder.tvLookMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mFragment.onItemClick(bean);
            }
        });
        viewHolder.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mFragment.phoneClick(bean);
            }
        });
        viewHolder.ivCarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mFragment.imageClick(bean);
            }
        });
        // Both branches set the color and a new listener, so a recycled holder never keeps the
        // previous dealer's link state. With no shop URL the link turns gray and a tap only shows
        // a toast.
        if (TextUtils.isEmpty(bean.getShopUrl())) {
            viewHolder.tvToStore.setTextColor(mFragment.getActivity().getResources().getColor(R.color.text_hint_gray));
            viewHolder.tvToStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ToastUtils.showShortToast(mFragment.getActivity(), "暂无门店详情");
                }
            });
        } else {
            viewHolder.tvToStore.setTextColor(mFragment.getActivity().getResources().getColor(R.color.text_light_blue));
            viewHolder.tvToStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mFragment.toStoreClick(bean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }

    /**
     * ButterKnife.bind fills the seven annotated views from the row, so they are set before
     * onBindViewHolder assigns text and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;
        @BindView(R.id.tvToStore)
        TextView tvToStore;
        @BindView(R.id.tvLookMap)
        TextView tvLookMap;
        @BindView(R.id.tvCall)
        TextView tvCall;
        @BindView(R.id.ivCarImg)
        ImageView ivCarImg;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvName)
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
