/*
 * Keeps the thumbnail, title and update-time views of one content row for ContentAdapter to
 * rebind.
 */
package com.jalrirex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ContentViewHolder{
	ImageView thumbView;
	TextView titleView;
	TextView updateTimeView;
	
	final ContentAdapter holder;

	ContentViewHolder(ContentAdapter holder) {
		this.holder = holder;
	}
}
