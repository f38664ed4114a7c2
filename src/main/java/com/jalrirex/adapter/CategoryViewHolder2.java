/*
 * Holds the single text view of a category cell so CategoryAdapter2 can reuse it.
 */
package com.jalrirex.adapter;

import android.widget.TextView;

class CategoryViewHolder2{
	TextView typeView;
	final CategoryAdapter2 holder;
	CategoryViewHolder2(CategoryAdapter2 holder) {
		this.holder = holder;
	}
}
