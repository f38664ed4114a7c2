/*
 * Performs one shake attempt. When shakeEnabled is set, it sends a RoomJoinTask with the session
 * auth, room id and room password, then disables further shakes. Otherwise it shows a too-fast
 * popup and stops shaking.
 */
package com.jalrirex.activity;

import android.text.Html;

import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.RoomJoinTask;

/**
 * 摇奖
 */
class XCYShakeRunnable implements Runnable {
    private final NXXCYShakeActivity activity;
    XCYShakeRunnable( NXXCYShakeActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if(activity.shakeEnabled){
            new RoomJoinTask( new ShakeResultCallback2( activity )).execute(UserSession.getOpAuth(),activity.roomId, activity.roomPassword);
            // The flag is cleared right after the request starts, so any run before shakeEnabled
            // is set again takes the too-fast branch.
            activity.shakeEnabled = false ;
            activity.soundCallback.sendEmptyMessageDelayed(3, 8000 );//8秒后接受摇奖请求
        }else{
            activity.showOneButtonPopup(Html.fromHtml("亲,摇得太快了,休息一下吧！"), "确定");
            activity.stopShake();
        }
    }
}
