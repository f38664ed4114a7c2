/*
 * Reports the outcome of downloading one picture URL to the activity's pageListener, sending code
 * 1 on success and 2 on failure. Start and cancel events are ignored, and each instance holds the
 * URL it was created for.
 */
package com.jalrirex.activity;

import android.os.Environment;

import com.jalrirex.config.AppConstants;
import com.ocean.net.ITask;
import com.ocean.net.ITaskListener;
import com.ocean.security.MD5Tool;
import com.ocean.util.StringTool;

class ImageDownloadListener implements ITaskListener<ITask> {
    final PicsWatchGalleryDowloadActivity activity;
    final String url;

    ImageDownloadListener(PicsWatchGalleryDowloadActivity activity, String url) {
        this.activity = activity;
        this.url = url;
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
        // The success message is queued before the path is built. The path joins the external
        // storage root, AppConstants.imagePath, the MD5 of the URL and the suffix StringTool takes
        // from the URL, so the same URL always maps to the same file name.
        activity.pageListener.sendEmptyMessage(1);
        String path = Environment.getExternalStorageDirectory()
                + AppConstants.imagePath + MD5Tool.md5(url)
                + StringTool.getImageSuffix(url);


    }
}
