/*
 * Base activity that starts a single high-accuracy AMap location request, with address lookup, as
 * soon as it is created. The client is destroyed again when the activity is destroyed. Subclasses
 * supply the listener that receives the result. initLocation must run before startLocation,
 * because it creates the client and the options that startLocation uses.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tellavik.suncar.App;
import com.tellavik.suncar.ui.base.BaseActivity;

public abstract class BaseLocationActivity extends BaseActivity{

    /**
     * Created in initLocation during onCreate and required by onDestroy; both start out null.
     */
    protected AMapLocationClient mLocationClient = null;
    protected AMapLocationClientOption mLocationOption = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化定位
        initLocation();
        //启动定位
        startLocation();
    }

    @Override
    protected void onDestroy() {
        // Assumes onCreate has already run initLocation; the client's own onDestroy also stops its
        // local location service.
        super.onDestroy();
        //销毁定位客户端，同时销毁本地定位服务
        mLocationClient.onDestroy();
    }

    /**
     * 定位参数设置
     */
    public void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(App.getInstance());
        // The subclass listener is requested inside this base onCreate, so it must not depend on
        // state that the subclass sets up after super.onCreate returns.
        mLocationClient.setLocationListener(getLocationListener());
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);

    }

    /**
     * 开始定位
     */
    public void startLocation() {
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();
    }

    protected abstract AMapLocationListener getLocationListener();
}
