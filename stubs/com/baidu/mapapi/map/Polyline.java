// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.Polyline): a line through points, as the
// route overlays draw it.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * 折线
 */
public class Polyline extends Overlay {
    final List<LatLng> points;
    final int color;

    Polyline(List<LatLng> points, int color, int zIndex) {
        this.points = points;
        this.color = color;
        this.zIndex = zIndex;
    }
}
