/*
 * Completion listener for the result sound; when playback ends it clears the shake activity's
 * musicPlaying flag, as the entry-sound listener does.
 */
package com.jalrirex.activity;

import android.media.MediaPlayer;

class ResultSoundEndListener implements MediaPlayer.OnCompletionListener {
    final NXXCYShakeActivity activity;
    ResultSoundEndListener( NXXCYShakeActivity activity ){
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.musicPlaying = false ;
    }
}
