/*
 * Relays the outcome of the sound download task to the shake activity's handler: message 1 on
 * success and message 2 on failure. Start and cancel events are ignored.
 */
package com.jalrirex.activity;

import com.ocean.net.ITask;
import com.ocean.net.ITaskListener;

class SoundDownloadListener implements ITaskListener<ITask>{
    private final SoundListCallback callback;
    SoundDownloadListener(SoundListCallback activity) {
        this.callback = activity;
    }

    @Override
	public void onCanceled(ITask task, Object canceledObj) {
				
	}

	@Override
	public void onFail(ITask task, Object[] files) {
        callback.activity.handler.sendEmptyMessage(2);
	}

	@Override
	public void onStarted(ITask task, Object unfinishObj) {
			
	}

	@Override
	public void onSuccess(ITask task, Object[] files) {
        callback.activity.handler.sendEmptyMessage(1);
	}

}
