package com.jalrirex.adapter;

import android.widget.TextView;

/**
 * Cached rank, name and gold views, stored as the row's tag.
 */
class RankViewHolder {
    TextView rankTv;
    TextView nameTv;
    TextView goldTv;
}
