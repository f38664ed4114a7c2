/*
 * Serializable result of a utility bill query: a message and a count, with the three query type
 * labels kept as constants.
 */
package com.jalrirex.model;

import java.io.Serializable;

/**
 * 便民查询结果
 * 
 */
public class BmResultStruct implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 查询类型，界面显示为 类型 + "查询" */
	public static final String TYPE_WATER = "水费";
	public static final String TYPE_ELEC = "电费";
	public static final String TYPE_GAS = "燃气费";

	public String message;
	public int num;
}
