/*
 * Keeps the name, category and time views of one YueAdapter row.
 */
package com.jalrirex.adapter;

import android.widget.TextView;

class YueViewHolder {
	TextView pdNameView;
	TextView catView;
	TextView timeView;
	
	final YueAdapter holder;

	YueViewHolder(YueAdapter holder) {
		this.holder = holder;
	}
}
