// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MapStatus): zoom level and centre.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * 地图状态
 */
public final class MapStatus {
    public final float zoom;
    public final LatLng target;

    MapStatus(float zoom, LatLng target) {
        this.zoom = zoom;
        this.target = target;
    }

    /**
     * Sets the zoom only, so the target stays null; the real builder also sets target, rotate and
     * overlook.
     */
    public static final class Builder {
        private float zoom = 12f;
        private LatLng target;

        public Builder() {
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(zoom, target);
        }
    }
}
