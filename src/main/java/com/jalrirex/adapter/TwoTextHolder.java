/*
 * Package-private holder for two TextViews, titleTv and sourceTv.
 */
package com.jalrirex.adapter;

import android.widget.TextView;

class TwoTextHolder {
	TextView titleTv;
	TextView sourceTv;
}
