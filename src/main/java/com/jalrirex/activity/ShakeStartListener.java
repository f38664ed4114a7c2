/*
 * Entry point for a detected shake. It is ignored while a popup is open, a sound is playing or the
 * page is not resumed. A logged-out user or a missing channel gets a one-button notice instead.
 * Otherwise the notice text is reset, the shake starts, and the shake sensor is unregistered so no
 * further shakes arrive in the meantime.
 */
package com.jalrirex.activity;

import android.text.Html;

import com.jalrirex.session.user.UserSession;
import com.ocean.util.ObjTool;

/**
 * 摇动手机：弹窗未关、声音未完或页面不在前台时不理会
 */
class ShakeStartListener implements ShakeListener {
    final NXShakeActivity activity;
    ShakeStartListener( NXShakeActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onShake() {
        if (!activity.popupShowing && !activity.musicPlaying && activity.resumed) {
            if (!UserSession.isLoggedIn()) {
                activity.showOneButtonPopup(Html.fromHtml("亲，要登录才能玩哦！"), "确定");
            } else if (!ObjTool.isNotNull(activity.tvId)) {
                activity.showOneButtonPopup(Html.fromHtml("亲，要选频道才能玩哦！"), "确定");
            } else {
                activity.notice = "";
                activity.startShake();
                activity.shakeManager.unregister();
            }
        }
    }
}
