/*
 * Haversine distance between a point given as text and a LatLng, formatted in kilometres.
 */
package com.jalrirex.session;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

/**
 * 两点距离
 */
public class DistanceTool {
	/** 地球平均半径（千米） */
	private static final double EARTH_RADIUS_KM = 6371.0;

	/**
	 * (lat, lng)到here的球面距离，带单位，如 "12.3公里"
	 */
	public static String getDistance(String lat, String lng, LatLng here) {
		double lat1 = Math.toRadians(Double.parseDouble(lat.trim()));
		double lng1 = Math.toRadians(Double.parseDouble(lng.trim()));
		double lat2 = Math.toRadians(here.latitude);
		double lng2 = Math.toRadians(here.longitude);
		double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
				+ Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lng2 - lng1) / 2), 2);
		// min(1, ...) keeps rounding from pushing asin past 1; example: points one degree of
		// latitude apart give 111.19 km, shown as "111.2公里".
		double km = 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1, Math.sqrt(a)));
		return String.format(Locale.CHINA, "%.1f公里", km);
	}
}
