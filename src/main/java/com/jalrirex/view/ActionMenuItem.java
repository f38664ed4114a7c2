/*
 * Holds one menu entry: the owning ActionMenu, the item, group and order numbers, and the
 * ActionMenuStruct it shows, all set once in the constructor and read back through the getters.
 */
package com.jalrirex.view;

import com.jalrirex.model.ActionMenuStruct;

/**
 * Description: 菜单项
 */
class ActionMenuItem{

    final ActionMenu menu;
	int itemId;
	int groupId;
	int order;
	/**
	 * The struct reference is stored as passed, so changes made to that object elsewhere show
	 * through getStruct.
	 */
	ActionMenuStruct struct;

	/**
	 * Instantiates a new action menu item.
	 *
	 */
	public ActionMenuItem(ActionMenu am,int itemId,int groupId,int order,ActionMenuStruct struct){
        this.menu = am;
		this.itemId = itemId;
		this.groupId = groupId;
		this.order = order;
		this.struct = struct;
	}

	/**
	 * Description: 获取菜单项的id.
	 */
	public int getItemId(){
		return itemId;
	}
	
	/**
	 * Description: 获取菜单item的struct结构体
	 */
	public ActionMenuStruct getStruct(){
		return struct;
	}
	
}
