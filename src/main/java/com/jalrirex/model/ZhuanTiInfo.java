/*
 * Topic page: the current topic column in now and its child columns in children, which is private
 * with a getter and setter.
 */
package com.jalrirex.model;

import java.util.List;

/**
 * 专题
 * 
 */
public class ZhuanTiInfo {

	/** 当前专题栏目 */
	public CategoryStruct now;
	private List<CategoryStruct> children;

	public CategoryStruct getNow() {
		return now;
	}

	public List<CategoryStruct> getChildren() {
		return children;
	}

	public void setChildren(List<CategoryStruct> children) {
		this.children = children;
	}
}
