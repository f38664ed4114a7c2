/*
 * Serializable left-menu entry that can nest: sub_menu holds child entries of the same type, so
 * the whole menu forms a tree, and needlogin and needauth flag entries that require login or
 * authorization.
 */
package com.jalrirex.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 左侧菜单项
 * 
 */
public class LeftMenu implements Serializable {

	private static final long serialVersionUID = 1L;

	public String name;
	/** menu0 … menu33 */
	public String type;
	public String[] values;
	public String icon;
	public ArrayList<LeftMenu> sub_menu;
	public boolean needauth;
	public boolean needlogin;

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String[] getValues() {
		return values;
	}

	public String getIcon() {
		return icon;
	}

	public ArrayList<LeftMenu> getSub_menu() {
		return sub_menu;
	}

	public boolean isNeedauth() {
		return needauth;
	}

	public boolean isNeedlogin() {
		return needlogin;
	}
}
