/*
 * Caches the four child views of one content row so the adapter can rebind them without lookups.
 */
package com.jalrirex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 内容列表行的缩略图、标题、更新时间和点击数
 */
class ContentListViewHolder {
	ImageView thumbView;
	TextView titleView;
	TextView updateTimeView;
	TextView hitsView;

	final ContentListAdapter holder;

	ContentListViewHolder(ContentListAdapter holder) {
		this.holder = holder;
	}
}
