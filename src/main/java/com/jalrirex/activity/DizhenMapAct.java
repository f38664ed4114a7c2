/*
 * Map screen that puts a marker for each entry of the list extra and opens DizhenDetailAct for the
 * entry tapped. onCreate binds the header, sets up the map and location client, and then adds the
 * markers. Each marker's z-index is its list position, and the click listener reads it back to
 * find the entry. The map first pans to the location stored by CustomApplication, if there is one.
 * Live fixes every 1000 ms then move only the device dot.
 */
package com.jalrirex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.jalrirex.model.ContentStruct;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.util.LogUtils;

import java.util.List;

/**
 * 在地图上显示地震列表
 */
public class DizhenMapAct extends BaseActivity {

    protected View rootView;
    //标题
    private TextView backView;
    private TextView shareView;
    private TextView titleView;

    private LocationClient locationClient;

    MapView mapView;
    BaiduMap baiduMap;
    List<ContentStruct> contentList;
    LayoutInflater inflater;

    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
    public boolean enabled = true;

    private void addMarkers() {
        // A null or empty list adds no markers and no click listener.
        if (contentList != null && contentList.size() > 0) {
            for (int i = 0; i < contentList.size(); i++) {
                ContentStruct contentStruct = contentList.get(i);
                //构建MarkerOption，用于在地图上添加Marker
                MarkerOptions option = new MarkerOptions()
                        .position(new LatLng(contentStruct.getLatitude(), contentStruct.getLongitude()))
                        .icon(markerIcon)
                        .zIndex(i)
                        .draggable(false);
                //在地图上添加Marker，并显示
                baiduMap.addOverlay(option);
            }
            baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    int zhIndex = marker.getZIndex();
                    LogUtils.e("zhIndex====" + zhIndex);
                    ContentStruct contentStruct = contentList.get(zhIndex);
                    Intent intent = new Intent(DizhenMapAct.this, DizhenDetailAct.class);
                    intent.putExtra("bean", contentStruct);
                    startActivity(intent);
                    // Returning false leaves the map's default marker handling in place after the
                    // detail screen is launched.
                    return false;
                }
            });
        }
    }


    private void initMap() {
        mapView = (MapView) findViewById(R.id.mapview);
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);

        //设置缩放级别
        MapStatus mMapStatus = new MapStatus.Builder().zoom(6).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.setMapStatus(mMapStatusUpdate);

        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // The mapView check covers callbacks that arrive after onDestroy has set it to
                // null.
                if (bdLocation == null || mapView == null) {
                    return;
                }
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                                // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(100).latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude()).build();
                baiduMap.setMyLocationData(locData);
            }
        });

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // Fixes arrive every 1000 ms here and only refresh the location dot.
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();

        //加载位置初始化，设定当前位置为地图中心
        BDLocation bdLocation = CustomApplication.loadLocation();
        // Without a stored location, the map keeps its default centre until the user pans.
        if (bdLocation != null) {
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
            baiduMap.animateMapStatus(msu);
        }
    }

    private void initTitleBar() {
        backView = (TextView) findViewById(R.id.headLeft);
        titleView = (TextView) findViewById(R.id.headTitle);
        shareView = (TextView) findViewById(R.id.headRight);
        titleView.setText("地震预警");
        backView.setBackgroundResource(R.drawable.back_btn_selector);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dizhen_map_list);
        inflater = LayoutInflater.from(this);
        // Unchecked cast. A missing extra leaves contentList null, and addMarkers then does
        // nothing.
        contentList = (List<ContentStruct>) getIntent().getSerializableExtra("list");
        LogUtils.e("datalist==" + contentList);
        initTitleBar();
        initMap();
        // Markers are added after initMap because they need baiduMap.
        addMarkers();
    }


    @Override
    protected void onDestroy() {
        // Releases location updates, the map and the marker bitmap. mapView is nulled so that a
        // late fix returns early.
        locationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        markerIcon.recycle();
        mapView = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The map view needs the activity's resume and pause passed on to it.
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }
}
