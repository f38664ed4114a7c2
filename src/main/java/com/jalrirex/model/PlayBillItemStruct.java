/*
 * Serializable program in a play bill: display strings for its times and period, numeric start and
 * end, and a status flag.
 */
package com.jalrirex.model;

import java.io.Serializable;

/**
 * 节目单中的一个节目
 * 
 */
public class PlayBillItemStruct implements Serializable {

	private static final long serialVersionUID = 1L;

	public String title;
	public String start_time_str;
	public String end_time_str;
	/** 毫秒 */
	public long start_time;
	public long end_time;
	public String periodStr;
	/** 1 正在直播，2 已预约，3 可预约 */
	public int flag;
}
