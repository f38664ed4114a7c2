/*
 * Receives the list of map points for NXLocationOverlayActivity, stores it on the activity with a
 * common marker icon, then rebuilds the header views. Failures are shown as a long toast.
 */
package com.jalrirex.activity;

import com.jalrirex.model.BaiDuPointInfo;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class PointsCallBack implements NetCallBack {
    final NXLocationOverlayActivity activity;

    PointsCallBack(NXLocationOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... obj) {
        activity.hideProgress();
        // When there is no error payload, a fixed message is shown instead.
        if (ObjTool.isNotNull(obj)) {
            AppTool.tlMsg(activity.context, obj[0] + "");
        } else {
            AppTool.tlMsg(activity.context, "没有获取到点");
        }
    }

    @Override
    public void onSuccess(Object... obj) {
        activity.hideProgress();
        if (ObjTool.isNotNull(obj)) {
            activity.pointInfos = (List<BaiDuPointInfo>) obj[0];
            // Every point gets the same dt_wzd_a icon before initHeaderViews runs.
            for (int i = 0; i < activity.pointInfos.size(); i++) {
                activity.pointInfos.get(i).iconID = R.drawable.dt_wzd_a;
            }

            activity.initHeaderViews();
        }
    }
}
