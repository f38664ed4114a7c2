/*
 * Listener for the sound player: on completion it clears musicPlaying, so ShakeStartListener
 * accepts the next shake.
 */
package com.jalrirex.activity;

import android.media.MediaPlayer;

class ShakeSoundCompleteListener implements MediaPlayer.OnCompletionListener {
    final NXShakeActivity activity;
    ShakeSoundCompleteListener( NXShakeActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // 播放完才接受下一次摇动
        activity.musicPlaying = false;
    }
}
