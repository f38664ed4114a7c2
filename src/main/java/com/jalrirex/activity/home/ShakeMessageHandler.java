/*
 * Handles ShakeFragment's sound and rate-limit messages: codes 1 and 2 come from
 * SoundDownloadListener after sound downloads succeed or fail, and code 3 is sent by ShakeTask
 * 8000 ms after a shake. Any other code is ignored.
 */
package com.jalrirex.activity.home;

import android.os.Message;

import com.jalrirex.config.MessageHandlerBase;
import com.lorlefen.app.R;

class ShakeMessageHandler extends MessageHandlerBase {
    final ShakeFragment fragment;
    ShakeMessageHandler(ShakeFragment fragment, Object object) {
        super(object);
        this.fragment = fragment;
    }

    @Override
    protected void onHandleMessage(Message message) {
        switch (message.what) {
            case 1:
                /**获取到本地声音地址播放，本地没有播放默认**/
                String path = fragment.findSoundPath(fragment.currentSound.soundEnterNowId, fragment.currentSound.soundEnterList);
                if (path != null) {
                    fragment.playFileSound(path);
                } else {
                    fragment.playResourceSound(R.raw.into);
                }
                break;
            case 2:
                //播放本地默认声音
                fragment.playResourceSound(R.raw.into);
                break;
            case 3:
                //允许再次摇奖
                fragment.shakeReady = true;
                break;
            default:
                break;
        }
    }
}
