/*
 * Day of a play bill: its date text and programs, labelled by weekAndDatStr.
 */
package com.jalrirex.model;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * 一天的节目单
 * 
 */
public class PlayBillStruct {

	private static final String[] WEEKS = { "周日", "周一", "周二", "周三", "周四",
			"周五", "周六" };

	/** 日期，yyyy-MM-dd */
	public String playdate;
	public ArrayList<PlayBillItemStruct> billList;

	/**
	 * 日期标签文字，如 "周三 09-25"
	 */
	public String weekAndDatStr() {
		try {
			Calendar cal = Calendar.getInstance();
			cal.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
					.parse(playdate));
			// DAY_OF_WEEK runs from Sunday at 1 to Saturday at 7, so minus one indexes WEEKS from
			// 0 to 6.
			return WEEKS[cal.get(Calendar.DAY_OF_WEEK) - 1] + " "
					+ new SimpleDateFormat("MM-dd", Locale.CHINA).format(cal.getTime());
		} catch (Exception e) {
			// A null or unparsable playdate is returned unchanged.
			return playdate;
		}
	}
}
