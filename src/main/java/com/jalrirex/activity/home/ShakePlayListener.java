package com.jalrirex.activity.home;

import android.text.Html;

import com.jalrirex.activity.ShakeListener;
import com.jalrirex.session.user.UserSession;
import com.ocean.util.ObjTool;

/**
 * Gates each detected shake: it is ignored while a popup shows, a sound plays or canPlay is false;
 * otherwise a logged-out user or a missing channel gets a one-button prompt, and a valid shake
 * clears the award text and starts the shake.
 */
class ShakePlayListener implements ShakeListener {
    final ShakeFragment fragment;
    ShakePlayListener(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShake() {
        //防止还在播放,摇匹配窗口显示时播放
        if (!fragment.popupShowing && !fragment.playing && fragment.canPlay) {
            if (!UserSession.isLoggedIn()) {
                fragment.showOneButtonPopup(Html.fromHtml("亲，要登录才能玩哦！"), "确定");
            } else if (!ObjTool.isNotNull(fragment.keyword)) {
                fragment.showOneButtonPopup(Html.fromHtml("亲，要选频道才能玩哦！"), "确定");
            } else {
                fragment.awardText = "";
                fragment.startShake();
                // Unregistering the helper stops further shake events from reaching onShake until
                // it is registered again.
                fragment.shakeHelper.unregister();
            }
        }
    }
}
