// Stand-in for the Baidu map SDK (com.baidu.mapapi.search.route.DrivingRouteLine).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

/**
 * 驾车路线
 */
public class DrivingRouteLine extends RouteLine {
    DrivingRouteLine(LatLng starting, LatLng terminal) {
        super(starting, terminal);
    }
}
