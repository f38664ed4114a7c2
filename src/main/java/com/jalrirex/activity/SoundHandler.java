/*
 * Reacts on the activity's handler to sound downloads and to the shake cooldown. ShakeActionTask
 * sends message 3 8000 ms after each request, and handling it sets shakeEnabled back to true.
 */
package com.jalrirex.activity;

import android.os.Message;

import com.jalrirex.config.MessageHandlerBase;
import com.lorlefen.app.R;

/**
 * 摇一摇声音与摇奖间隔：1 声音下载成功，2 下载失败，3 摇奖请求 8 秒后允许再摇
 */
class SoundHandler extends MessageHandlerBase {
    final NXShakeActivity activity;
    /**
     * owner goes to MessageHandlerBase; activity is kept so its fields can be read and set
     * directly.
     */
    SoundHandler( NXShakeActivity activity, Object owner ) {
        super(owner);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                /**获取到本地声音地址播放，本地没有播放默认**/
                String path = activity.findSoundPath(activity.tvSoundInfo.soundEnterNowId, activity.tvSoundInfo.soundEnterList);
                if (path != null) {
                    activity.playSoundFile(path);
                } else {
                    activity.playRawSound(R.raw.into);
                }
                break;
            case 2:
                //播放本地默认声音
                activity.playRawSound(R.raw.into);
                break;
            case 3:
                //允许再次摇奖
                activity.shakeEnabled = true;
                break;
            default:
                break;
        }
    }
}
