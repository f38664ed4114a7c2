/*
 * Compresses a picked or captured image off the main thread and then uploads it. doInBackground
 * decodes the file with the bounds 640 and 480 and saves it with its EXIF rotation through
 * saveImage. onPostExecute then passes the saved file's path and name to uploadImage.
 */
package com.jalrirex.activity;

import android.os.AsyncTask;

import java.io.File;

class ImageCompressTask extends AsyncTask {
    final WebInnerOpenActivity activity;

    ImageCompressTask(WebInnerOpenActivity activity) {
        this.activity = activity;
    }

    protected File compressImage(String... params) {
        String filePath = params[0];
        int rotate = activity.getExifRotation(filePath);
        return activity.saveImage(WebInnerOpenActivity.decodeScaledBitmap(filePath, 640, 480), filePath, rotate);
    }

    protected void onCompressed(File file) {
        // A null result skips the upload.
        if (file != null) {
            activity.uploadImage(file.getAbsolutePath(), activity.getFileName(file.getAbsolutePath()));
        }
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return compressImage((String) objects[0]);
    }

    @Override
    protected void onPostExecute(Object o) {
        onCompressed((File) o);
    }
}
