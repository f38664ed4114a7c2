package com.jalrirex.activity.home;

import android.text.Html;

import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.ChannelJoinTask;

/**
 * Sends one shake request when a channel is set: if shakeReady allows it, ChannelJoinTask runs
 * with the user's auth and channel id, shakeReady is cleared and message 3 restores it after 8000
 * ms; otherwise a rest prompt shows and the shake stops.
 */
class ShakeTask implements Runnable {
    final ShakeFragment fragment;
    ShakeTask(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.tvInfo != null) {
            if (fragment.shakeReady) {
                new ChannelJoinTask(new ShakeResultCallback(fragment)).execute(UserSession.getOpAuth(), fragment.tvInfo.getFc_id());
                fragment.shakeReady = false;
                fragment.shakeHandler.sendEmptyMessageDelayed(3, 8000);
            } else {
                fragment.showOneButtonPopup(Html.fromHtml("亲,摇得太快了,休息一下吧！"), "确定");
                fragment.stopShake();
            }
        }
    }
}
