/*
 * Holds one earthquake record as plain data: place, intensity, depth and time are kept as text,
 * while latitude and longitude are numbers with their directions in separate strings; the getters
 * only return the public fields.
 */
package com.jalrirex.model;

/**
 * 地震信息
 * 
 */
public class DizhenBean {

	public String destination;
	public String intensity;
	public String depth;
	public String date;
	public String longitude_direction;
	public String latitude_direction;
	public double latitude;
	public double longitude;

	public String getDestination() {
		return destination;
	}

	public String getIntensity() {
		return intensity;
	}

	public String getDepth() {
		return depth;
	}

	public String getDate() {
		return date;
	}

	public String getLongitude_direction() {
		return longitude_direction;
	}

	public String getLatitude_direction() {
		return latitude_direction;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
