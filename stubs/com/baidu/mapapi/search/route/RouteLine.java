// Stand-in for the Baidu map SDK (com.baidu.mapapi.search.route.RouteLine): one route from a start
// to an end point. Without a road network the stand-in's route is the straight line between them.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

/**
 * 一条路线
 */
public class RouteLine {
    private final LatLng starting;
    private final LatLng terminal;

    RouteLine(LatLng starting, LatLng terminal) {
        this.starting = starting;
        this.terminal = terminal;
    }

    public LatLng getStarting() {
        return starting;
    }

    public LatLng getTerminal() {
        return terminal;
    }
}
