/*
 * Serializable redemption place: a name plus longitude in lng and latitude in lat.
 */
package com.jalrirex.model;

import java.io.Serializable;

/**
 * 商品的兑换地点
 * 
 */
public class LbsInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 地点名称，也是检索商家点用的标签 */
	public String name;
	public double lng;
	public double lat;
}
