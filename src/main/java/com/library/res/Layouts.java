package com.library.res;

import com.lorlefen.app.R;

/**
 * 图片库示例界面用到的布局
 */
public final class Layouts {
	public static final int activity_main = R.layout.activity_main;
}
