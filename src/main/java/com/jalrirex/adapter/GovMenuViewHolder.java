/*
 * Package-private holder for a menu cell's label and icon views.
 */
package com.jalrirex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GovMenuViewHolder {
		
		/**
		 * 菜单文字
		 */
		TextView text;
		
		/**
		 * 菜单图标
		 */
		ImageView icon;
		
	}
