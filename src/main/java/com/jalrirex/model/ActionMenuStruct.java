/*
 * A plain data holder for a home-page quick menu: a type, a title, and three arrays of icons,
 * titles and values.
 */
package com.jalrirex.model;

/**
 * 首页快捷菜单
 * 
 */
public class ActionMenuStruct {

	public String type;
	public String title;
	public String[] iconsArray;
	public String[] titleArray;
	public String[] valueArray;

	public String getType() {
		return type;
	}
}
