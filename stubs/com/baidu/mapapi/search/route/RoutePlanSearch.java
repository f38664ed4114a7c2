// Stand-in for the Baidu map SDK (com.baidu.mapapi.search.route.RoutePlanSearch). There is no route
// server: a driving search answers, on the main looper, with one route from the start node to the
// end node (the straight line between them), or RESULT_NOT_FOUND when a node has no location.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * 路线规划检索
 */
public class RoutePlanSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (option == null || listener == null) {
            return false;
        }
        final DrivingRouteResult result = new DrivingRouteResult();
        // A node without a location gets RESULT_NOT_FOUND here, while the Baidu SDK can also plan
        // from a node given by city and place name.
        if (option.from == null || option.from.location == null || option.to == null || option.to.location == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.routeLines.add(new DrivingRouteLine(option.from.location, option.to.location));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetDrivingRouteResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
