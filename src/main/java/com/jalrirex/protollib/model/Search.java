/*
 * Serializable holder for one search keyword, set by the one-argument constructor or by
 * setKeyword. The keyword is stored as given, including null or empty values, and toString prints
 * it.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

/**
 * 搜索
 *
 */
public class Search implements Serializable{
	private static final long serialVersionUID = 1L;
	private String keyword;
	
	public Search(){}
	public Search(String keyword) {
		this.keyword = keyword;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	@Override
	public String toString() {
		return "Search [keyword=" + keyword + "]";
	}
	
}
