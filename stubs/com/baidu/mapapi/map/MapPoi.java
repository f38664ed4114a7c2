// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MapPoi): a point of interest on the base map.
// The stand-in map has no base map, so none is ever tapped.
package com.baidu.mapapi.map;

/**
 * 底图标注
 */
public final class MapPoi {
    MapPoi() {
    }
}
