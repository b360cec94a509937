/*
 * Shows a province list fetched from the server, sorted and grouped by the letter key the server
 * sends, with a letter index bar on the right and, when applyId is empty, a header showing the
 * located city. The request callback parses the JSON into nested maps, processData flattens them
 * into ProvinceModel entries, and bindProvinceData then sorts, groups, computes section start
 * positions and wires up the adapter and index bar. These steps share the member lists and maps,
 * so they must run in that order. Tapping the header returns the located city. Tapping a province
 * either returns it at once or opens the city picker, whose OK result is passed back.
 */
package com.tellavik.suncar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocationListener;
import com.google.gson.reflect.TypeToken;
import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.ProvinceSelectAdapter;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.listener.AppMapLocation;
import com.tellavik.suncar.model.CityInfo;
import com.tellavik.suncar.model.ProvinceModel;
import com.tellavik.suncar.ui.dialog.AppProgressDialog;
import com.tellavik.suncar.ui.view.pinnedlistview.BladeView;
import com.tellavik.suncar.ui.view.pinnedlistview.PinnedHeaderListView;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreCityListActivity extends BaseLocationActivity implements View.OnClickListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.lvLetterList)
    PinnedHeaderListView mSelectCityPinnedListView;// 城市列表
    @BindView(R.id.letterIndex)
    BladeView mSelectCityBladeView;//右方选择字母

    @BindView(R.id.ivLeft)
    ImageView ivLeft;

    private TextView mLocationCity;//定位城市
    private View mHeadView; //头部试图文件


    /**
     * The whole letter key must start with an ASCII letter; keys that fail this get no section or
     * index entry.
     */
    private static final String FORMAT = "^[a-z,A-Z].*$";
    /**
     * Request code used when opening the city picker; onActivityResult does not check it.
     */
    public static final int SELECT_CITY = 8001;
    /**
     * Intent extra key; when it is non-empty the located-city header is hidden and every province
     * tap opens the picker with this id.
     */
    public static final String APPLY_ID = "apply_id";

    private List<ProvinceModel> mProvinceModels = new ArrayList<ProvinceModel>(); //省级城市集合
    private Map<String, List<ProvinceModel>> mProvinceModelMap; //由省首字母为键的Map
    private List<String> mLetterList; // 首字母集合
    private Map<String, Integer> mFirstLetterIndexMap;//首字母集合第一次出现的位置
    /**
     * Shape: list of maps from letter key to a list of maps from province name to its city names.
     */
    private List<Map<String,List<Map<String,List<String>>>>> mListMap;//数据源
    /**
     * Holds the intent extra after initView, which may be null; TextUtils.isEmpty treats null and
     * "" the same, so both mean no applyId.
     */
    private String applyId = "";
    @Override
    public void initData() {//初始化数据
        getCarAreaList();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs before initData, so the header is already added when bindProvinceData
        // later sets the adapter.
        initView();
        initData();
        setListener();
    }

    private void initView() {
        tvTitle.setText("选择城市");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
        applyId = getIntent().getStringExtra(APPLY_ID);
        mHeadView = getLayoutInflater().inflate(R.layout.header_select_province, null);
        mLocationCity = mHeadView.findViewById(R.id.location_city);
        // Without the header, getHeaderViewsCount is 0 and adapter positions match list positions.
        if (TextUtils.isEmpty(applyId)) {
            mSelectCityPinnedListView.addHeaderView(mHeadView);
        }
        mHeadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回定位城市
                if(null != mCityInfo) {
                    // mCityInfo is set only by a successful location callback, so until then a tap
                    // just shows the manual-selection hint.
                    Intent intent = new Intent();
                    intent.putExtra("city_result", mCityInfo);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showMsg("定位未成功，请手动选择城市！");
                }
            }
        });
        // A successful fix reaches mAppMapLocation, which fills mCityInfo and the header text.
        initLocation();
        startLocation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With applyId set, the picker has already handled the choice, so this screen only closes;
        // otherwise the picker's data is returned unchanged, and a null result leaves this screen
        // open.
        if(resultCode == RESULT_OK){
            if (!TextUtils.isEmpty(applyId)) {
                finish();
            } else {
                if(data != null) {
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_city;
    }

    /**
     * 绑定省级城市并排序
     *
     */
    private void bindProvinceData() {

        // ---- 排序
        sortProvinceModelList(mProvinceModels);

        // ---- 设置集合按字母分类
        saveProvinceModelListToMapByLetter(mProvinceModels);

        //右方字母集合第一次出现的位置
        mFirstLetterIndexMap = new HashMap<String, Integer>();
        // Start position of each letter section in mProvinceModels: with A holding 2 provinces and
        // B holding 3, A maps to 0 and B to 2.
        List<Integer> sectionList = new ArrayList<Integer>();
        int position = 0;
        for (int i = 0; i < mLetterList.size(); i++) {
            mFirstLetterIndexMap.put(mLetterList.get(i), position);
            sectionList.add(position);
            position += mProvinceModelMap.get(mLetterList.get(i)).size();
        }

        // ---- 给右方选择栏添值
        initPinyin();

        // ---- 绑定列表数据
        mSelectCityPinnedListView.setPinnedHeaderView(getActivity().getLayoutInflater()
                .inflate(R.layout.pinned_listview_head, mSelectCityPinnedListView, false));
        // The adapter also acts as the scroll listener so it can update the pinned section header
        // while scrolling.
        ProvinceSelectAdapter adapter = new ProvinceSelectAdapter(mProvinceModels, mLetterList, sectionList, this);
        mSelectCityPinnedListView.setAdapter(adapter);
        mSelectCityPinnedListView.setOnScrollListener(adapter);

        //======点击事件=====:
        adapter.setItemListener(new ProvinceSelectAdapter.ItemOnClickListener() {
            @Override
            public void onClick(int position) {
                if (!TextUtils.isEmpty(applyId)) {
                    ActivityRouter.showCitySelectActivity(StoreCityListActivity.this, mProvinceModels.get(position), SELECT_CITY, applyId);
                } else {
                    // Entries whose name contains 市 are returned directly, with that name used as
                    // both city and province.
                    if (mProvinceModels.get(position).getIsCity()) {
                        Intent intent = new Intent();
                        CityInfo cityInfo = new CityInfo();
                        cityInfo.setDirectlyCity(true);
                        String name = mProvinceModels.get(position).getName();
                        cityInfo.setCity(name);
                        cityInfo.setProvince(name);
                        intent.putExtra("city_result", cityInfo);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ActivityRouter.showCitySelectActivity(StoreCityListActivity.this, mProvinceModels.get(position), SELECT_CITY);
                    }
                }
            }
        });
    }

    /**
     * 初始化右边字母栏
     */
    private void initPinyin() {
        // The bar begins with an empty slot and "#", then the sorted letters; "#" jumps to the
        // top, and the empty slot has no map entry, so tapping it does nothing.
        String[] noSearchAndTop = new String[]{"","#"};
        String[] curLetterList = new String[mLetterList.size()];
        mLetterList.toArray(curLetterList);
        String[] letterIndex = new String[noSearchAndTop.length+curLetterList.length];
        System.arraycopy(noSearchAndTop, 0, letterIndex, 0, noSearchAndTop.length);
        System.arraycopy(curLetterList, 0, letterIndex, noSearchAndTop.length, curLetterList.length);
        mSelectCityBladeView.setData(letterIndex);
        mSelectCityBladeView.setOnItemClickListener(new BladeView.OnItemClickListener() {
            @Override
            public void onItemClick(String s) {
                if ("#".equals(s)) {
                    mSelectCityPinnedListView.setSelection(0);
                } else if ((mFirstLetterIndexMap.get(s))!=null) {
                    // Skips the located-city header, which is added only when applyId is empty.
                    mSelectCityPinnedListView.setSelection(mFirstLetterIndexMap.get(s)+mSelectCityPinnedListView.getHeaderViewsCount());
                    mSelectCityBladeView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * ---- 排序！！(按省份字母排序)
     *
     * @param items
     */
    private void sortProvinceModelList(List<ProvinceModel> items) {
        // Sorts the field directly, which is the same list as the argument at its only call. Only
        // the first character of each letter key is compared, and Collections.sort is stable, so
        // provinces sharing a letter keep their server order. An empty key makes charAt(0) throw.
        Collections.sort(mProvinceModels, new Comparator<ProvinceModel>() {

            @Override
            public int compare(ProvinceModel object1, ProvinceModel object2) {

                if (object1.getLname().charAt(0) > object2.getLname().charAt(0))
                    return 1;
                else if (object1.getLname().charAt(0) == object2.getLname().charAt(0)) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
    }

    /**
     * 设置集合按字母分类
     *
     * @param items
     */
    private void saveProvinceModelListToMapByLetter(List<ProvinceModel> items) {
        // Both collections are rebuilt on every call, so earlier groupings are dropped.
        mLetterList = new ArrayList<String>();
        mProvinceModelMap = new HashMap<String, List<ProvinceModel>>();
        // ---- 根据省名分类
        for (int i = 0; i < items.size(); i++) {
            ProvinceModel item = items.get(i);
            String letter = item.getLname();
            if (letter.matches(FORMAT)) {
                // The first province seen for a letter creates its bucket, and later ones are
                // appended in list order.
                if (mLetterList.contains(letter)) {
                    mProvinceModelMap.get(letter).add(item);

                } else {
                    mLetterList.add(letter);
                    List<ProvinceModel> cities = new ArrayList<ProvinceModel>();
                    cities.add(item);
                    mProvinceModelMap.put(letter, cities);
                }
            }
        }
        // For single-letter keys this alphabetical order matches the character order used in
        // sortProvinceModelList, so sections line up with list positions.
        Collections.sort(mLetterList);
    }

    // 获得列表数据（根据服务端返回JSON数据集合）
    private void getCarAreaList() {
        // onStart shows the progress dialog, and onCompleted or onError dismisses it.
        ManagerHttp.getDealerProAndCity(new OnHttpRequestListener() {
            @Override
            public void onStart(int requestCode, boolean isCache) {
                AppProgressDialog.show(StoreCityListActivity.this, "获取城市信息中");
            }

            @Override
            public void onNext(Object o, int requestCode, boolean isCache) {
                NetworkBean mNetworkBean = UtilsHttp.dealHttpData(o);
                // "0000" is treated as success; any other code shows the server's message and
                // leaves the list unbound.
                if (mNetworkBean.getCode().equals("0000")) {
                    try {
                        JSONObject jsonObject=new JSONObject(mNetworkBean.getData());
                        JSONArray jsonArray=jsonObject.getJSONArray("jsonDealerList");//总的集合数据
                        // The TypeToken keeps the full generic type, so Gson builds nested lists
                        // and maps instead of raw objects.
                        Type type =new TypeToken<List<Map<String,List<Map<String,List<String>>>>>>(){}.getType();
                        mListMap = GsonUtils.fromJson(jsonArray.toString(),type);
                        // processData must fill mProvinceModels before bindProvinceData sorts and
                        // groups it.
                        processData();//处理集合数据
                        bindProvinceData();//展示数据
                    } catch (JSONException e) {
                        // A malformed payload is only logged, and the list stays empty.
                        e.printStackTrace();
                    }
                } else {
                    showMsg(mNetworkBean.getMsg());
                }
            }

            @Override
            public void onCompleted(int requestCode, boolean isCache) {
                AppProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e, int requestCode, boolean isCache) {
                AppProgressDialog.dismiss();
                e.printStackTrace();
                // Failures of cached loads are silent; only network failures show a message.
                if (!isCache) {
                    showMsg("网络错误！");
                }
            }
        });
    }
    /**
     * 获取到数据源后，先处理数据
     */
    private void processData() {
        // Cleared first so that a repeated load does not duplicate entries.
        mProvinceModels.clear();
        //mListMap的每一项是以省份首字母为键的Map
        for(int i=0;i<mListMap.size();i++){
            //entry的键是省份首字母，值是该字母下的省列表
            for(Map.Entry<String,List<Map<String,List<String>>>> entry:mListMap.get(i).entrySet()){
                // Debug output only; it has no effect on the data.
                System.out.println("省份首字母= "+entry.getKey()+" and 省列表= "+entry.getValue());
                List<Map<String,List<String>>> mListMapProvince=entry.getValue();
                // j代表了该首字母下的各个省份
                for(int j=0;j<mListMapProvince.size();j++){
                    //循环一下省份及其城市列表
                    for(Map.Entry<String,List<String>> entry1:mListMapProvince.get(j).entrySet()){
                        System.out.println("省份= "+entry1.getKey()+" and 城市列表= "+entry1.getValue());
                        ProvinceModel provinceModel = new ProvinceModel();
                        // The letter key comes from the outer map as the server sent it and is not
                        // derived from the province name.
                        provinceModel.setLname(entry.getKey());
                        provinceModel.setName(entry1.getKey());//省份的key
                        provinceModel.setCity(entry1.getValue());
                        // Only sets the flag to true; names without 市 keep ProvinceModel's
                        // default.
                        if(entry1.getKey().contains("市")){
                            provinceModel.setIsCity(true);
                        }
                        mProvinceModels.add(provinceModel);
                    }
                }
            }
        }
    }

    @Override
    protected AMapLocationListener getLocationListener() {
        return mAppMapLocation;
    }
    /**
     * On failure nothing changes, so mCityInfo stays null and header taps keep showing the
     * manual-selection hint.
     */
    private AppMapLocation mAppMapLocation = new AppMapLocation(new AppMapLocation.LocationListener() {
        @Override
        public void success(CityInfo cityInfo) {
            mCityInfo = cityInfo;
            mLocationCity.setText(cityInfo.getCity());
        }
        @Override
        public void fail() {

        }
    });

    private CityInfo mCityInfo;

    private void setListener() {
        ivLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is handled here; it closes without setting a result.
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            default:
                break;
        }
    }
}
