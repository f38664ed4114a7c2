/*
 * Listener for the prize popup. It inherits the shared reset of touch position and popupShowing.
 * The right button also opens NXUserAwardActivity with clear-top and records a btn_click event
 * labelled 我的奖品.
 */
package com.jalrirex.activity;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.EventTracker;
import com.ocean.util.TranTool;

/**
 * 中奖弹窗：按钮同提示弹窗，右按钮另打开我的奖品
 */
class ShakePopupAwardListener extends ShakePopupListener {
    ShakePopupAwardListener( NXShakeActivity activity ) {
        super(activity);
    }

    @Override
    public void rightButListener(float x, float y) {
        // super runs first, so the popup is marked closed before the page changes.
        super.rightButListener(x, y);
        TranTool.toActClearTop(activity.context, NXUserAwardActivity.class);
        activity.onClickInfo.setLabel("我的奖品");
        EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click", JSONArray.toJSONString(activity.onClickInfo));
    }
}
