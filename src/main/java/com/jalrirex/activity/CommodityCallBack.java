package com.jalrirex.activity;

import com.jalrirex.model.Commodity;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class CommodityCallBack implements NetCallBack {
    final NXLPXQActivity activity;

    CommodityCallBack(NXLPXQActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... obj) {
        activity.hideProgress();
        AppTool.tlMsg(activity.context, obj[0] + "");
    }

    @Override
    public void onSuccess(Object... obj) {
        activity.hideProgress();
        if (ObjTool.isNotNull(obj) && ObjTool.isNotNull(obj[0])) {
            // Only the first item of the returned list is used. An empty data array arrives as
            // null and shows nothing.
            activity.commodity =
                    ((ArrayList<Commodity>) obj[0]).get(0);
            activity.showCommodity();
        }
    }
}
