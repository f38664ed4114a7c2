package com.jalrirex.activity;

import android.text.Html;

import com.jalrirex.session.user.UserSession;

class XCYShakeCallback implements ShakeListener {
    private final NXXCYShakeActivity activity;
    XCYShakeCallback( NXXCYShakeActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onShake() {
        // Shakes are ignored while a popup is open, while a sound is playing, or while resumed
        // is false.
        if( !activity.popupShowing && !activity.musicPlaying && activity.resumed){
            if(!UserSession.isLoggedIn()){
                activity.showOneButtonPopup(Html.fromHtml("亲，要登录才能玩哦！"), "确定");
            }else{
                activity.initHeaderViews();
                // The detector stops once a round starts, so one shake starts only one round.
                activity.shakeSensor.unregister();
            }
        }
    }
}
