package com.jalrirex.activity;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.view.popupwindow.PopupWindowListener;
import com.ocean.util.TranTool;

/**
 * 中奖弹窗：右按钮打开我的奖品
 */
class ShakePopupAwardListener implements PopupWindowListener {
    final NXShakeActivity activity;
    ShakePopupAwardListener( NXShakeActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void forkListener(float x, float y) {
        activity.touchX = x;
        activity.touchY = y;
        activity.popupShowing = false;
        AppNavigator.setClickLocation(activity.context, x, y);
    }

    @Override
    public void leftButListener(float x, float y, Object extra) {
        activity.touchX = x;
        activity.touchY = y;
        activity.popupShowing = false;
        AppNavigator.setClickLocation(activity.context, x, y);
    }

    @Override
    public void rightButListener(float x, float y) {
        activity.touchX = x;
        activity.touchY = y;
        activity.popupShowing = false;
        AppNavigator.setClickLocation(activity.context, x, y);
        TranTool.toActClearTop(activity.context, NXUserAwardActivity.class);
        activity.onClickInfo.setLabel("我的奖品");
        EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click", JSONArray.toJSONString(activity.onClickInfo));
    }
}
