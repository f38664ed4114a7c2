// Stand-in for the Baidu map SDK (com.baidu.mapapi.search.route.PlanNode): a route start or end.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

/**
 * 路线规划节点
 */
public class PlanNode {
    final LatLng location;

    private PlanNode(LatLng location) {
        this.location = location;
    }

    public static PlanNode withLocation(LatLng location) {
        return new PlanNode(location);
    }
}
