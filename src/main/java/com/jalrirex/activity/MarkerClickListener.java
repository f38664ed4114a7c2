/*
 * Shows an info window above a tapped map marker on NXLocationOverlayActivity, filled with the
 * point's title and address. Tapping that window passes the point to InfoWindowRouteClickListener
 * for a driving route.
 */
package com.jalrirex.activity;

import android.graphics.Point;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.jalrirex.model.BaiDuPointInfo;
import com.lorlefen.app.R;

class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
    final NXLocationOverlayActivity activity;

    MarkerClickListener(NXLocationOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        activity.infoView = activity
                .getLayoutInflater().inflate(R.layout.custom_text_view,
                        null);
        activity.infoTitleText = (TextView) activity.infoView
                .findViewById(R.id.title);
        activity.infoContentText = (TextView) activity.infoView
                .findViewById(R.id.address);

        // The marker's z-index serves as its index into pointInfos, so each marker's z-index has
        // to equal its point's list position.
        BaiDuPointInfo pointInfo = activity.pointInfos.get(marker.getZIndex());
        LatLng ll = marker.getPosition();

        Point p = activity.baiduMap.getProjection().toScreenLocation(ll);
        // The anchor is moved 47 pixels up on screen and converted back to a map position. The
        // InfoWindow also gets a -47 y offset.
        p.y -= 47;
        LatLng llInfo = activity.baiduMap.getProjection().fromScreenLocation(p);

        InfoWindow.OnInfoWindowClickListener listener =
                new InfoWindowRouteClickListener(this, pointInfo);
        activity.infoTitleText.setText(pointInfo.title);
        activity.infoContentText.setText(pointInfo.address);
        activity.infoWindow = new InfoWindow(
                BitmapDescriptorFactory.fromView(activity.infoView),
                llInfo, -47, listener);
        activity.baiduMap.showInfoWindow(activity.infoWindow);
        // Returning false reports the click to the map as not consumed.
        return false;
    }
}
