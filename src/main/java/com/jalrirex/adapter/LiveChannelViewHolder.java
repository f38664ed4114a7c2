/*
 * Holds the title, replay button and current-program views of one channel row for
 * LiveChannelAdapter.
 */
package com.jalrirex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class LiveChannelViewHolder {
	TextView titleView;
	ImageView replayView;
	TextView curPlayTitleView;
	TextView curPlayView;

	final LiveChannelAdapter holder;

	LiveChannelViewHolder(LiveChannelAdapter holder) {
		this.holder = holder;
	}
}
