// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.Projection): converts between points on the
// map and pixels of the MapView. The stand-in map is flat: a linear mapping around the current
// centre, 256 * 2^zoom pixels for 360 degrees.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * 坐标转换
 */
public final class Projection {
    private final LatLng center;
    private final double pixelsPerDegree;
    private final int centerX;
    private final int centerY;

    /**
     * Latitude scales like longitude here, unlike the real Mercator projection.
     */
    Projection(LatLng center, float zoom, int width, int height) {
        this.center = center;
        this.pixelsPerDegree = 256 * Math.pow(2, zoom) / 360;
        this.centerX = width / 2;
        this.centerY = height / 2;
    }

    public Point toScreenLocation(LatLng latLng) {
        int x = (int) Math.round(centerX + (latLng.longitude - center.longitude) * pixelsPerDegree);
        int y = (int) Math.round(centerY - (latLng.latitude - center.latitude) * pixelsPerDegree);
        return new Point(x, y);
    }

    public LatLng fromScreenLocation(Point point) {
        double longitude = center.longitude + (point.x - centerX) / pixelsPerDegree;
        double latitude = center.latitude - (point.y - centerY) / pixelsPerDegree;
        return new LatLng(latitude, longitude);
    }
}
