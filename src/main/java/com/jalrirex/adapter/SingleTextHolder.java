/*
 * Package-private holder for a single TextView.
 */
package com.jalrirex.adapter;

import android.widget.TextView;

class SingleTextHolder {
		
		TextView textView;
		
	}
