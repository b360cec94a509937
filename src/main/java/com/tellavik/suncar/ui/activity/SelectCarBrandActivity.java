/*
 * Loads the car brand list from the server and adds an "any brand" (不限品牌) entry at the front. It
 * then sorts and groups the brands by lname and shows them in a pinned-header list with a side
 * letter index. The success callback in getBrandData runs setFirstItem, then initBrandList
 * (sorting, grouping, the first-index table and initPinyin), then refreshView. These steps all
 * share mBrandList, mLetterList, mMap, mFirstLetterIndexMap and mPositions. Tapping a row returns
 * that brand's id and name to the caller through setResult and finishes; the back arrow finishes
 * without setting a result.
 */
package com.tellavik.suncar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.SelectCarBrandAdapter;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.CarBrandBean;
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
 * 选择车品牌
 */
public class SelectCarBrandActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Keys for the chosen brand's id and name in the result intent; the "any brand" row returns an
     * empty id.
     */
    public static final String BRAND_ID = "brand_id";
    public static final String BRAND_NAME = "brand_name";

    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.lvLetterList)
    PinnedHeaderListView mListView;   // 带悬浮分节头的列表组件
    @BindView(R.id.letterIndex)
    BladeView mLetter;   //索引组件

    /**
     * Matches an lname whose first character is in [a-z,A-Z]; lnames that fail it, other than "*",
     * are not added to any letter group.
     */
    private static final String FORMAT = "^[a-z,A-Z].*$";
    private List<String> mLetterList = new ArrayList<String>();  // 汉语拼音首字母的list
    private List<CarBrandBean.BrandListBean> mBrandList = new ArrayList<CarBrandBean.BrandListBean>();// 品牌数据源
    private Map<String, List<CarBrandBean.BrandListBean>> mMap; // 每个首字母下包含的品牌
    /**
     * Maps each letter key to the list index of its first brand, so the side index can scroll
     * straight to that group.
     */
    private Map<String, Integer> mFirstLetterIndexMap;
    private List<Integer> mPositions = new ArrayList<>(); // 每个首字母在mBrandList中第一次出现的下标集合
    private SelectCarBrandAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_car_brand;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText("选择品牌");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
    }

    @Override
    public void initData() {
        getBrandData();
    }

    /**
     * Called only when the adapter is first created. The listener keeps the list it was given
     * (mBrandList), and later loads refill that same list in place, so a tapped position still
     * reads from current data.
     */
    private void setListener(final List<CarBrandBean.BrandListBean> brandList) {
        ivLeft.setOnClickListener(this);
        if (mAdapter != null) {
            mAdapter.setItemListener(new SelectCarBrandAdapter.ItemOnClickListener() {
                @Override
                public void onClick(int position) {
                    Intent intent = new Intent();
                    intent.putExtra(BRAND_ID, brandList.get(position).getBrand_id());
                    intent.putExtra(BRAND_NAME, brandList.get(position).getBrand_name());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    /**
     * 获取品牌列表数据
     */
    private void getBrandData() {
        // The dialog is closed in onError or onCompleted, not in onNext.
        AppProgressDialog.show(this);
        ManagerHttp.getSelectCarBrandList(new OnHttpRequestListener() {
            @Override
            public void onStart(int requestCode, boolean isFromSharePreferences) {

            }

            @Override
            public void onNext(Object result, int requestCode, boolean isFromSharePreferences) {
                NetworkBean networkBean = UtilsHttp.dealHttpData(result);
                // "0000" is the success code; any other code shows the server message and leaves
                // the current list as it was.
                if (networkBean.getCode().equals("0000")) {
                    CarBrandBean brandBean = GsonUtils.fromJson(networkBean.getData(), CarBrandBean.class);
                    // Clearing before addAll makes a repeat load replace the data instead of
                    // appending, while keeping the same list object the adapter and the click
                    // listener hold.
                    mBrandList.clear();
                    mBrandList.addAll(brandBean.getBrandList());
                    setFirstItem(mBrandList);
                    initBrandList(mBrandList);  // 初始化品牌列表（将车品牌按首字母放进mMap中，并对mLetterList进行排序）
                    refreshView(mBrandList);    // 刷新页面
                } else {
                    showMsg(networkBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e, int requestCode, boolean isFromSharePreferences) {
                e.printStackTrace();
                AppProgressDialog.dismiss();
            }

            @Override
            public void onCompleted(int requestCode, boolean isFromSharePreferences) {
                AppProgressDialog.dismiss();
            }
        });
    }

    private void setFirstItem(List<CarBrandBean.BrandListBean> brandList) {
        // Adds a row with an empty id and image. Its lname "*" sorts before any letter because '*'
        // has a lower char code than 'A' or 'a', and it forms its own "*" group.
        CarBrandBean.BrandListBean carBean = new CarBrandBean.BrandListBean();
        carBean.setBrand_id("");
        carBean.setBrand_img("");
        carBean.setLname("*");
        carBean.setBrand_name("不限品牌");
        brandList.add(0, carBean);
    }

    // 初始化品牌列表（1、按名称首字母对brandList整理排序 。2、将品牌按首字母分组，并将此结果保存到Map集合中。3、对mLetterList排序）
    private void initBrandList(List<CarBrandBean.BrandListBean> brandList) {

        // 对brandList整理排序
        sortBrandList(brandList);

        saveCarBrandInfoToListByLetter(brandList);

        // 定义一个Map，记录首字母在ListView中第一次出现的位置
        mFirstLetterIndexMap = new HashMap<>();
        mPositions.clear();
        // First indexes add up the group sizes in mLetterList order: for groups "*", "A" and "B"
        // with 1, 3 and 2 brands, they come out as 0, 1 and 4.
        int indexPosition = 0;
        for (int i = 0; i < mLetterList.size(); i++) {
            mFirstLetterIndexMap.put(mLetterList.get(i), indexPosition);
            mPositions.add(indexPosition);
            indexPosition = indexPosition + mMap.get(mLetterList.get(i)).size();
        }

        initPinyin();
    }

    private void initPinyin() {
        // The side index shows exactly the letter keys, in their sorted order.
        final String[] letterData = mLetterList.toArray(new String[mLetterList.size()]);
        mLetter.setData(letterData);
        mLetter.setOnItemClickListener(new BladeView.OnItemClickListener() {
            @Override
            public void onItemClick(String key) {
                // "*" jumps to the top, where the any-brand row is; other keys use the first-index
                // table, and a key with no entry does nothing.
                if ("*".equals(key)) {
                    mListView.setSelection(0);
                } else if (mFirstLetterIndexMap.get(key) != null) {
                    mListView.setSelection(mFirstLetterIndexMap.get(key));
                    mLetter.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // 刷新页面
    private void refreshView(List<CarBrandBean.BrandListBean> brandList) {
        // listView头部悬浮View
        mListView.setPinnedHeaderView(getActivity().getLayoutInflater().inflate(
                R.layout.pinned_listview_head, mListView, false));

        // The adapter is built once with the shared letter and position lists; later loads pass
        // only the brand list through RefreshData.
        if (mAdapter == null) {
            mAdapter = new SelectCarBrandAdapter(this, brandList, mLetterList, mPositions);
            mListView.setAdapter(mAdapter);
            setListener(mBrandList);
        } else {
            mAdapter.RefreshData(brandList);
        }
        // The adapter is registered as the list's scroll listener as well as its data source.
        mListView.setOnScrollListener(mAdapter);
    }

    // 整理排序车品牌（按首字母进行排序）
    private void sortBrandList(List<CarBrandBean.BrandListBean> brandList) {
        Collections.sort(brandList, new Comparator<CarBrandBean.BrandListBean>() {
            public int compare(CarBrandBean.BrandListBean o1, CarBrandBean.BrandListBean o2) {
                // Only the first character of lname is compared. Equal characters return 0, and
                // Collections.sort is stable, so tied brands keep their server order.
                if (o1.getLname().charAt(0) > o2.getLname().charAt(0))
                    return 1;
                else if (o1.getLname().charAt(0) == o2.getLname().charAt(0))
                    return 0;
                else
                    return -1;
            }
        });
    }

    // 将品牌数据按首字母都放到一起，并对mLetterList进行排序
    private void saveCarBrandInfoToListByLetter(List<CarBrandBean.BrandListBean> brandList) {
        // Groups are keyed by the whole lname string, and each brand is appended to its group in
        // the sorted list's order.
        mMap = new HashMap<>();
        mLetterList.clear();
        for (int j = 0; j < brandList.size(); j++) {
            CarBrandBean.BrandListBean brandBean = brandList.get(j);  // 取得一个品牌信息（数据源已按首字母排列）
            String strFLetter = brandBean.getLname();     // 品牌的首字母

            if (strFLetter.matches(FORMAT) || strFLetter.contains("*")) {
                // A key seen before adds to its existing group; a new key starts a group and is
                // recorded in mLetterList.
                if (mLetterList.contains(strFLetter)) {
                    mMap.get(strFLetter).add(brandBean);
                } else {
                    mLetterList.add(strFLetter);
                    List<CarBrandBean.BrandListBean> datesList = new ArrayList<CarBrandBean.BrandListBean>();
                    datesList.add(brandBean);
                    mMap.put(strFLetter, datesList);
                }
            }
        }
        // Natural String order puts "*" first, then uppercase, then lowercase keys. This order
        // sets both the side index and the first indexes computed next.
        Collections.sort(mLetterList);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled here; row taps go through the adapter's item listener.
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            default:
                break;
        }
    }
}
