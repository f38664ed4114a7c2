// Stand-in for the Baidu map SDK (com.baidu.mapapi.search.route.WalkingRouteLine).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

/**
 * 步行路线
 */
public class WalkingRouteLine extends RouteLine {
    WalkingRouteLine(LatLng starting, LatLng terminal) {
        super(starting, terminal);
    }
}
