/*
 * Receives Baidu geocoding and reverse-geocoding results for NXLocationOverlayActivity. Both
 * callbacks return early when the result is null or carries an error other than NO_ERROR, and do
 * nothing further with a successful result.
 */
package com.jalrirex.activity;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

class GeoCoderResultListener implements OnGetGeoCoderResultListener {
    final NXLocationOverlayActivity activity;

    GeoCoderResultListener(NXLocationOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // Null is tested before error is read, so a missing result does not throw here.
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
    }
}
