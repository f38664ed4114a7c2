/*
 * Caches the name and short-name views of one TV row for TvAdapter.
 */
package com.jalrirex.adapter;

import android.widget.TextView;

class TvViewHolder {
	TextView nameView;
	TextView shortNameView;

	final TvAdapter holder;

	TvViewHolder(TvAdapter holder) {
		this.holder = holder;
	}
}
