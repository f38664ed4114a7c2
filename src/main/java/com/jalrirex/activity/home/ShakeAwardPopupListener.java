/*
 * Reacts to a shake-result popup on ShakeFragment: the close (fork), left and right controls each
 * record the tap point on the fragment and in AppNavigator and clear popupShowing. The right
 * control also opens the award activity with clear-top and logs a 我的奖品 click.
 */
package com.jalrirex.activity.home;

import com.alibaba.fastjson.JSONObject;
import com.jalrirex.activity.NXUserAwardActivity;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.view.popupwindow.PopupWindowListener;
import com.ocean.util.TranTool;

class ShakeAwardPopupListener implements PopupWindowListener {
    final ShakeFragment fragment;
    ShakeAwardPopupListener(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void forkListener(float x, float y) {
        fragment.clickX = x;
        fragment.clickY = y;
        // Clearing popupShowing is what re-enables shaking; while it is true ShakePlayListener
        // ignores every shake.
        fragment.popupShowing = false;
        AppNavigator.setClickLocation(fragment.context, x, y);
    }

    @Override
    public void leftButListener(float x, float y, Object extra) {
        fragment.clickX = x;
        fragment.clickY = y;
        fragment.popupShowing = false;
        AppNavigator.setClickLocation(fragment.context, x, y);
    }

    @Override
    public void rightButListener(float x, float y) {
        fragment.clickX = x;
        fragment.clickY = y;
        TranTool.toActClearTop(fragment.context, NXUserAwardActivity.class);
        // clickInfo is shared with other click events, so the label is set just before this
        // onEvent call.
        fragment.clickInfo.setLabel("我的奖品");
        EventTracker.getInstance().onEvent(fragment.context, fragment.title, "btn_click", JSONObject.toJSONString(fragment.clickInfo));
        // The flag is cleared only after navigation and tracking, unlike the other two controls,
        // which clear it first.
        fragment.popupShowing = false;
        AppNavigator.setClickLocation(fragment.context, x, y);
    }
}
