/*
 * Caches the child views of one commodity_item row for CommodityPriceAdapter, including the price
 * section that the adapter hides.
 */
package com.jalrirex.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class CommodityPriceViewHolder {
	ImageView imageView;
	ImageView countImageView;
	TextView titleView;
	TextView goldView;
	TextView countView;
	TextView wayView;
	LinearLayout priceLayout;
	final CommodityPriceAdapter holder;

	CommodityPriceViewHolder(CommodityPriceAdapter holder) {
		this.holder = holder;
	}
}
