package com.jalrirex.activity;

import android.media.MediaPlayer;

/**
 * 文中视频准备好后开始播放
 */
class TxtImgVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final TxtImgActivity activity;

    TxtImgVideoPreparedListener(TxtImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.startVideo(mp);
    }
}
