/*
 * Keeps TxtImgActivity's video position and time label in step with its seek bar: every
 * non-negative progress updates the time text, and only changes made by the user also seek the
 * video.
 */
package com.jalrirex.activity;

import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

class TxtImgSeekBarListener2 implements OnSeekBarChangeListener {

    final TxtImgActivity activity;

    TxtImgSeekBarListener2(TxtImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        int current = progress;

        // Progress is used directly as both seek position and formatTime input, e.g. a user drag
        // to 5000 calls seekTo(5000) and shows formatTime(5000).
        if (current >= 0) {
            if (fromUser) {
                activity.videoView.seekTo(current);
            }
            activity.timeText.setText(activity.formatTime(current));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
