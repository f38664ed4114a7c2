/*
 * Package-private holder for the single name label of a category row.
 */
package com.jalrirex.adapter;

import android.widget.TextView;

class CategoryViewHolder {
		TextView nameTv;
	}
