/*
 * A map point with a title, an address, a location filled in outside JSON binding, and the marker
 * icon resource id.
 */
package com.jalrirex.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 地图上的市政点
 * 
 */
public class BaiDuPointInfo {

	public String title;
	public String address;
	/** 由解析从 location 数组填入；fastjson 不直接绑定这个数组 */
	@JSONField(deserialize = false)
	public BdLocation location;
	/** 标注图标 */
	public int iconID;
}
