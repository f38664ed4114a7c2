/*
 * Package-private holder for a related-content row's title view.
 */
package com.jalrirex.adapter;

import android.widget.TextView;

class RelationViewHolder {
		TextView title;
		
	}
