// Stand-in for the Baidu map SDK's overlay utilities (com.baidu.mapapi.overlayutil.OverlayManager,
// sample code shipped with the SDK): puts a group of overlays on a BaiduMap and zooms to fit them.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.RouteLine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 覆盖物管理
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {
    BaiduMap baiduMap;
    final List<Overlay> overlayList = new ArrayList<Overlay>();

    public OverlayManager(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    /**
     * 要添加到地图上的覆盖物
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    public final void addToMap() {
        // Overlays this group added before stay on the map, so a second call adds them again; the
        // real manager removes them first.
        List<OverlayOptions> options = getOverlayOptions();
        if (baiduMap == null || options == null) {
            return;
        }
        for (OverlayOptions option : options) {
            overlayList.add(baiduMap.addOverlay(option));
        }
    }

    /**
     * 缩放地图，使全部标注都在视野内
     */
    public void zoomToSpan() {
        List<LatLng> points = new ArrayList<LatLng>();
        for (Overlay overlay : overlayList) {
            if (overlay instanceof Marker) {
                points.add(((Marker) overlay).getPosition());
            }
        }
        if (baiduMap != null && !points.isEmpty()) {
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(points));
        }
    }

    /**
     * 点到本组的标注时算作已处理
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return overlayList.contains(marker);
    }

    /**
     * 路线：起终点间的折线，加起点、终点标注（图标为null时用默认标注）
     */
    static List<OverlayOptions> routeOptions(RouteLine line, BitmapDescriptor start, BitmapDescriptor terminal) {
        List<OverlayOptions> options = new ArrayList<OverlayOptions>();
        if (line == null || line.getStarting() == null || line.getTerminal() == null) {
            return options;
        }
        // Only a straight segment from start to end is drawn, where the real route overlays trace
        // each step of the route.
        options.add(new PolylineOptions().points(Arrays.asList(line.getStarting(), line.getTerminal())).zIndex(0));
        options.add(new MarkerOptions().position(line.getStarting()).icon(start).zIndex(10));
        options.add(new MarkerOptions().position(line.getTerminal()).icon(terminal).zIndex(10));
        return options;
    }
}
