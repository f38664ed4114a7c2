package com.library.res;

import com.lorlefen.app.R;

/**
 * 图片库示例界面用到的菜单
 */
public final class Menus {
	public static final int main = R.menu.main;
}
