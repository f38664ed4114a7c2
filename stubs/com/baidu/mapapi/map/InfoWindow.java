// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.InfoWindow): a picture shown above a point;
// a tap on it (MapView touch, or performClick) calls its listener.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * 信息窗
 */
public class InfoWindow {
    final BitmapDescriptor bitmap;
    final LatLng position;
    final int yOffset;
    final OnInfoWindowClickListener listener;

    public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.bitmap = bitmap;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    /**
     * 点击信息窗
     */
    public void performClick() {
        if (listener != null) {
            listener.onInfoWindowClick();
        }
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }
}
