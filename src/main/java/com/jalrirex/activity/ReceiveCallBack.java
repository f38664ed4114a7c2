/*
 * After a successful claim request from NXDHSWActivity, records a click event and opens
 * NXLQCGActivity. The extras are the award's title, delivery info, the entered phone number, the
 * award id and the small image. Failures show obj[0] as a long toast.
 */
package com.jalrirex.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.EventTracker;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.TranTool;

class ReceiveCallBack implements NetCallBack {
    final NXDHSWActivity activity;

    ReceiveCallBack(NXDHSWActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... obj) {
        activity.hideProgress();
        AppTool.tlMsg(activity.context,
                obj[0] + "");
    }

    @Override
    public void onSuccess(Object... obj) {
        activity.hideProgress();
        activity.clickInfo.setLabel(
                "收取");
        // The label is set on the shared clickInfo before fastjson serializes it for EventTracker.
        EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click",
                JSONArray.toJSONString(activity.clickInfo));
        Bundle bundle = new Bundle();
        bundle.putString("name", activity.award.fa_title);
        bundle.putString("sorce", activity.award.frig_way_info);
        bundle.putString("phoneNum", activity.phoneEdit.getText() + "");
        bundle.putString("id", activity.award.fa_id);
        bundle.putString("imageUrl", activity.award.fa_pic_small);
        // The address extra is added only when fa_way equals a fixed delivery-method string, so
        // activity.address is read only in that case.
        if ("快递发货".equals(activity.award.fa_way)) {
            bundle.putString("address", activity.address.address);
        }
        TranTool.toAct(activity.context, NXLQCGActivity.class, bundle);
    }
}
