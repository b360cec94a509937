/*
 * Shows a list of dealers, one name per row, and turns a tap on a row into a request that saves
 * that dealer for the current application. The activity and list come from the constructor.
 * applyId comes from setApplyId, which must be called before a tap for the request to be sent. On
 * a successful reply the hosting SelectDealerActivity is finished with RESULT_OK; any other reply
 * or failure only shows a toast.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.R;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.CarStoreModel;
import com.tellavik.suncar.ui.activity.SelectDealerActivity;
import com.tellavik.suncar.utils.ToastUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import java.util.ArrayList;
import java.util.List;

public class DealerListAdapter extends RecyclerView.Adapter<DealerListAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Overwritten by the constructor with the caller's list itself, so getItemCount and binding
     * read whatever that list holds.
     */
    private List<CarStoreModel.DealerListBean> mList = new ArrayList<>();
    /**
     * Starts empty, so a tap only shows a toast until setApplyId supplies a non-empty value.
     */
    private String applyId = "";

    public DealerListAdapter(Activity activity, List<CarStoreModel.DealerListBean> list) {
        this.activity = activity;
        this.mList = list;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    @Override
    public DealerListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.item_dealer_list, parent, false);
        return new DealerListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DealerListAdapter.ViewHolder holder, final int position) {
        holder.tvDealer.setText(mList.get(position).getName());
        // The listener keeps the position this row was bound with and passes it to
        // saveDealerSelectResult.
        holder.llDealerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDealerSelectResult(position);
            }
        });
    }

    private void saveDealerSelectResult(int position) {
        // TextUtils.isEmpty treats both null and an empty string as empty, so either one skips the
        // request.
        if (!TextUtils.isEmpty(applyId)) {
            // The form carries the tapped dealer's id and name plus applyId; toJson turns it into
            // the request body.
            BaseForm baseForm = new BaseForm()
                    .addParam("dealerId", mList.get(position).getId())
                    .addParam("dealerName", mList.get(position).getName())
                    .addParam("applyId", applyId);
            ManagerHttp.saveDealerSelectResult(baseForm.toJson(), new OnHttpRequestListener() {
                @Override
                public void onStart(int requestCode, boolean isCache) {

                }

                @Override
                public void onNext(Object object, int requestCode, boolean isCache) {
                    NetworkBean networkBean = UtilsHttp.dealHttpData(object);
                    // Only a code of "0000" counts as success. The activity is closed with
                    // RESULT_OK only when it is a SelectDealerActivity, so in any other host a
                    // success does nothing visible.
                    if (networkBean.getCode().equals("0000")) {
                        if (activity instanceof SelectDealerActivity) {
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }
                    } else {
                        ToastUtils.showShortToast(activity, networkBean.getMsg());
                    }
                }

                @Override
                public void onCompleted(int requestCode, boolean isCache) {

                }

                @Override
                public void onError(Throwable e, int requestCode, boolean isCache) {
                    ToastUtils.showShortToast(activity, "网络错误");
                }
            });
        } else {
            ToastUtils.showShortToast(activity, "网络错误，请检查网络设置");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDealer)
        TextView tvDealer;
        @BindView(R.id.llDealerItem)
        LinearLayout llDealerItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
