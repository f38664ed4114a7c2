/*
 * Runs one shake attempt. With a channel selected and shaking enabled, it sends ChannelJoinTask
 * with the user's auth and the channel's fc_id, and blocks further requests until message 3
 * enables them again 8000 ms later. Otherwise it warns and stops the shake. With tvInfo null it
 * does nothing.
 */
package com.jalrirex.activity;

import android.text.Html;

import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.ChannelJoinTask;

/**
 * 摇奖：8 秒内只发一次请求，太快时提示并停止摇动
 */
class ShakeActionTask implements Runnable {
    final NXShakeActivity activity;
    ShakeActionTask( NXShakeActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.tvInfo != null) {
            if (activity.shakeEnabled) {
                new ChannelJoinTask(new ShakeResultCallback(activity)).execute(UserSession.getOpAuth(), activity.tvInfo.getFc_id());
                // Cleared right after sending, so a second run within the 8 seconds takes the
                // warning branch.
                activity.shakeEnabled = false;
                activity.handler.sendEmptyMessageDelayed(3, 8000);//8秒后接受摇奖请求
            } else {
                activity.showOneButtonPopup(Html.fromHtml("亲,摇得太快了,休息一下吧！"), "确定");
                activity.stopShake();
            }
        }
    }
}
