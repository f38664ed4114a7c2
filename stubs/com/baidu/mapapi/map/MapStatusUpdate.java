// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MapStatusUpdate): a change of zoom and/or
// centre, or a set of points to fit.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * 地图状态更新
 */
public final class MapStatusUpdate {
    final Float zoom;
    final LatLng target;
    final List<LatLng> bounds;

    MapStatusUpdate(Float zoom, LatLng target, List<LatLng> bounds) {
        this.zoom = zoom;
        this.target = target;
        this.bounds = bounds;
    }
}
