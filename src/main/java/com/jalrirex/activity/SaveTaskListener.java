/*
 * Relays the outcome of the gallery screen's picture save task to pageListener, sending 1 for
 * success and 2 for failure, the same codes PicsWatchHandler reads. Start and cancel events are
 * ignored.
 */
package com.jalrirex.activity;

import com.ocean.net.ITask;
import com.ocean.net.ITaskListener;

class SaveTaskListener implements ITaskListener<ITask>{

    final PicsWatchGalleryActivity activity;

    SaveTaskListener(PicsWatchGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCanceled(ITask task, Object data) {

    }

    @Override
    public void onFail(ITask task, Object[] results) {
        activity.pageListener.sendEmptyMessage(2);
    }

    @Override
    public void onStarted(ITask task, Object data) {

    }

    @Override
    public void onSuccess(ITask task, Object[] results) {
        activity.pageListener.sendEmptyMessage(1);
    }
}
