/*
 * Web page record: its title and HTML body, read through getters.
 */
package com.jalrirex.model;

/**
 * 网页信息
 * 
 */
public class WebInfo {

	public String title;
	/** HTML */
	public String content;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}
}
