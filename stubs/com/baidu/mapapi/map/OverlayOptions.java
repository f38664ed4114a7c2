// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.OverlayOptions): what BaiduMap.addOverlay takes.
package com.baidu.mapapi.map;

/**
 * 覆盖物选项
 */
public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
