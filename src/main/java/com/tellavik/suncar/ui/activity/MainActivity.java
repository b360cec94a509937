/*
 * Hosts four tab fragments under a radio-button bar. All four are created, or found again by tag
 * after recreation, and hidden at once. Checking a radio button drives onCheckedChanged, which
 * hides the current fragment and shows the chosen one, with mIndex tracking which one is showing.
 * The tab is chosen by the "key_index" extra on create and on new intents, by the static
 * isShowChoseCar flag on resume, and by setParam. The screen also shows a protocol dialog until it
 * is agreed to, fetches the API address table, and refreshes the store tab when location finds a
 * new city.
 */
package com.tellavik.suncar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.location.AMapLocationListener;
import com.android.volley.Request;
import com.google.gson.Gson;
import com.tellavik.suncar.R;
import com.tellavik.suncar.constant.APIConstant;
import com.tellavik.suncar.constant.APIConstantModel;
import com.tellavik.suncar.event.EventUserPhoneType;
import com.tellavik.suncar.http.HttpUtils;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.listener.AppMapLocation;
import com.tellavik.suncar.model.CityInfo;
import com.tellavik.suncar.ui.dialog.HomeProtocolDialog;
import com.tellavik.suncar.ui.fragment.HomeFragment;
import com.tellavik.suncar.ui.fragment.MyFragment;
import com.tellavik.suncar.ui.fragment.SelectCarFragment;
import com.tellavik.suncar.ui.fragment.StoreFragment;
import com.tellavik.suncar.utils.SpUtils;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;

import butterknife.BindView;

/**
 * 首页：首页、选车、门店、我的 四个标签（key_index 0-3）
 */
public class MainActivity extends BaseLocationActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * 网页里点了"去选车"，回到首页时切到选车标签
     */
    public static boolean isShowChoseCar = false;

    /**
     * The position in this array is the tab index shared with key_index, mFragments and mIndex (0
     * home, 1 select car, 2 store, 3 mine), so its order must match the fragment order in
     * initFragments.
     */
    private static final int[] TAB_IDS = {R.id.rbHome, R.id.rbSelectCar, R.id.rbStore, R.id.rbMine};

    @BindView(R.id.rgTab)
    RadioGroup rgTab;

    private Fragment[] mFragments;
    /**
     * A value of -1 means no fragment is shown yet, so the first switch has nothing to hide.
     */
    private int mIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragments();
        rgTab.setOnCheckedChangeListener(this);
        showTab(getIntent().getIntExtra("key_index", 0));
        // The dialog opens on every create until "agree_home_protocol" is stored as true.
        if (!SpUtils.getBoolean(this, "agree_home_protocol", false)) {
            new HomeProtocolDialog(this).show();
        }
        getApiAddress();
    }

    /**
     * 四个标签页一开始全部加入（隐藏），首页的快捷入口可以直接给选车页传参数
     */
    private void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        mFragments = new Fragment[4];
        // Fresh instances are built each time but are used only for slots with no fragment tagged
        // "tab"+i. After recreation the fragment manager's restored fragments are kept and these
        // instances are discarded.
        Fragment[] created = {new HomeFragment(), new SelectCarFragment(), new StoreFragment(), new MyFragment()};
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < created.length; i++) {
            mFragments[i] = fm.findFragmentByTag("tab" + i);
            if (mFragments[i] == null) {
                mFragments[i] = created[i];
                ft.add(R.id.flContent, mFragments[i], "tab" + i);
            }
            // Every fragment, restored ones included, is hidden, so only the one shown by
            // onCheckedChanged is visible.
            ft.hide(mFragments[i]);
        }
        // commitNow attaches the fragments before showTab below can trigger a show on them.
        ft.commitNow();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras.
        setIntent(intent);
        // With no "key_index" extra the current tab is kept. If nothing is shown yet (mIndex -1),
        // showTab turns the index into 0.
        showTab(intent.getIntExtra("key_index", mIndex));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isShowChoseCar) {
            // The flag is reset before switching, so each setting causes exactly one switch.
            isShowChoseCar = false;
            showTab(1);
        }
    }

    private void showTab(int index) {
        // An index outside 0..3, for example 4 or -1, falls back to the home tab.
        if (index < 0 || index >= TAB_IDS.length) {
            index = 0;
        }
        // This only checks the button; the fragment swap happens in onCheckedChanged when the
        // group reports the change.
        rgTab.check(TAB_IDS[index]);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            // Re-checking the tab already shown does nothing. Example: with mIndex 0 and rbStore
            // checked, i = 2 hides tab 0, shows tab 2 and sets mIndex to 2.
            if (TAB_IDS[i] == checkedId && i != mIndex) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (mIndex >= 0) {
                    ft.hide(mFragments[mIndex]);
                }
                // The AllowingStateLoss variant does not throw when the switch happens after the
                // activity's state has been saved.
                ft.show(mFragments[i]).commitNowAllowingStateLoss();
                mIndex = i;
            }
        }
    }

    /**
     * 首页快捷入口：切到选车并带上筛选条件
     */
    public void setParam(String brandName, String orderId, String firstPayId, String brandId, String carPriceId, String saleTypeId) {
        // The switch to the select-car tab happens before the parameters are passed; the cast
        // below holds because slot 1 is always filled with a SelectCarFragment.
        showTab(1);
        ((SelectCarFragment) mFragments[1]).setParam(brandName, orderId, firstPayId, brandId, carPriceId, saleTypeId);
    }

    /**
     * 登录（或额度评估）后更新"我的"里的手机号
     */
    public void onEventMainThread(EventUserPhoneType event) {
        ((MyFragment) mFragments[3]).setPhone(event.getPhone());
    }

    /**
     * 定位成功后记下所在城市，门店、车型详情等按它取数据
     */
    @Override
    protected AMapLocationListener getLocationListener() {
        // The listener only reacts on success; a failed location leaves the stored city unchanged.
        return new AppMapLocation(new AppMapLocation.LocationListener() {
            @Override
            public void success(CityInfo cityInfo) {
                // 门店页建好时还没有定位结果，按旧值（或默认城市）取了门店：定位到别的城市时换成它
                boolean moved = !cityInfo.getCity().equals(SpUtils.getString(MainActivity.this, "user_loaction", "上海市"));
                // The city is stored only after the comparison above, so moved reflects the
                // previous value. Example: stored "上海市" and located "北京市" give moved = true.
                SpUtils.putString(MainActivity.this, "user_loaction", cityInfo.getCity());
                if (moved) {
                    // This reuses the store fragment's city-picker result path (SELECT_CITY,
                    // RESULT_OK, the city under "city_result"), as if the user had picked the city
                    // there.
                    mFragments[2].onActivityResult(StoreFragment.SELECT_CITY, RESULT_OK, new Intent().putExtra("city_result", cityInfo));
                }
            }

            @Override
            public void fail() {
            }
        });
    }

    /**
     * 获取各接口地址（意见反馈等用到）并缓存
     */
    private void getApiAddress() {
        // A POST with an empty JSON object as body. A failure is ignored, and the cached addresses
        // stay as they were.
        new HttpUtils<NetworkBean>(Request.Method.POST, APIConstant.GET_ROOT_ADDRESS, "{}", new HttpUtils.NetWorkBeanListener() {
            @Override
            public void onSuccess(NetworkBean networkBean) {
                UtilsHttp.dealHttpData(networkBean);
                // Calling equals on the literal avoids an exception when the code is null. Only
                // "0000" replaces the cached addresses.
                if ("0000".equals(networkBean.getCode())) {
                    APIConstant.setSpAPIConstant(new Gson().fromJson(networkBean.getData(), APIConstantModel.class));
                }
            }

            @Override
            public void onError(String code, String msg) {
            }
        });
    }
}
