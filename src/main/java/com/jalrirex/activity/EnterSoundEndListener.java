/*
 * A MediaPlayer completion listener that keeps a reference to the shake activity and changes one
 * shared flag on that activity when playback ends.
 */
package com.jalrirex.activity;

import android.media.MediaPlayer;

class EnterSoundEndListener implements MediaPlayer.OnCompletionListener {
    final NXXCYShakeActivity activity;
    EnterSoundEndListener ( NXXCYShakeActivity activity ){
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Clearing musicPlaying lets XCYShakeCallback accept shakes again.
        activity.musicPlaying = false ;
    }
}
