/*
 * Shows car dealers as markers on an AMap map, with a bottom panel giving the selected dealer's
 * photo, name, address and phone. onCreate reads one dealer and a city name from the intent, and
 * parses the full dealer list from JSON kept in shared preferences. setData then geocodes either
 * that one dealer or the whole list on an IO thread in modifyCarStore. Back on the main thread it
 * adds a marker for each located dealer, sorts the list by distance to the last location fix and
 * shows the first dealer. Marker taps and the location listener update the shared fields
 * mCurrentDealerListBean and mLocationLatLng, which the panel buttons read.
 */
package com.tellavik.suncar.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.App;
import com.tellavik.suncar.R;
import com.tellavik.suncar.model.CarStoreModel;
import com.tellavik.suncar.utils.GlideUtils;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.LogUtil;
import com.tellavik.suncar.utils.SpUtils;
import com.tellavik.suncar.utils.SystemUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StoreMapActivity extends BaseLocationActivity {
    /**
     * Intent extra keys: CITY_INFO carries a city name string and DEALER_INFO a serializable
     * DealerListBean, both read in onCreate.
     */
    public static final String CITY_INFO = "city_info";
    public static final String DEALER_INFO = "dealer_info";
    public static final String TAG = "CarMapActivity";

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.ivCarImg)
    ImageView mIvCarImg;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvAddress)
    TextView mTvAddress;
    @BindView(R.id.tvPhone)
    TextView mTvPhone;
    @BindView(R.id.store_call)
    RelativeLayout mStoreCall;
    @BindView(R.id.store_navigation)
    RelativeLayout mStoreNavigation;
    @BindView(R.id.map)
    MapView mMapView;

    /**
     * One marker icon shared by every dealer marker; it is decoded once in onCreate and recycled
     * in onDestroy.
     */
    private BitmapDescriptor mBitmapDescriptor;
    private CarStoreModel mCarStoreModel;
    /**
     * Dealer shown in the bottom panel. It is set from the intent, from a marker tap or from the
     * first dealer after sorting, and the photo, call and navigation clicks check it for null
     * before use.
     */
    private CarStoreModel.DealerListBean mCurrentDealerListBean;
    private String mCityName;
    /**
     * True when the stored user location string equals the intent's city name as plain strings;
     * then the map shows the device location, otherwise the city name is geocoded to place the
     * camera.
     */
    private boolean isSameCity = false;//是否是本地区域
    private GeocodeSearch mGeocodeSearch;
    /**
     * Last successful location fix; it stays null until the listener gets one, and modifyCarStore
     * only computes distances while it is set.
     */
    private LatLng mLocationLatLng;
    /**
     * Handle of the dealer geocoding stream started in modifyCarStore; onDestroy unsubscribes it.
     */
    private Subscription mDealerSubscription;


    /**
     * Receives fixes through getLocationListener. Error code 0 means success: the fix is kept for
     * distance sorting and the camera zooms to level 10. Any other code is logged with its info,
     * and the user is asked to check the location permission. A null location is ignored.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    mLocationLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    Log.i(TAG, "定位城市：  " + aMapLocation.getCity());
                    mMapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(10));
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    showMsg("定位失败，请检查是否打开应用的定位权限！");
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCurrentDealerListBean = (CarStoreModel.DealerListBean) getIntent().getSerializableExtra(DEALER_INFO);
        mCityName = getIntent().getStringExtra(CITY_INFO);
        // When the intent carries no dealer, setData uses this whole cached list, parsed from the
        // JSON stored under mCarStoreModel.
        mCarStoreModel = GsonUtils.fromJson(SpUtils.getString(App.getInstance(), "mCarStoreModel", ""), CarStoreModel.class);
        isSameCity = SpUtils.getString(App.getInstance(), "user_loaction", "").equals(mCityName);
        // The icon must exist before setData, because the markers built in modifyCarStore's
        // callback use it.
        mBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.icon_gcoding));

        // initMap must run before setData: it creates mGeocodeSearch, which the background
        // geocoding in modifyCarStore reads.
        initMap(savedInstanceState);
        setData();
    }


    private void setData() {
        // With no dealer in the intent, the whole cached list is geocoded and the nearest dealer
        // fills the panel later. With one, only that dealer is geocoded and marked, and it is
        // shown in the panel right away.
        if (mCurrentDealerListBean == null) {
            modifyCarStore(mCarStoreModel.getDealerList());
        } else {
            List<CarStoreModel.DealerListBean> allList = new ArrayList<>();
            allList.add(mCurrentDealerListBean);
            modifyCarStore(allList);
            updateBottomView(mCurrentDealerListBean);
        }

    }

    /**
     * Each marker carries its DealerListBean through setObject in modifyCarStore. A tap centres
     * the camera on that dealer at zoom 12 and shows it in the panel. Returning false leaves the
     * click unconsumed, so the map's own marker handling still runs.
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {

        @Override
        public boolean onMarkerClick(Marker marker) {
            CarStoreModel.DealerListBean dealerListBean = (CarStoreModel.DealerListBean) marker.getObject();
            LatLng latLng = new LatLng(dealerListBean.getLatLng().getLatitude(), dealerListBean.getLatLng().getLongitude());
            mMapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            mMapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(12));
            if (dealerListBean != null) {
                updateBottomView(dealerListBean);
            }
            return false;
        }
    };

    /**
     * The MapView gets onCreate before any getMap call, then the marker tap listener, the geocoder
     * and the zoom controls are set up.
     */
    private void initMap(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
        mMapView.getMap().setOnMarkerClickListener(markerClickListener);
        mGeocodeSearch = new GeocodeSearch(this);
        mMapView.getMap().getUiSettings().setZoomControlsEnabled(true);
        mMapView.getMap().getUiSettings().setZoomPosition(2);
        if (isSameCity) {
            location();
        } else {
            Observable.create(new Observable.OnSubscribe<LatLng>() {

                @Override
                public void call(Subscriber<? super LatLng> subscriber) {
                    // The city name serves as both the query text and the city limit.
                    // getFromLocationName blocks, so it runs on Schedulers.io. Only the first
                    // result is used, and a failure or an empty result emits null.
                    GeocodeQuery geocodeQuery = new GeocodeQuery(mCityName, mCityName);
                    LatLng cityLatLng = null;
                    try {
                        List<GeocodeAddress> geocodeAddressList = mGeocodeSearch.getFromLocationName(geocodeQuery);
                        if (geocodeAddressList != null && geocodeAddressList.size() > 0) {
                            cityLatLng = new LatLng(geocodeAddressList.get(0).getLatLonPoint().getLatitude(), geocodeAddressList.get(0).getLatLonPoint().getLongitude());
                        }
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                    subscriber.onNext(cityLatLng);
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<LatLng>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(LatLng cityLatLng) {
                            // The camera is first centred on the city, when it was found, and then
                            // zoomed to level 10.
                            if (cityLatLng != null) {
                                mMapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(cityLatLng));
                            }
                            mMapView.getMap().moveCamera(CameraUpdateFactory.zoomTo(10));
                        }
                    });
        }
    }

    @Override
    protected AMapLocationListener getLocationListener() {
        return mLocationListener;
    }

    /**
     * Also records the dealer as current, so the photo, call and navigation clicks act on whatever
     * the panel shows; store_default is passed to GlideUtils as the default image.
     */
    private void updateBottomView(CarStoreModel.DealerListBean dealerListBean) {
        mCurrentDealerListBean = dealerListBean;
        GlideUtils.loadImage(this, mIvCarImg, mCurrentDealerListBean.getUrl(), R.drawable.store_default);
        mTvName.setText(mCurrentDealerListBean.getName());
        mTvAddress.setText(mCurrentDealerListBean.getAddress());
        mTvPhone.setText(mCurrentDealerListBean.getJoin_phone());
    }

    /**
     * 显示定位点
     */
    public void location() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // LOCATION_TYPE_LOCATE locates once and moves the camera to the fix; setMyLocationEnabled
        // starts showing the dot.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        mMapView.getMap().setMyLocationStyle(myLocationStyle);
        mMapView.getMap().setMyLocationEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The marker icon is recycled when the activity is destroyed; the dealer lookup is
        // unsubscribed first, so no marker can be added after this point.
        mDealerSubscription.unsubscribe();
        mBitmapDescriptor.recycle();
        mMapView.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must receive the activity's resume, pause, save-state and destroy events;
        // these overrides forward each one.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 经纬度 sdk转换
     *
     * @param carStoreModels
     */
    private void modifyCarStore(final List<CarStoreModel.DealerListBean> carStoreModels) {
        // Geocodes the dealers one after another on an IO thread, writes each result into its bean
        // with setLatLng, then emits the same list on the main thread. The query's city limit is
        // the province string when that string contains 市, else the city string. A failed or empty
        // lookup leaves that bean's LatLng unchanged, and the loop goes on.
        mDealerSubscription = Observable.create(new Observable.OnSubscribe<List<CarStoreModel.DealerListBean>>() {

            @Override
            public void call(Subscriber<? super List<CarStoreModel.DealerListBean>> subscriber) {
                for (int i = 0; i < carStoreModels.size(); i++) {
                    CarStoreModel.DealerListBean dealerListBean = carStoreModels.get(i);
                    GeocodeQuery geocodeQuery = new GeocodeQuery(dealerListBean.getAddress(), dealerListBean.getProv_str().contains("市") ? dealerListBean.getProv_str() : dealerListBean.getCity_str());
                    try {
                        List<GeocodeAddress> geocodeAddressList = mGeocodeSearch.getFromLocationName(geocodeQuery);
                        if (geocodeAddressList != null && geocodeAddressList.size() > 0) {
                            dealerListBean.setLatLng(geocodeAddressList.get(0).getLatLonPoint());
                        }
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                }
                subscriber.onNext(carStoreModels);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CarStoreModel.DealerListBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<CarStoreModel.DealerListBean> carStoreModels) {
                        LogUtil.i(TAG, "carStoreModels  size=  " + carStoreModels.size());
                        // Only dealers with coordinates get a marker. The distance to the last
                        // fix, in metres, is set only if mLocationLatLng is known by then; if
                        // geocoding ends before the first fix, the beans keep whatever distance
                        // they already held.
                        for (int i = 0; i < carStoreModels.size(); i++) {
                            CarStoreModel.DealerListBean dealerListBean = carStoreModels.get(i);
                            if (dealerListBean.getLatLng() != null) {
                                LatLng mLatLng = new LatLng(dealerListBean.getLatLng().getLatitude(), dealerListBean.getLatLng().getLongitude());
                                if (mLocationLatLng != null) {
                                    dealerListBean.setDistance(AMapUtils.calculateLineDistance(mLocationLatLng, mLatLng));
                                }
                                MarkerOptions markerOptions = new MarkerOptions().position(mLatLng).icon(mBitmapDescriptor);
                                mMapView.getMap().addMarker(markerOptions).setObject(dealerListBean);
                                LogUtil.i(TAG, "dealerListBean  dealerListBean=  " + dealerListBean.getAddress() + "   i= " + i + "   latLng= " + mLatLng.toString());
                            }
                        }

                        // Sorts by ascending distance. The float difference is cast to int, so
                        // dealers less than one metre apart compare equal: 1500.9 and 1500.2 give
                        // (int) 0.7 = 0.
                        Collections.sort(carStoreModels, new Comparator<CarStoreModel.DealerListBean>() {
                            @Override
                            public int compare(CarStoreModel.DealerListBean p, CarStoreModel.DealerListBean p2) {
                                return (int) (p.getDistance() - p2.getDistance());
                            }
                        });
                        // Element 0 is the nearest dealer after sorting; an empty list leaves the
                        // panel as it is.
                        if (!carStoreModels.isEmpty()) {
                            updateBottomView(carStoreModels.get(0));
                        }
                    }
                });
    }

    /**
     * Called through the binding class's debounced listeners for these four ids.
     */
    @OnClick({R.id.back, R.id.ivCarImg, R.id.store_call, R.id.store_navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ivCarImg:
                if (mCurrentDealerListBean != null) {
                    ActivityRouter.showPhotoActivity(getActivity(), new String[]{mCurrentDealerListBean.getUrl()}, 0);
                }
                break;
            case R.id.store_call:
                if (mCurrentDealerListBean != null) {
                    SystemUtils.call(this, mCurrentDealerListBean.getJoin_phone());
                }
                break;
            case R.id.store_navigation:
                // Navigation needs geocoded coordinates, so a dealer with no LatLng does nothing.
                // The double latitude and longitude are narrowed to float for
                // SystemUtils.navigateMap.
                if (mCurrentDealerListBean == null || mCurrentDealerListBean.getLatLng() == null) {
                    return;
                }
                SystemUtils.navigateMap(this, new float[]{(float) mCurrentDealerListBean.getLatLng().getLatitude(), (float) mCurrentDealerListBean.getLatLng().getLongitude()});
                break;
        }
    }
}
