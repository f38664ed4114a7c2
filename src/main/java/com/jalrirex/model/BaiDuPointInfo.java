package com.jalrirex.model;

/**
 * 地图上的市政点
 * 
 */
public class BaiDuPointInfo {

	public String title;
	public String address;
	/** 由解析从 location 数组填入 */
	public BdLocation location;
	/** 标注图标 */
	public int iconID;
}
