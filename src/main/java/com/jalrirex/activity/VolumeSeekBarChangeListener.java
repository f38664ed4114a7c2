package com.jalrirex.activity;

import android.media.AudioManager;
import android.widget.SeekBar;

/**
 * 横屏音量条：拖动时设置系统音量
 */
class VolumeSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    final VideoZBActivity activity;

    VolumeSeekBarChangeListener(VideoZBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            activity.currentVolume = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
