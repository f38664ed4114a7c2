/*
 * Buttons of the unbind popup in UserInfoActivity: only the right button acts, removing the
 * sinaPlatform account, sending message 1 so UserInfoHandler refreshes the status, and tracking a
 * btn_click event.
 */
package com.jalrirex.activity;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.view.popupwindow.PopupWindowListener;

/**
 * 解绑监听
 *
 */
class UserInfoUnbindListener implements PopupWindowListener {

    final UserInfoActivity activity;

    UserInfoUnbindListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void leftButListener(float x, float y, Object data) {
    }

    @Override
    public void rightButListener(float x, float y) {
        // 解除新浪微博绑定
        activity.sinaPlatform.removeAccount();
        activity.handler.sendEmptyMessage(1);
        // The shared onClickInfo label is overwritten before serializing, as UserInfoClickListener
        // does.
        activity.onClickInfo.setLabel("新浪微博解绑");
        EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click",JSONArray.toJSONString(activity.onClickInfo));
    }

    @Override
    public void forkListener(float x, float y) {

    }

}
