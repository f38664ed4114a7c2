// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MapStatusUpdateFactory).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图状态更新工厂
 */
public final class MapStatusUpdateFactory {

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(zoom, null, null);
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status.zoom, status.target, null);
    }

    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate(null, target, null);
    }

    /**
     * 显示全部给定点的状态（路线覆盖物缩放用）
     */
    public static MapStatusUpdate newLatLngBounds(List<LatLng> points) {
        // The Baidu SDK's newLatLngBounds takes a LatLngBounds; this stub takes a point list and
        // copies it.
        return new MapStatusUpdate(null, null, new ArrayList<LatLng>(points));
    }
}
