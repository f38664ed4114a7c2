/*
 * Starts a driving-route search when a marker's info window is tapped. The route runs from the
 * activity's current location to the tapped point and uses the routeSearch held by
 * NXLocationOverlayActivity.
 */
package com.jalrirex.activity;

import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.jalrirex.model.BaiDuPointInfo;

class InfoWindowRouteClickListener implements InfoWindow.OnInfoWindowClickListener {
    /**
     * The owning MarkerClickListener gives access to the activity. pointInfo is the clicked point,
     * fixed when the listener is built.
     */
    final MarkerClickListener owner;
    final BaiDuPointInfo pointInfo;

    InfoWindowRouteClickListener(MarkerClickListener owner, BaiDuPointInfo pointInfo) {
        this.owner = owner;
        this.pointInfo = pointInfo;
    }

    @Override
    public void onInfoWindowClick() {
        // activity.location has to be set before any tap, because its coordinates are read here.
        PlanNode stNode = PlanNode.withLocation(new LatLng(
                        owner.activity.location.getLatitude(),
                        owner.activity.location.getLongitude()));
        PlanNode enNode = PlanNode.withLocation(new LatLng(
                        pointInfo.location.latitude,
                        pointInfo.location.longitude));
        owner.activity.routeSearch
                .drivingSearch(new DrivingRoutePlanOption()
                        .from(stNode).to(enNode));

    }
}
