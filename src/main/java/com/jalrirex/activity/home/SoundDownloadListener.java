/*
 * Forwards a sound download's outcome to ShakeFragment's handler: success sends 1 to play the
 * downloaded entry sound, failure sends 2 to play the bundled one. Cancel and start do nothing, so
 * a canceled download plays no sound.
 */
package com.jalrirex.activity.home;

import com.ocean.net.ITask;
import com.ocean.net.ITaskListener;

class SoundDownloadListener implements ITaskListener<ITask> {
    final ShakeSoundCallback callback;
    SoundDownloadListener(ShakeSoundCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(ITask task, Object[] params) {
        callback.fragment.shakeHandler.sendEmptyMessage(1);
    }

    @Override
    public void onCanceled(ITask task, Object msg) {

    }

    @Override
    public void onFail(ITask task, Object[] params) {
        callback.fragment.shakeHandler.sendEmptyMessage(2);
    }

    @Override
    public void onStarted(ITask task, Object obj){

    }
}
