/*
 * Holds one text view together with the SeriesAdapter that created it.
 */
package com.jalrirex.adapter;

import android.widget.TextView;

class TextHolder {
	TextView text;

	final SeriesAdapter holder;

	TextHolder(SeriesAdapter holder) {
		this.holder = holder;
	}
}
