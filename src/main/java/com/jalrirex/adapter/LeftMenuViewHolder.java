/*
 * Package-private holder for a side-menu row's icon and name views.
 */
package com.jalrirex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class LeftMenuViewHolder {

        ImageView icon;
        TextView nameTv;
    }
