/*
 * Message handler for NXXCYShakeActivity. Message 1 plays the room's sound file found from
 * sound_now and sound_start, or the bundled into sound when no file is found. Message 2 plays the
 * bundled sound directly, and message 3 re-enables shaking.
 */
package com.jalrirex.activity;

import android.os.Message;

import com.jalrirex.config.MessageHandlerBase;
import com.lorlefen.app.R;

class XCYShakeHandler extends MessageHandlerBase {
    private final NXXCYShakeActivity activity;
    XCYShakeHandler(NXXCYShakeActivity activity, Object listener ) {
        super(listener);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg0) {
        switch (msg0.what) {
            case 1:
                String rsSoundPath = activity.findSoundPath( activity.roomInfo.sound_now, activity.roomInfo.sound_start);
                if ( rsSoundPath != null ) {
                    activity.playSoundFile(rsSoundPath);
                }else {
                    activity.playRawSound(R.raw.into);
                }
                break;
            case 2:
                activity.playRawSound(R.raw.into);
                break;
            // Setting shakeEnabled lets the next XCYShakeRunnable send a join request instead of
            // showing the too-fast popup.
            case 3: //摇奖
                activity.shakeEnabled = true ;
                break;
            default:
                break;
        }
    }
}
