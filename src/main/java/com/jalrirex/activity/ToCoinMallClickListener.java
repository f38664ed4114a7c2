/*
 * Opens NXCZGActivity through TranTool.toActClearTop, then logs the click to EventTracker using
 * the activity's clickInfo.
 */
package com.jalrirex.activity;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.EventTracker;
import com.ocean.util.TranTool;

/**
 * switch to the coin mall.
 */
class ToCoinMallClickListener implements View.OnClickListener {
    final NXLQCGActivity activity;

    ToCoinMallClickListener(NXLQCGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TranTool.toActClearTop(activity.context,
                NXCZGActivity.class);
        // The label is set before clickInfo is serialized, so the logged event names this button.
        activity.clickInfo.setLabel("金币商城");
        EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click",
                JSONArray.toJSONString(activity.clickInfo));
    }
}
