/*
 * Serializable type/value pair describing a column's extra setting, plus an icon and a title; type
 * and value go through getters and setters, while icon is a public field that also has a getter.
 */
package com.jalrirex.model;

import java.io.Serializable;

/**
 * 栏目的附加设置（type/value）
 * 
 */
public class ItvOther implements Serializable {

	private static final long serialVersionUID = 1L;

	private String type;
	private String value;
	public String icon;
	private String title;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getIcon() {
		return icon;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
