// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.BaiduMap). There is no map engine: it keeps
// the map status (zoom and centre), the my-location data, the overlays added and the shown info
// window, and its MapView draws them plainly. performMarkerClick and performMapClick do what a tap
// on the MapView does.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图控制器
 */
public class BaiduMap {
    private final MapView mapView;
    private float zoom = 12f;
    private LatLng center = new LatLng(39.915, 116.404);
    boolean myLocationEnabled = false;
    MyLocationData locationData;
    final List<Overlay> overlays = new ArrayList<Overlay>();
    InfoWindow infoWindow;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.bounds != null && !update.bounds.isEmpty()) {
            fitPoints(update.bounds);
        }
        if (update.zoom != null) {
            zoom = Math.max(3f, Math.min(21f, update.zoom));
        }
        if (update.target != null) {
            center = update.target;
        }
        mapView.invalidate();
    }

    /**
     * 替身地图不做动画，直接变到目标状态
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public MapStatus getMapStatus() {
        return new MapStatus(zoom, center);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        mapView.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        mapView.invalidate();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlays.add(overlay);
        mapView.invalidate();
        return overlay;
    }

    /**
     * 清除全部覆盖物和信息窗
     */
    public void clear() {
        overlays.clear();
        infoWindow = null;
        mapView.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        mapView.invalidate();
    }

    public void hideInfoWindow() {
        infoWindow = null;
        mapView.invalidate();
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    public Projection getProjection() {
        return new Projection(center, zoom, mapView.getWidth(), mapView.getHeight());
    }

    /**
     * 地图上的标注，按添加顺序
     */
    public List<Marker> getMarkers() {
        List<Marker> markers = new ArrayList<Marker>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    /**
     * 点击标注
     */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /**
     * 点击地图空白处
     */
    public void performMapClick(LatLng point) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    /**
     * 取能容下全部点的中心和缩放级别
     */
    private void fitPoints(List<LatLng> points) {
        // This fits the points on the flat projection rather than on the Mercator projection the
        // real SDK uses, so the fit differs away from the equator.
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (LatLng p : points) {
            minLat = Math.min(minLat, p.latitude);
            maxLat = Math.max(maxLat, p.latitude);
            minLng = Math.min(minLng, p.longitude);
            maxLng = Math.max(maxLng, p.longitude);
        }
        center = new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2);
        double span = Math.max(maxLat - minLat, maxLng - minLng);
        if (span > 0) {
            int size = Math.min(mapView.getWidth(), mapView.getHeight());
            if (size <= 0) {
                size = 512;
            }
            double pixelsPerDegree = size * 0.8 / span;
            zoom = (float) Math.max(3, Math.min(21, Math.log(pixelsPerDegree * 360 / 256) / Math.log(2)));
        }
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }
}
