package com.jalrirex.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 直播频道
 * 
 */
public class LiveItemStruct implements Serializable {

	private static final long serialVersionUID = 1L;

	public String id;
	public String catid;
	public String title;
	public String description;
	public String playbillid;
	public String android_url;
	public String android_url_hf;
	public String ios_url_hf;
	public String thumb_mob;
	/** tv 为电视，其余为广播 */
	public String tvorfm;
	/** 取自 inputtime */
	public String updateTime;
	/** 过期时间（服务器秒） */
	public long timeout;
	/** 当天节目，取自 billcontent */
	public ArrayList<PlayBillItemStruct> todayBillList;
}
