/*
 * Named group of live channels, such as the TV or radio list.
 */
package com.jalrirex.model;

import java.util.ArrayList;

/**
 * 直播分组（电视、广播）
 * 
 */
public class LiveStruct {

	public String catname;
	/** 取自 data */
	public ArrayList<LiveItemStruct> liveList;
}
