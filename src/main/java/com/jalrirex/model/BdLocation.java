/*
 * A plain pair of longitude and latitude doubles; both are 0 until set.
 */
package com.jalrirex.model;

/**
 * 经纬度
 * 
 */
public class BdLocation {

	public double longitude;
	public double latitude;
}
