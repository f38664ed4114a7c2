/*
 * Keeps a growing list of ContentStruct pages for a ContentAdapter2. add appends a page and
 * clearData empties the list, and each then calls notifyDataSetChanged so the list view redraws.
 */
package com.jalrirex.adapter;

import android.content.Context;

import com.jalrirex.model.ContentStruct;

import java.util.ArrayList;
import java.util.List;

/**
 * 地震预警列表：行同纯文字内容列表（标题和更新时间），按页追加，下拉刷新时清空
 */
public class DizhenListAdapter extends ContentAdapter2 {

	public List<ContentStruct> listData;

	public DizhenListAdapter(Context context) {
		// The same list instance goes to the superclass and to listData, so edits made here reach
		// the data the superclass holds.
		this(new ArrayList<ContentStruct>(), context);
	}

	private DizhenListAdapter(List<ContentStruct> listData, Context context) {
		super(listData, context);
		this.listData = listData;
	}

	/**
	 * 追加一页数据
	 */
	public void add(List<ContentStruct> list) {
		listData.addAll(list);
		notifyDataSetChanged();
	}

	public void clearData() {
		listData.clear();
		notifyDataSetChanged();
	}
}
