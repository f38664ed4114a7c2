/*
 * Driving-route overlay for NXLocationOverlayActivity's map. It overrides both endpoint marker
 * getters to return null instead of supplying bitmaps.
 */
package com.jalrirex.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;

class DefaultMarkerDrivingRouteOverlay extends DrivingRouteOverlay {
    final NXLocationOverlayActivity activity;

    public DefaultMarkerDrivingRouteOverlay(NXLocationOverlayActivity activity, BaiduMap baiduMap) {
        super(baiduMap);
        this.activity = activity;
    }

    @Override
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    @Override
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }
}
