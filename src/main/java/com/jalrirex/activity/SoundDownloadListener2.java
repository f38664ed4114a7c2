package com.jalrirex.activity;

import com.ocean.net.ITask;
import com.ocean.net.ITaskListener;

/**
 * Turns the sound download outcome into soundCallback messages: 1 for success, 2 for failure.
 * Cancel and start are ignored.
 */
class SoundDownloadListener2 implements ITaskListener<ITask>{

    final ShakeRoomCallback parent;

    SoundDownloadListener2(ShakeRoomCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onCanceled(ITask task, Object data) {

    }

    @Override
    public void onFail(ITask task, Object[] results) {
        parent.activity.soundCallback.sendEmptyMessage(2);

    }

    @Override
    public void onStarted(ITask task, Object data) {

    }

    @Override
    public void onSuccess(ITask task, Object[] results) {
        parent.activity.soundCallback.sendEmptyMessage(1);

    }
}
