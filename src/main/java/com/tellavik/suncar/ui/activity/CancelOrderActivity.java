/*
 * Lets the user cancel a deposit order by picking one of four preset reasons or typing a custom
 * one, then sends the cancellation to the server. onCreate reads the order info from the intent
 * and the reason strings from resources, and gathers the four reason rows into mViewList. initView
 * then fills the title and deposit texts and watches the text box. mClickIndex is the shared
 * selection state: 0 to 3 points at a preset row and into mReasonArray, and -1 means the typed
 * text is the reason.
 */
package com.tellavik.suncar.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellavik.suncar.R;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.ToPayInfo;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 取消定金
 */
public class CancelOrderActivity extends BaseActivity {

  @BindView(R.id.ivLeft)
  ImageView mIvLeft;
  @BindView(R.id.tvTitle)
  TextView mTvTitle;
  @BindView(R.id.cancel_action0)
  RelativeLayout mCancelAction0;
  @BindView(R.id.cancel_action1)
  RelativeLayout mCancelAction1;
  @BindView(R.id.cancel_action2)
  RelativeLayout mCancelAction2;
  @BindView(R.id.cancel_action3)
  RelativeLayout mCancelAction3;
  @BindView(R.id.cancel_reason)
  EditText mCancelReason;
  @BindView(R.id.cancel_order)
  TextView mCancelOrder;
  @BindView(R.id.txt_info_tip)
  TextView mTxtInfoTip;
  @BindView(R.id.txt_info_tip2)
  TextView mTxtInfoTip2;
  @BindView(R.id.order_cancel_layout)
  NestedScrollView mOrderCancelLayout;
  @BindView(R.id.cancel_result_layout)
  RelativeLayout mCancelResultLayout;
  /**
   * Preset reason texts; cancelOrder indexes this array with mClickIndex, so it needs at least as
   * many entries as there are rows.
   */
  private String[] mReasonArray;
  private ToPayInfo mToPayInfo;
  /**
   * The four reason rows in index order, so a row's position here matches the mClickIndex value
   * set when it is tapped.
   */
  private List<ViewGroup> mViewList = new ArrayList<>();
  /**
   * Starts at 0, so the first preset reason is sent if the user submits without choosing.
   */
  private int mClickIndex = 0;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_cancel_order;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Read under the key "to_pay_info"; initView and cancelOrder dereference it, so the caller
    // must supply it.
    mToPayInfo = (ToPayInfo) getIntent().getSerializableExtra("to_pay_info");

    mReasonArray = getResources().getStringArray(R.array.cancel_order_reason);

    // Added in the same order as cancel_action0 to 3, so list positions equal the indices set in
    // onViewClicked.
    mViewList.add(mCancelAction0);
    mViewList.add(mCancelAction1);
    mViewList.add(mCancelAction2);
    mViewList.add(mCancelAction3);
    initView();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mViewList.clear();
  }

  private void initView() {
    mIvLeft.setVisibility(View.VISIBLE);
    mIvLeft.setImageResource(R.drawable.icon_left_arrow);
    mTvTitle.setText("取消订单");

    // Fills the %s slots with the deposit amount and the amount it offsets, both taken from
    // mToPayInfo.
    mTxtInfoTip.setText(String.format("确定要退出%s元定金抵%s元活动吗？", mToPayInfo.getMoney(), mToPayInfo.getPreMoney()));
    mTxtInfoTip2.setText(String.format("如您退款，%s元定金将按原路退回！", mToPayInfo.getMoney()));

    mCancelReason.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Any typed text switches the reason to the text box (-1) and clears every row's
          // highlight; emptying the box falls back to row 0.
          if (s.length() > 0) {
              mClickIndex = -1;
          } else {
              mClickIndex = 0;
          }
          updateView();
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  private void updateView() {
    // Repaints all four rows: the row at mClickIndex gets the selected background and orange text,
    // and the rest get the unselected look; with -1 no row matches. Child 0 of each row must be a
    // TextView for the cast.
    for (int i = 0; i < mViewList.size(); i++) {
      TextView mTextView = (TextView) mViewList.get(i).getChildAt(0);
      if (mClickIndex == i) {
        mViewList.get(i).setBackgroundResource(R.drawable.cancel_order_bg_select);
        mTextView.setTextColor(Color.parseColor("#ff6c00"));
      } else {
        mViewList.get(i).setBackgroundResource(R.drawable.cancel_order_bg_un_select);
        mTextView.setTextColor(Color.parseColor("#666666"));
      }
    }
  }

  // 取消预定
  private void cancelOrder() {
      // With -1 the typed text is sent, otherwise the preset string at that index; for example,
      // tapping row 2 sends mReasonArray[2].
      String reason = mClickIndex == -1? mCancelReason.getText().toString() : mReasonArray[mClickIndex];
    // Sends the order's outTradeNo, and the reason as remark, in a JSON form; the result arrives
    // through the listener below.
    ManagerHttp.cancelOrder(new BaseForm().addParam("outTradeNo",mToPayInfo.getOutTradeNo())
            .addParam("remark", reason)
            .toJson(), new OnHttpRequestListener() {
      @Override
      public void onStart(int what, boolean isCache) {

      }

      @Override
      public void onError(Throwable e, int what, boolean isCache) {
        // A failed request reports a network error and leaves the form in place.
        e.printStackTrace();
        showMsg("网络错误！");
      }

      @Override
      public void onNext(Object o, int what, boolean isCache) {
        // The server message is shown whatever the code. Only "0000" hides the form, shows the
        // result panel and swaps the back arrow for a close icon, which still finishes the page
        // through ivLeft.
        NetworkBean bean = UtilsHttp.dealHttpData(o);
        showMsg(bean.getMsg());
        if (bean.getCode().equals("0000")) {
          mCancelResultLayout.setVisibility(View.VISIBLE);
          mOrderCancelLayout.setVisibility(View.GONE);
          mIvLeft.setImageResource(R.drawable.icon_close_black);
        }
      }

      @Override
      public void onCompleted(int what, boolean isCache) {

      }
    });
  }

  @OnClick({R.id.ivLeft, R.id.cancel_action0,
          R.id.cancel_action1, R.id.cancel_action2,
          R.id.cancel_action3, R.id.cancel_order})
  public void onViewClicked(View view) {
    // Each reason row stores its index and repaints, the back icon finishes the page, and the
    // submit button sends the request.
    switch (view.getId()) {
      case R.id.ivLeft:
        finish();
        break;
      case R.id.cancel_action0:
        mClickIndex = 0;
        updateView();
        break;
      case R.id.cancel_action1:
        mClickIndex = 1;
        updateView();
        break;
      case R.id.cancel_action2:
        mClickIndex = 2;
        updateView();
        break;
      case R.id.cancel_action3:
        mClickIndex = 3;
        updateView();
        break;
      case R.id.cancel_order:
        cancelOrder();
        break;
        default:
            break;
    }
  }
}
