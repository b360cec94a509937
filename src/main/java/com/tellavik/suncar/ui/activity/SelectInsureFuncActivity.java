/*
 * Lets the user switch on up to seven insurance items, pick an amount for items 1–4, and submit
 * the selection for a quote. Each item has an InsureQuotePriceBean whose is_on, is_mianpei, money
 * and sort fields follow that item's checkboxes and chosen amount. onCheckedChanged and
 * onEventMainThread keep the beans and the checkboxes in step. setInsureMoneyData fills the amount
 * lists and bean defaults during initData. toReportPrice sends the beans that are switched on and
 * opens the quote screen with the parsed reply.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.adapter.RVInsureFuncDetailAdapter;
import com.tellavik.suncar.event.SelectInsureFuncEvent;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.InsureQuoteDetailBean;
import com.tellavik.suncar.model.InsureQuotePriceBean;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.ui.dialog.AppProgressDialog;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import java.util.ArrayList;
import java.util.List;

public class SelectInsureFuncActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rvDetail1)
    RecyclerView rvDetail1;
    @BindView(R.id.rvDetail2)
    RecyclerView rvDetail2;
    @BindView(R.id.rvDetail3)
    RecyclerView rvDetail3;
    @BindView(R.id.rvDetail4)
    RecyclerView rvDetail4;
    @BindView(R.id.cbSelect1)
    CheckBox cbSelect1;
    @BindView(R.id.cbNotPay1)
    CheckBox cbNotPay1;
    @BindView(R.id.tvInsureType1)
    TextView tvInsureType1;
    @BindView(R.id.tvInsureMoney1)
    TextView tvInsureMoney1;
    @BindView(R.id.ivArrow1)
    ImageView ivArrow1;
    @BindView(R.id.cbSelect2)
    CheckBox cbSelect2;
    @BindView(R.id.cbNotPay2)
    CheckBox cbNotPay2;
    @BindView(R.id.tvInsureType2)
    TextView tvInsureType2;
    @BindView(R.id.tvInsureMoney2)
    TextView tvInsureMoney2;
    @BindView(R.id.ivArrow2)
    ImageView ivArrow2;
    @BindView(R.id.cbSelect3)
    CheckBox cbSelect3;
    @BindView(R.id.tvInsureType3)
    TextView tvInsureType3;
    @BindView(R.id.tvInsureMoney3)
    TextView tvInsureMoney3;
    @BindView(R.id.ivArrow3)
    ImageView ivArrow3;
    @BindView(R.id.cbSelect4)
    CheckBox cbSelect4;
    @BindView(R.id.cbNotPay4)
    CheckBox cbNotPay4;
    @BindView(R.id.tvInsureType4)
    TextView tvInsureType4;
    @BindView(R.id.tvInsureMoney4)
    TextView tvInsureMoney4;
    @BindView(R.id.ivArrow4)
    ImageView ivArrow4;
    @BindView(R.id.svList)
    ScrollView svList;
    @BindView(R.id.btnReport)
    Button btnReport;

    @BindView(R.id.cbSelect5)
    CheckBox cbSelect5;
    @BindView(R.id.cbNotPay5)
    CheckBox cbNotPay5;
    @BindView(R.id.tvInsureType5)
    TextView tvInsureType5;

    @BindView(R.id.ivAddInsure)
    ImageView ivAddInsure;
    @BindView(R.id.llList)
    LinearLayout llList;

    @BindView(R.id.cbSelect6)
    CheckBox cbSelect6;
    @BindView(R.id.tvInsureType6)
    TextView tvInsureType6;

    @BindView(R.id.cbSelect7)
    CheckBox cbSelect7;
    @BindView(R.id.tvInsureType7)
    TextView tvInsureType7;

    /**
     * Amount choices for items 1–4, filled once in setInsureMoneyData; onEventMainThread reads
     * them by the clicked position, and each list backs one horizontal RecyclerView.
     */
    private List<String> mInsureDetailList1 = new ArrayList<>();
    private List<String> mInsureDetailList2 = new ArrayList<>();
    private List<String> mInsureDetailList3 = new ArrayList<>();
    private List<String> mInsureDetailList4 = new ArrayList<>();

    /**
     * Read from the intent in initData and sent as carId, vin and businessId in the report
     * request; each is null if its extra is absent.
     */
    private String id, carId, vin;

    public static final String ID = "id";
    public static final String CAR_ID = "car_id";
    public static final String VIN = "vin";

    /**
     * One bean per item, sort 1 to 7, created once and changed in place while the screen lives.
     */
    private InsureQuotePriceBean insureBean1 = new InsureQuotePriceBean();
    private InsureQuotePriceBean insureBean2 = new InsureQuotePriceBean();
    private InsureQuotePriceBean insureBean3 = new InsureQuotePriceBean();
    private InsureQuotePriceBean insureBean4 = new InsureQuotePriceBean();
    private InsureQuotePriceBean insureBean5 = new InsureQuotePriceBean();
    private InsureQuotePriceBean insureBean6 = new InsureQuotePriceBean();
    private InsureQuotePriceBean insureBean7 = new InsureQuotePriceBean();
    /**
     * Rebuilt on every report from the beans whose is_on is true.
     */
    private List<InsureQuotePriceBean> insureList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        // Runs last, so the checkbox listeners are attached only after the beans and lists have
        // their defaults.
        setListener();
    }

    private void initView() {
        tvTitle.setText("选择方案");
        ivLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
        tvRight.setText("险种说明");
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra(ID);
        carId = getIntent().getStringExtra(CAR_ID);
        vin = getIntent().getStringExtra(VIN);
        setInsureMoneyData();
    }


    private void setListener() {
        ivLeft.setOnClickListener(this);
        btnReport.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        ivAddInsure.setOnClickListener(this);

        // Items 3, 6 and 7 have no not-pay checkbox, so only four are wired here.
        cbNotPay1.setOnCheckedChangeListener(this);
        cbNotPay2.setOnCheckedChangeListener(this);
        cbNotPay4.setOnCheckedChangeListener(this);
        cbNotPay5.setOnCheckedChangeListener(this);

        // Only items 1–4 have an arrow and a detail list.
        ivArrow1.setOnClickListener(this);
        ivArrow2.setOnClickListener(this);
        ivArrow3.setOnClickListener(this);
        ivArrow4.setOnClickListener(this);

        cbSelect1.setOnCheckedChangeListener(this);
        cbSelect2.setOnCheckedChangeListener(this);
        cbSelect3.setOnCheckedChangeListener(this);
        cbSelect4.setOnCheckedChangeListener(this);
        cbSelect5.setOnCheckedChangeListener(this);
        cbSelect6.setOnCheckedChangeListener(this);
        cbSelect7.setOnCheckedChangeListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft://返回
                finish();
                break;
            case R.id.ivArrow1://查看详情
                setIvArrowClick(rvDetail1, ivArrow1);
                break;
            case R.id.ivArrow2://查看详情
                setIvArrowClick(rvDetail2, ivArrow2);
                break;
            case R.id.ivArrow3://查看详情
                setIvArrowClick(rvDetail3, ivArrow3);
                break;
            case R.id.ivArrow4://查看详情
                setIvArrowClick(rvDetail4, ivArrow4);
                break;
            case R.id.btnReport://上报
                toReportPrice();
                break;

            case R.id.tvRight://险种说明
                // Opens a web page at the configured base address plus a fixed path.
                ActivityRouter.showNormalWebActivity(this, ServerUrlConfig.BASE + "tellavik/m/insuranceInstruction", "险种说明");
                break;

            case R.id.ivAddInsure:
                // Visibility of llList is the only state here; the icon is set to match whichever
                // visibility results.
                if (llList.getVisibility() == View.VISIBLE) {
                    ivAddInsure.setImageResource(R.drawable.icon_insure_add);
                    llList.setVisibility(View.GONE);
                } else {
                    ivAddInsure.setImageResource(R.drawable.icon_insure_delete);
                    llList.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    /**
     * 设置详情开关的点击事件
     */
    private void setIvArrowClick(RecyclerView recyclerView, ImageView imageView) {
        // The list's visibility alone decides the branch, and the icon is set to match each time,
        // so the icon and the list state stay in step.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            // 当前处于打开状态
            imageView.setImageResource(R.drawable.icon_home_problem_down);
            recyclerView.setVisibility(View.GONE);
        } else {
            // 当前处于关闭状态
            imageView.setImageResource(R.drawable.icon_home_problem_up);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void toReportPrice() {
        // Cleared first so repeated taps do not add the same beans twice.
        insureList.clear();
        List<InsureQuotePriceBean> mList = new ArrayList<>();
        mList.add(insureBean1);
        mList.add(insureBean2);
        mList.add(insureBean3);
        mList.add(insureBean4);
        mList.add(insureBean5);
        mList.add(insureBean6);
        mList.add(insureBean7);
        // Keeps item order 1 to 7; for example, with only items 2 and 5 switched on, insureList
        // becomes [insureBean2, insureBean5], and with none on it is empty.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isIs_on()) {
                insureList.add(mList.get(i));
            }
        }
        // The list is serialized to a JSON string first and then added as one parameter, so the
        // request carries it as a nested string.
        String insureListStr = GsonUtils.toJson(insureList);
        String json = new BaseForm().addParam("carId", carId).addParam("vin", vin)
                .addParam("businessId", id).addParam("insureList", insureListStr).toJson();
        // The dialog is closed in onCompleted or in onError.
        AppProgressDialog.show(this);
        ManagerHttp.selectInsureFunc(json, new OnHttpRequestListener() {


            @Override
            public void onStart(int what, boolean isCache) {

            }

            @Override
            public void onNext(Object o, int what, boolean isCache) {
                NetworkBean bean = UtilsHttp.dealHttpData(o);
                if (bean.getCode().equals("0000")) {
                    // A success reply whose data is null opens nothing.
                    if (bean.getData() != null) {
                        InsureQuoteDetailBean quoteBean = GsonUtils.fromJson(bean.getData(), InsureQuoteDetailBean.class);
                        ActivityRouter.showInsureQuoteActivity(SelectInsureFuncActivity.this, quoteBean);
                    }
                } else {
                    showMsg(bean.getMsg());
                }
            }

            @Override
            public void onCompleted(int what, boolean isCache) {
                AppProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e, int what, boolean isCache) {
                AppProgressDialog.dismiss();
                e.printStackTrace();
                showMsg("网络错误！");
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Rules kept here: checking a not-pay box also checks its select box and sets both flags.
        // Unchecking a select box clears its not-pay box and both flags. So is_mianpei is never
        // true while is_on is false.
        switch (buttonView.getId()) {
            case R.id.cbNotPay1:
                if (isChecked) {
                    // setChecked fires this method again for cbSelect1 when its state changes, and
                    // that branch sets is_on too; the explicit calls below give the same result
                    // when it was already checked.
                    cbSelect1.setChecked(true);
                    insureBean1.setIs_on(true);
                    insureBean1.setIs_mianpei(true);
                } else {
                    insureBean1.setIs_mianpei(false);
                }
                break;

            case R.id.cbNotPay2:
                if (isChecked) {
                    cbSelect2.setChecked(true);
                    insureBean2.setIs_on(true);
                    insureBean2.setIs_mianpei(true);
                } else {
                    insureBean2.setIs_mianpei(false);
                }
                break;
            case R.id.cbNotPay4:
                if (isChecked) {
                    cbSelect4.setChecked(true);
                    insureBean4.setIs_on(true);
                    insureBean4.setIs_mianpei(true);
                } else {
                    insureBean4.setIs_mianpei(false);
                }
                break;
            case R.id.cbNotPay5:
                if (isChecked) {
                    cbSelect5.setChecked(true);
                    insureBean5.setIs_on(true);
                    insureBean5.setIs_mianpei(true);
                } else {
                    insureBean5.setIs_mianpei(false);
                }

                break;

            case R.id.cbSelect1:
                if (isChecked) {
                    insureBean1.setIs_on(true);
                } else {
                    // Unchecking the not-pay box re-enters this method under cbNotPay1, which
                    // already clears is_mianpei; the calls below set the same values.
                    cbNotPay1.setChecked(false);
                    insureBean1.setIs_on(false);
                    insureBean1.setIs_mianpei(false);
                }

                break;
            case R.id.cbSelect5:
                if (isChecked) {
                    insureBean5.setIs_on(true);
                } else {
                    cbNotPay5.setChecked(false);
                    insureBean5.setIs_on(false);
                    insureBean5.setIs_mianpei(false);
                }
                break;
            case R.id.cbSelect2:
                if (isChecked) {
                    insureBean2.setIs_on(true);
                } else {
                    cbNotPay2.setChecked(false);
                    insureBean2.setIs_on(false);
                    insureBean2.setIs_mianpei(false);
                }

                break;
            case R.id.cbSelect4:
                if (isChecked) {
                    insureBean4.setIs_on(true);

                } else {
                    cbNotPay4.setChecked(false);
                    insureBean4.setIs_on(false);
                    insureBean4.setIs_mianpei(false);
                }
                break;
            // Items 3, 6 and 7 have no not-pay box, so unchecking only resets the two bean flags.
            case R.id.cbSelect3:
                if (isChecked) {
                    insureBean3.setIs_on(true);
                } else {
                    insureBean3.setIs_on(false);
                    insureBean3.setIs_mianpei(false);
                }

                break;
            case R.id.cbSelect6:
                if (isChecked) {
                    insureBean6.setIs_on(true);
                } else {
                    insureBean6.setIs_on(false);
                    insureBean6.setIs_mianpei(false);
                }
                break;
            case R.id.cbSelect7:
                if (isChecked) {
                    insureBean7.setIs_on(true);
                } else {
                    insureBean7.setIs_on(false);
                    insureBean7.setIs_mianpei(false);
                }
                break;

        }

    }


    /**
     * 接收险种金额选择事件，然后将所选金额显示在险种金额位置
     */
    public void onEventMainThread(SelectInsureFuncEvent event) {
        // sort 1 to 4 picks the amount list, bean and views to update, and any other value is
        // ignored. position must be a valid index into that list, or get throws
        // IndexOutOfBoundsException.
        int sort = event.getSort();
        int position = event.getClickPosition();
        switch (sort) {
            case 1:
                // Example: sort 1 with position 2 stores and shows "3万" and switches item 1 on.
                insureBean1.setMoney(mInsureDetailList1.get(position));
                tvInsureMoney1.setText(mInsureDetailList1.get(position));
                insureBean1.setIs_on(true);
                // Checking the box also runs onCheckedChanged for it when the state changes, which
                // sets is_on again.
                cbSelect1.setChecked(true);
                break;
            case 2:
                insureBean2.setMoney(mInsureDetailList2.get(position));
                tvInsureMoney2.setText(mInsureDetailList2.get(position));
                insureBean2.setIs_on(true);
                cbSelect2.setChecked(true);
                break;
            case 3:
                insureBean3.setMoney(mInsureDetailList3.get(position));
                tvInsureMoney3.setText(mInsureDetailList3.get(position));
                insureBean3.setIs_on(true);
                cbSelect3.setChecked(true);
                break;
            case 4:
                insureBean4.setMoney(mInsureDetailList4.get(position));
                tvInsureMoney4.setText(mInsureDetailList4.get(position));
                insureBean4.setIs_on(true);
                cbSelect4.setChecked(true);
                break;
        }
    }

    private void setInsureMoneyData() {

        // i runs from 1 to 5, so lists 1 and 2 each get five entries, "1万" through "5万", with
        // valid positions 0 to 4.
        for (int i = 1; i < 6; i++) {
            mInsureDetailList1.add(i + "万");
            mInsureDetailList2.add(i + "万");
        }
        // List 3 gets two entries and list 4 four, so their valid positions are 0–1 and 0–3.
        mInsureDetailList3.add("国产");
        mInsureDetailList3.add("进口");
        mInsureDetailList4.add("2000");
        mInsureDetailList4.add("5000");
        mInsureDetailList4.add("1万");
        mInsureDetailList4.add("2万");

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this);

        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);

        rvDetail1.setLayoutManager(linearLayoutManager1);
        rvDetail2.setLayoutManager(linearLayoutManager2);
        rvDetail3.setLayoutManager(linearLayoutManager3);
        rvDetail4.setLayoutManager(linearLayoutManager4);

        // The sort values go out with each bean in the report, and for items 1–4 they match the
        // numbers given to the adapters and the cases in onEventMainThread.
        insureBean1.setSort(1);
        insureBean2.setSort(2);
        insureBean3.setSort(3);
        insureBean4.setSort(4);
        insureBean5.setSort(5);
        insureBean6.setSort(6);
        insureBean7.setSort(7);

        // Each of items 1–4 starts with the first entry of its list, for example item 4 with
        // "2000"; items 5–7 have no amount list and start with an empty money value.
        insureBean1.setMoney(mInsureDetailList1.get(0));
        insureBean2.setMoney(mInsureDetailList2.get(0));
        insureBean3.setMoney(mInsureDetailList3.get(0));
        insureBean4.setMoney(mInsureDetailList4.get(0));
        insureBean5.setMoney("");
        insureBean6.setMoney("");
        insureBean7.setMoney("");

        insureBean1.setIs_mianpei(false);
        insureBean2.setIs_mianpei(false);
        insureBean3.setIs_mianpei(false);
        insureBean4.setIs_mianpei(false);
        insureBean5.setIs_mianpei(false);
        insureBean6.setIs_mianpei(false);
        insureBean7.setIs_mianpei(false);

        // Every item starts switched off, so a report sent before any change carries an empty
        // insureList.
        insureBean1.setIs_on(false);
        insureBean2.setIs_on(false);
        insureBean3.setIs_on(false);
        insureBean4.setIs_on(false);
        insureBean5.setIs_on(false);
        insureBean6.setIs_on(false);
        insureBean7.setIs_on(false);

        // The third argument matches the sort cases handled in onEventMainThread.
        RVInsureFuncDetailAdapter adapter1 = new RVInsureFuncDetailAdapter(this, mInsureDetailList1, 1);
        RVInsureFuncDetailAdapter adapter2 = new RVInsureFuncDetailAdapter(this, mInsureDetailList2, 2);
        RVInsureFuncDetailAdapter adapter3 = new RVInsureFuncDetailAdapter(this, mInsureDetailList3, 3);
        RVInsureFuncDetailAdapter adapter4 = new RVInsureFuncDetailAdapter(this, mInsureDetailList4, 4);

        rvDetail1.setAdapter(adapter1);
        rvDetail2.setAdapter(adapter2);
        rvDetail3.setAdapter(adapter3);
        rvDetail4.setAdapter(adapter4);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_insure_func;
    }
}
