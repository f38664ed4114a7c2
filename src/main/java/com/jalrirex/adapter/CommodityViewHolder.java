/*
 * Caches the image and text views of one commodity_item row so CommodityAdapter can rebind
 * recycled rows.
 */
package com.jalrirex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CommodityViewHolder {
	ImageView imageView;
	ImageView countImageView;
	TextView titleView;
	TextView goldView;
	TextView countView;
	TextView wayView;

	final CommodityAdapter holder;

	CommodityViewHolder(CommodityAdapter holder) {
		this.holder = holder;
	}
}
