/*
 * Turns each AMap location callback into a CityInfo and hands it to the LocationListener given at
 * construction, calling fail instead when the fix is null, has a non-zero error code or has no
 * city name.
 */
package com.tellavik.suncar.listener;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.tellavik.suncar.model.CityInfo;

/**
 * 高德地图定位 监听
 *
 */

public class AppMapLocation implements AMapLocationListener {

    private LocationListener mLocationListener;

    public AppMapLocation(LocationListener listener) {
        mLocationListener = listener;
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null && amapLocation.getErrorCode() == 0 && !TextUtils.isEmpty(amapLocation.getCity())) {
            CityInfo cityInfo = new CityInfo();
            String city = amapLocation.getCity();
            String province = amapLocation.getProvince();
            // When city and province are the same text, e.g. both "上海市", the place is flagged as
            // directly governed. A null province never matches, so it takes the else branch.
            if (city.equals(province)) {//是直辖市
                cityInfo.setDirectlyCity(true);
                cityInfo.setProvince(city);
                cityInfo.setCity(city);
            } else {//不是直辖市
                cityInfo.setProvince(province);
                cityInfo.setCity(city);
            }
            mLocationListener.success(cityInfo);
        } else {
            mLocationListener.fail();
        }
    }

    public interface LocationListener {
        void success(CityInfo cityInfo);
        void fail();
    }
}
