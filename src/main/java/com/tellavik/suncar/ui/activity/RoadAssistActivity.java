/*
 * Shows a road-rescue screen with a map of the device location, the current address, and a list of
 * rescue contacts passed in through the "road_list" extra. onCreate builds the views and adapter,
 * fills the list, creates the map and turns on the location layer, in that order. Location fixes
 * arrive through the listener handed to BaseLocationActivity by getLocationListener. A good fix
 * writes the address and zooms the map; a failed one logs the error code and shows a message. The
 * map view's lifecycle is forwarded from onResume, onPause and onDestroy.
 */
package com.tellavik.suncar.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.MyLocationStyle;
import com.tellavik.suncar.R;
import com.tellavik.suncar.adapter.RVRoadAssistPhoneAdapter;
import com.tellavik.suncar.model.MineCenterBean;

import java.util.ArrayList;
import java.util.List;

public class RoadAssistActivity extends BaseLocationActivity implements View.OnClickListener {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.rvPhone)
    RecyclerView rvPhone;
    /**
     * Replaced by the intent extra in initData, which may leave it null.
     */
    private  MineCenterBean mineCenterBean=new MineCenterBean();
    public static final String ROAD_LIST="road_list";
    private RVRoadAssistPhoneAdapter adapter;
    /**
     * This is the list handed to the adapter in initView; initData fills it in place and then
     * notifies the adapter.
     */
    private List<MineCenterBean.RoadRescueBean> mRoadList=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_road_assist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData calls notifyDataSetChanged on the
        // adapter created in initView.
        initView();
        initData();
        initMap(savedInstanceState);
        setListener();
    }

    private void initView() {
        tvTitle.setText("道路救援");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.drawable.icon_left_arrow);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvPhone.setLayoutManager(manager);
        adapter = new RVRoadAssistPhoneAdapter(this, mRoadList);
        rvPhone.setAdapter(adapter);
    }

    @Override
    public void initData() {
        mineCenterBean= (MineCenterBean)getIntent().getSerializableExtra(ROAD_LIST);
        // A missing extra, a null rescue list or an empty one leaves the contact list empty.
        if (mineCenterBean!=null&&mineCenterBean.getRoadRescue()!=null&& mineCenterBean.getRoadRescue().size()>0) {
            mRoadList.clear();
            mRoadList.addAll(mineCenterBean.getRoadRescue());
            adapter.notifyDataSetChanged();
        }
    }

    private void initMap(Bundle savedInstanceState) {
        // MapView must receive onCreate with the saved state before getMap() is used in
        // location().
        map.onCreate(savedInstanceState);
        location();
    }

    private void location() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        map.getMap().setMyLocationStyle(myLocationStyle);
        map.getMap().setMyLocationEnabled(true);
    }

    private void setListener() {
        ivLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // Error code 0 marks a good fix; only then is the address shown and the camera
                // zoomed to level 15.
                if (aMapLocation.getErrorCode() == 0) {
                    tvAddress.setText(aMapLocation.getAddress());
                    map.getMap().moveCamera(CameraUpdateFactory.zoomTo(15));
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
    protected AMapLocationListener getLocationListener() {
        // Supplies mLocationListener to the base class as the receiver for location fixes.
        return mLocationListener;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        map.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        map.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        map.onResume();
    }
}
