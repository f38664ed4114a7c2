/*
 * Handles the back button and the download button on the download-only gallery screen.
 */
package com.jalrirex.activity;

import android.view.View;

import com.lorlefen.app.R;

class DownloadClickListener implements View.OnClickListener{

    final PicsWatchGalleryDowloadActivity activity;

    DownloadClickListener(PicsWatchGalleryDowloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headLeft:
                activity.finishActivity();
                break;

            case R.id.img_download:
                // currentIndex is 1-based, so the picture on screen sits at currentIndex - 1. For
                // example, with 3 URLs and currentIndex 3 the check passes and index 2 is
                // downloaded.
                if (activity.imageUrls.size() >= activity.currentIndex) {
                    activity.downloadPicture(activity.imageUrls
                            .get(activity.currentIndex - 1));
                }

                break;
        }
    }
}
