/*
 * Program reservation: ids, names, time text and a numeric start timestamp.
 */
package com.jalrirex.model;

/**
 * 节目预约
 * 
 */
public class YueStruct {

	public String conID;
	public String catID;
	public String catName;
	public String pdName;
	public String time;
	/** 节目开始时间（毫秒） */
	public long timeStamp;
}
