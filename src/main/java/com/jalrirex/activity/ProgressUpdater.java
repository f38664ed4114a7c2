/*
 * Runs on its own thread and, while the activity's progressRunning flag stays true, copies the
 * media player's current position into the seek bar.
 */
package com.jalrirex.activity;

class ProgressUpdater implements Runnable {
    final TxtImgActivity activity;

    ProgressUpdater(TxtImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // The loop ends only when another thread clears progressRunning.
            while (activity.progressRunning) {
                if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
                    activity.seekBar.setProgress(activity.mediaPlayer.getCurrentPosition());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
