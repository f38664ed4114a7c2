// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.PolylineOptions): builds a Polyline.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线选项
 */
public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points;
    private int color = 0xAA0000FF;
    private int zIndex;

    public PolylineOptions() {
    }

    public PolylineOptions points(List<LatLng> points) {
        this.points = new ArrayList<LatLng>(points);
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    Overlay newOverlay() {
        if (points == null || points.size() < 2) {
            throw new IllegalArgumentException("when you add polyline, you must at least supply 2 points");
        }
        return new Polyline(points, color, zIndex);
    }
}
