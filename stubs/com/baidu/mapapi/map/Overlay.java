// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.Overlay): something drawn on a BaiduMap.
package com.baidu.mapapi.map;

/**
 * 地图覆盖物
 */
public abstract class Overlay {
    int zIndex;

    Overlay() {
    }
}
