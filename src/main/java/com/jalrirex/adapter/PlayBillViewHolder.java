/*
 * Package-private holder for a schedule row's title, time and badge views.
 */
package com.jalrirex.adapter;

import android.widget.TextView;

class PlayBillViewHolder {
    TextView titleTv;
    TextView timeTv;
    TextView huifangTv;
}
