/*
 * Package-private holder for a grid cell's name label and image.
 */
package com.jalrirex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CategoryGridViewHolder {
    TextView nameText;

    ImageView image;

}
