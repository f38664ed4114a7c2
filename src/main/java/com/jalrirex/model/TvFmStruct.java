/*
 * TV and radio channel lists; isNotNull is false only when both are null or empty.
 */
package com.jalrirex.model;

import java.util.ArrayList;

/**
 * 电视、广播频道列表
 * 
 */
public class TvFmStruct {

	public ArrayList<TvInfo> tvList;
	public ArrayList<TvInfo> fmList;

	/**
	 * 是否有频道
	 */
	public boolean isNotNull() {
		return (tvList != null && !tvList.isEmpty())
				|| (fmList != null && !fmList.isEmpty());
	}
}
