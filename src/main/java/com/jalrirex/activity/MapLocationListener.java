/*
 * Feeds each location fix to the merchant map. Every fix is stored on the activity and drawn as
 * the user's location. Only the first fix centres the map and starts the point search, because
 * firstLocate is cleared before the search and later fixes only move the marker. searchPoints
 * sends the first exchange location's name and coordinates to NearbyRadiusTask and leaves the
 * result to PointsCallBack.
 */
package com.jalrirex.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.jalrirex.model.LbsInfo;
import com.jalrirex.task.NearbyRadiusTask;
import com.ocean.util.ObjTool;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 商家地图的定位监听：记下当前位置并显示；第一次定位时地图移到当前位置，
 * 再按商品的兑换地点检索商家的点，结果交给PointsCallBack
 */
class MapLocationListener implements BDLocationListener {
	final NXLocationOverlayActivity activity;

	MapLocationListener(NXLocationOverlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// 界面销毁后mapView为null，之后的定位不再处理
		if (location == null || activity.mapView == null) {
			return;
		}
		activity.location = location;
		MyLocationData locData = new MyLocationData.Builder()
				.accuracy(location.getRadius()).direction(100)
				.latitude(location.getLatitude())
				.longitude(location.getLongitude()).build();
		activity.baiduMap.setMyLocationData(locData);
		if (activity.firstLocate) {
			activity.firstLocate = false;
			activity.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(
					location.getLatitude(), location.getLongitude())));
			searchPoints();
		}
	}

	/**
	 * 在第一个兑换地点周围5公里内按地点名称检索（任务把参数直接接在地址后面，名称先编码）。
	 * 百度LBS的ak和geotable_id不在源文件中，传空值
	 */
	private void searchPoints() {
		if (!ObjTool.isNotNull(activity.lbsInfos)) {
			return;
		}
		LbsInfo lbs = activity.lbsInfos.get(0);
		activity.showLoading();
		try {
			// Coordinates go as longitude then latitude joined by a comma, for example
			// "106.2,38.5". The name is URL-encoded first; encoding failure is only logged and no
			// search runs.
			new NearbyRadiusTask(new PointsCallBack(activity)).execute("", "",
					URLEncoder.encode(lbs.name, "UTF-8"), lbs.lng + "," + lbs.lat, 5000, 10);
		} catch (UnsupportedEncodingException e) {
			activity.logError(e, activity.context);
		}
	}
}
