// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.BitmapDescriptor): the picture of a marker
// or info window, either a drawable resource or a bitmap drawn from a view.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/**
 * 图标
 */
public final class BitmapDescriptor {
    final int resourceId;
    Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
