/*
 * Shows a province list fetched from the server, grouped under pinned letter headers with a side
 * letter index, and returns the chosen place to the caller as an activity result. onCreate wires
 * the back arrow and starts the request. On a success code the reply is parsed, sorted by the
 * first character of each province's letter name and grouped by that name. Per-letter start
 * positions are then worked out before the adapter and the index bar are built. Tapping a row
 * either opens the city list for that province with REQUEST_CODE or, for a row flagged as a city,
 * returns its name at once, and a reply from the city list is copied into this screen's own
 * result.
 */
package com.tellavik.suncar.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.AllProvinceListAdapter;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.AllProvinceBean;
import com.tellavik.suncar.ui.base.BaseActivity;
import com.tellavik.suncar.ui.dialog.AppProgressDialog;
import com.tellavik.suncar.ui.view.BladeView;
import com.tellavik.suncar.ui.view.PinnedHeaderListView;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：选择全国省份的页面
 * <p>
 */

public class AllProvinceListActivity extends BaseActivity {

    /**
     * Request code for the city list opened from a row tap; onActivityResult passes on only
     * results that carry it.
     */
    public static final int REQUEST_CODE = 1001;
    /**
     * Result extra keys; onActivityResult also reads the city list's reply under these same keys.
     */
    public static final String PROVINCE = "province";
    public static final String CITY = "city";

    /**
     * Distinct letter names that head groups, kept sorted; index i here lines up with index i in
     * mPositions.
     */
    private List<String> mLetterList = new ArrayList<>();
    /**
     * Provinces grouped by their whole letter name, filled from the already sorted list.
     */
    private Map<String, List<AllProvinceBean.ProvListBean>> mMap;
    private Map<String, Integer> mFirstLetterIndexMap; //保存首字母和数字索引的map
    /**
     * First row of each letter group in the flattened list, in the same order as mLetterList; it
     * is handed to the adapter.
     */
    private List<Integer> mPositions;

    private List<AllProvinceBean.ProvListBean> mProvinceList = new ArrayList<>();
    private AllProvinceListAdapter mAdapter;
    /**
     * Letter names that do not match this pattern get no group and no index entry, though they
     * stay in mProvinceList.
     */
    private static final String FORMAT = "^[a-z,A-Z].*$";

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.lvLetterList)
    PinnedHeaderListView mListView;
    @BindView(R.id.letterIndex)
    BladeView mLetter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_province;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView(){
        tvTitle.setText("选择城市");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        getProvinceList();
    }

    private void setListener(){
        if (mAdapter != null){
            mAdapter.setItemListener(new AllProvinceListAdapter.ItemOnClickListener() {
                @Override
                public void onClick(int position) {
                    // Row positions index mProvinceList directly. An iscity of 0 opens that
                    // province's city list; any other value is taken as the final pick, and its
                    // catalog name fills both PROVINCE and CITY.
                    if (mProvinceList.get(position).getIscity() == 0){
                        //去选择城市
                        ActivityRouter.showAllCityListActivity(AllProvinceListActivity.this, mProvinceList.get(position).getCatalogid(), mProvinceList.get(position).getCatalogname(), REQUEST_CODE);
                    }else {
                        //直接回调
                        Intent intent = new Intent();
                        intent.putExtra(PROVINCE, mProvinceList.get(position).getCatalogname());
                        intent.putExtra(CITY, mProvinceList.get(position).getCatalogname());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result leaves this screen open; only an OK reply with data to
        // REQUEST_CODE closes it.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE && data != null){
            String province = data.getStringExtra(PROVINCE);
            String city = data.getStringExtra(CITY);
            Intent intent = new Intent();
            intent.putExtra(PROVINCE, province);
            intent.putExtra(CITY, city);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 获取全国省级列表
     */
    private void getProvinceList() {
        // The dialog is dismissed in onError or onCompleted, not in onNext.
        AppProgressDialog.show(this);
        ManagerHttp.getAllProvinceList(new OnHttpRequestListener() {
            @Override
            public void onStart(int tag, boolean isCache) {

            }

            @Override
            public void onNext(Object obj, int tag, boolean isCache) {
                NetworkBean networks = UtilsHttp.dealHttpData(obj);
                // Codes other than 0000 show the server message; a success with null or empty data
                // leaves the current list untouched.
                if (networks.getCode().equals("0000")) {
                    if (networks.getData() != null && networks.getData().length() > 0) {
                        AllProvinceBean bean = GsonUtils.fromJson(networks.getData(), AllProvinceBean.class);
                        // initProvinceList sorts this list in place, so it must run before
                        // refreshView builds rows from it.
                        mProvinceList.clear();
                        mProvinceList.addAll(bean.getProvList());
                        initProvinceList(mProvinceList);
                        refreshView(mProvinceList);
                    }
                } else{
                    showMsg(networks.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int tag, boolean isCache) {
                showMsg("网络错误");
                e.printStackTrace();
                AppProgressDialog.dismiss();
            }

            @Override
            public void onCompleted(int tag, boolean isCache) {
                AppProgressDialog.dismiss();
            }
        });
    }

    /**
     * Sorting comes first so each letter group is filled in sorted order. Positions are then
     * running totals of the group sizes in letter order; for example, letters A, B and C holding
     * 2, 3 and 1 provinces give positions 0, 2 and 5.
     */
    private void initProvinceList(List<AllProvinceBean.ProvListBean> list){
        sortProvinceList(list);
        saveProvinceInfoToListByLetter(list);
        mFirstLetterIndexMap = new HashMap<>();
        mPositions = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < mLetterList.size(); i++){
            mFirstLetterIndexMap.put(mLetterList.get(i), count);
            mPositions.add(count);
            count += mMap.get(mLetterList.get(i)).size();
        }
        initPinyin();
    }


    private void refreshView(List<AllProvinceBean.ProvListBean> list){
        // A fresh pinned header view is inflated and set on every refresh.
        mListView.setPinnedHeaderView(getActivity().getLayoutInflater().inflate(R.layout.pinned_listview_head, mListView, false));
        if (mAdapter == null){
            mAdapter = new AllProvinceListAdapter(AllProvinceListActivity.this, list, mLetterList, mPositions);
            mListView.setAdapter(mAdapter);
            // The row listener is attached only once, when the adapter is first created, because
            // setListener needs a non-null adapter.
            setListener();
        }else{
            mAdapter.RefreshData(list);
        }
        // The adapter is also the list's scroll listener and is registered again on each refresh.
        mListView.setOnScrollListener(mAdapter);
    }

    /**
     * 将省份按照拼音首字母进行排序
     *
     * @param mProvinceList
     */
    private void sortProvinceList(List<AllProvinceBean.ProvListBean> mProvinceList) {
        // Only the first character of the letter name is compared. Collections.sort is stable, so
        // ties keep their server order, and an empty letter name would throw
        // StringIndexOutOfBoundsException.
        Collections.sort(mProvinceList, new Comparator<AllProvinceBean.ProvListBean>() {
            @Override
            public int compare(AllProvinceBean.ProvListBean lhs, AllProvinceBean.ProvListBean rhs) {
                if (lhs.getLname().charAt(0) > rhs.getLname().charAt(0)) {
                    return 1;
                } else if (lhs.getLname().charAt(0) == rhs.getLname().charAt(0)) {
                    return 0;
                } else {
                    return -1;
                }
            }

        });
    }

    /**
     * 获取首字母列表并按首字母存储省份信息到Map
     *
     * @param mProvinceList
     */
    private void saveProvinceInfoToListByLetter(List<AllProvinceBean.ProvListBean> mProvinceList) {
        mMap = new HashMap<>();
        for (int i = 0; i < mProvinceList.size(); i++) {
            AllProvinceBean.ProvListBean bean = mProvinceList.get(i);
            String IcapitalEn = bean.getLname();
            // The whole letter name is the key, so "A" and "An" would form separate groups.
            if (IcapitalEn.matches(FORMAT)) {
                if (mLetterList.contains(IcapitalEn)) {
                    mMap.get(IcapitalEn).add(bean);
                } else {
                    mLetterList.add(IcapitalEn);
                    List<AllProvinceBean.ProvListBean> mTempList = new ArrayList<>();
                    mTempList.add(bean);
                    mMap.put(IcapitalEn, mTempList);
                }
            }
        }
        // Strings sort by char value, so uppercase letters come before lowercase ones; for
        // example, "B" sorts before "a".
        Collections.sort(mLetterList);
    }


    private void initPinyin() {
        String[] mPinyinList = mLetterList.toArray(new String[mLetterList.size()]);
        mLetter.setData(mPinyinList);
        mLetter.setOnItemClickListener(new BladeView.OnItemClickListener() {
            @Override
            public void onItemClick(String s) {
                // A letter with no group is ignored; a known letter scrolls the list to its
                // group's first row.
                if (mFirstLetterIndexMap.get(s) != null) {
                    mListView.setSelection(mFirstLetterIndexMap.get(s));
                    mLetter.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
