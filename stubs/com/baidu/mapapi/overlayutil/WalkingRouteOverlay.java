// Stand-in for the Baidu map SDK's overlay utilities (com.baidu.mapapi.overlayutil.WalkingRouteOverlay):
// draws a walking route with its start and end markers.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.route.WalkingRouteLine;

import java.util.List;

/**
 * 步行路线覆盖物
 */
public class WalkingRouteOverlay extends OverlayManager {
    private WalkingRouteLine routeLine = null;

    public WalkingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(WalkingRouteLine line) {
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
