package com.jalrirex.activity.home;

import android.media.MediaPlayer;

/**
 * Marks playback finished on ShakeFragment when a MediaPlayer completes, which lifts the playing
 * block on shakes.
 */
class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    final ShakeFragment fragment;
    SoundCompletionListener(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        fragment.playing = false;
    }
}
