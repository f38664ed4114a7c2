// Stand-in for the Baidu map SDK's overlay utilities (com.baidu.mapapi.overlayutil.DrivingRouteOverlay):
// draws a driving route with its start and end markers.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.List;

/**
 * 驾车路线覆盖物
 */
public class DrivingRouteOverlay extends OverlayManager {
    private DrivingRouteLine routeLine = null;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(DrivingRouteLine line) {
        this.routeLine = line;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        return routeOptions(routeLine, getStartMarker(), getTerminalMarker());
    }

    /**
     * 起点图标，null为默认
     */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /**
     * 终点图标，null为默认
     */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }
}
