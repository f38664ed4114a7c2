/*
 * Caches the four child views of one address row so that getView can rebind a recycled row without
 * looking them up again.
 */
package com.jalrirex.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

class AddressViewHolder {
	TextView addressView;
	TextView phoneView;
	TextView nameView;
	CheckBox checkBox;
	
	final AddressAdapter holder;

	AddressViewHolder(AddressAdapter holder) {
		this.holder = holder;
	}
}
