/*
 * Live channel with its stream addresses and the day's program list; getCurPlayIndex finds the
 * program now on air by server time.
 */
package com.jalrirex.model;

import java.io.Serializable;
import java.util.ArrayList;

import com.jalrirex.cache.ServerTimeStore;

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

	/**
	 * 当天节目单中正在直播的节目序号（与节目单页判断相同），没有则为 -99
	 */
	public int getCurPlayIndex() {
		long curServerTimeStamp = ServerTimeStore.getServerTime();
		// A null todayBillList gives -99 at once; both bounds are strict, so when the clock equals
		// a program's start or end, that program does not match.
		for (int i = 0; todayBillList != null && i < todayBillList.size(); i++) {
			PlayBillItemStruct item = todayBillList.get(i);
			if (item.start_time < curServerTimeStamp && curServerTimeStamp < item.end_time) {
				return i;
			}
		}
		return -99;
	}
}
