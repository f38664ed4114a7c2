/*
 * Package-private holder for a video row's title, thumbnail and marker views.
 */
package com.jalrirex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class VideoViewHolder {
		
		/**
		 * 标题
		 */
		TextView title;
		
		/**
		 * 缩略图
		 */
		ImageView thumb;
		
		/**
		 * 视频播放标识
		 */
		ImageView videoFlag;
		
	}
