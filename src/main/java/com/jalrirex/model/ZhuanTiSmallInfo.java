/*
 * Hot picks page: the current column in nowcat and its content list.
 */
package com.jalrirex.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 热点精选
 * 
 */
public class ZhuanTiSmallInfo {

	/** 当前栏目 */
	public CategoryStruct nowcat;
	private List<ContentStruct> lists;

	public CategoryStruct getNowcat() {
		return nowcat;
	}

	public List<ContentStruct> getLists() {
		return lists;
	}

	/**
	 * Accepts only an ArrayList, though the field and getter use List.
	 */
	public void setLists(ArrayList<ContentStruct> lists) {
		this.lists = lists;
	}
}
