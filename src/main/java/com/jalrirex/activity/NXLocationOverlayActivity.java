/*
 * Displays a Baidu map around the user's own position and can draw prize markers and a driving
 * route. onCreate reads the "lbs" extra as a list of LbsInfo and sets the map to zoom 14 with the
 * my-location layer shown. It then starts a LocationClient that reports to locationListener and
 * creates a RoutePlanSearch whose results come back to this activity. initHeaderViews draws
 * markers from pointInfos. A driving route result replaces everything on the map with those
 * markers plus the first route line. The map view is paused, resumed and destroyed along with the
 * activity.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMap.OnMapClickListener;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.jalrirex.model.BaiDuPointInfo;
import com.jalrirex.model.LbsInfo;
import com.lorlefen.app.R;
import com.ocean.util.ObjTool;

import java.io.Serializable;
import java.util.List;

/**
 * 在地图上标记覆盖物并处理点击事件
 */
public class NXLocationOverlayActivity extends BaseActivity implements OnMapClickListener,
		OnGetRoutePlanResultListener {
	// 定位相关
	MapView mapView;
	BaiduMap baiduMap;
	InfoWindow infoWindow;
	
	private LocationClient locationClient;

	
	BDLocation location = null;
	List<LbsInfo> lbsInfos = null;
	/**
	 * Marker data read by initHeaderViews; it must be filled before that method runs.
	 */
	List<BaiDuPointInfo> pointInfos = null;
	
	public MapLocationListener locationListener = new MapLocationListener(this);
	boolean firstLocate = true;
	
	TextView infoTitleText = null;
	TextView infoContentText = null;
	View infoView = null;
	
	RoutePlanSearch routeSearch = null;
	OverlayManager routeOverlay = null;
	
	OnGetGeoCoderResultListener geoCoderListener = new GeoCoderResultListener(this);
	
	/**
	 * 按标记点数据在地图上添加标记
	 */
	public void initHeaderViews() {
		// Each point becomes a marker with its own icon, and zIndex i draws later points above
		// earlier ones.
		for(int i = 0;i < pointInfos.size();i++){
			BaiDuPointInfo pointInfo=pointInfos.get(i);
			BitmapDescriptor icon = BitmapDescriptorFactory
					.fromResource(pointInfo.iconID);		
			LatLng p = new LatLng(pointInfo.location.latitude,pointInfo.location.longitude);
			MarkerOptions opsOverlayOptions = new MarkerOptions().position(p).icon(icon).zIndex(i);
			
			baiduMap.addOverlay(opsOverlayOptions);
			
		}
	}

	/**
	 * 删除所有覆盖物
	 * @param view
	 */
	public void clearOverlay(View view) {
		// Removes every overlay, including markers and any route already drawn.
		baiduMap.clear();
	}
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_locationoverlay);
		Serializable lbsTemp = getIntent().getSerializableExtra("lbs");
		if(ObjTool.isNotNull(lbsTemp)){
			// The extra is the lbs value sent by the prize detail screen, cast to a list without
			// checking its element type.
			lbsInfos = (List<LbsInfo>)lbsTemp;
		}
		mapView = (MapView)findViewById(R.id.bmapView);
		
		baiduMap = mapView.getMap();
        MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(14.0f);
        baiduMap.setMapStatus(update);
        baiduMap.setMyLocationEnabled(true);

  
        locationClient = new LocationClient(this);  
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true); // 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		// bd09ll is the Baidu latitude/longitude coordinate system the map uses. A scan span of
		// 1000 ms asks for a new fix about every second.
		option.setScanSpan(1000);
		locationClient.setLocOption(option);
		locationClient.start();
        
		// 初始化搜索模块，注册事件监听
		routeSearch = RoutePlanSearch.newInstance();
		routeSearch.setOnGetRoutePlanResultListener(this);
		baiduMap.setOnMarkerClickListener(new MarkerClickListener(this));
		baiduMap.setOnMapClickListener(this);
    }
   
    @Override
	protected void onDestroy() {
    	// Teardown releases the map view, stops location updates, turns off the my-location layer
    	// and frees the route search before the base class cleans up. mapView is set to null so
    	// later null checks skip it.
    	if(ObjTool.isNotNull(mapView)){
    		mapView.onDestroy();
    		mapView = null;
    	}
    	if(ObjTool.isNotNull(locationClient)){
    		this.locationClient.stop();
    	}
		if(ObjTool.isNotNull(baiduMap)){
			baiduMap.setMyLocationEnabled(false);
		}
		if(ObjTool.isNotNull(routeSearch)){
			routeSearch.destroy();
		}
		
		
		super.onDestroy();
	}

	@Override
	protected void onPause() {
    	// The map view is handed the pause and resume events, as the Baidu map SDK requires of its
    	// host activity.
    	if(ObjTool.isNotNull(mapView)){
    		mapView.onPause();
    	}
		super.onPause();
	}

	@Override
	protected void onResume() {
    	if(ObjTool.isNotNull(mapView)){
    		mapView.onResume();
    	}
		super.onResume();
	}
	
	public void resetOverlay(View view)
	{
		// Clears the map and then redraws it, so only the point markers remain.
		clearOverlay(null);
		initHeaderViews();
	}

	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult result) {
		// No result or any error shows a not-found message and returns, so the code below runs
		// only on NO_ERROR.
		if(result == null || result.error != SearchResult.ERRORNO.NO_ERROR){
			Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
			return;
		}
		
		if(result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR){
			
		}
		
		if(result.error == SearchResult.ERRORNO.NO_ERROR){
			// The map is cleared and the markers redrawn so that an earlier route does not stay on
			// screen. Only the first route line is drawn, and the camera then zooms to fit it.
			baiduMap.clear();
			initHeaderViews();
			DrivingRouteOverlay overlay  = new DefaultMarkerDrivingRouteOverlay(this,baiduMap);
			overlay.setData(result.getRouteLines().get(0));
			overlay.addToMap();		
			overlay.zoomToSpan();
		}		
	}

	@Override
	public void onGetTransitRouteResult(TransitRouteResult result) {
	}

	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult result) {
	}
	
	@Override
	public void onMapClick(LatLng point) {
		// Tapping the map outside a marker closes any open info window.
		this.baiduMap.hideInfoWindow();
	}

	@Override
	public boolean onMapPoiClick(MapPoi poi) {
		// POI taps are not handled and just return false.
		return false;
	}
	

}
