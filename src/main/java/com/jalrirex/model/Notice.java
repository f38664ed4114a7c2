/*
 * Notice record carrying only its title text in fra_title.
 */
package com.jalrirex.model;

/**
 * 公告
 * 
 */
public class Notice {

	public String fra_title;
}
