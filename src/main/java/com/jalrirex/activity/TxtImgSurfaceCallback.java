/*
 * Watches the video surface of the article screen and acts only when it is destroyed, releasing
 * the media player and clearing the field.
 */
package com.jalrirex.activity;

import android.view.SurfaceHolder;

class TxtImgSurfaceCallback implements SurfaceHolder.Callback {
    final TxtImgActivity activity;

    TxtImgSurfaceCallback(TxtImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
            // Once the field is null, the progress loop's null check stops it from calling the
            // released player.
            activity.mediaPlayer = null;
        }
    }
}
