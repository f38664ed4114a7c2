/*
 * Turns picture download results into toasts. Code 1 reports success with AppConstants.imagePath,
 * and code 2 reports failure. These are the codes ImageDownloadListener sends to the activity's
 * pageListener.
 */
package com.jalrirex.activity;

import android.os.Message;

import com.jalrirex.config.AppConstants;
import com.jalrirex.config.MessageHandlerBase;
import com.ocean.util.AppTool;

class DownloadHandler extends MessageHandlerBase{

    final PicsWatchGalleryDowloadActivity activity;

    DownloadHandler(PicsWatchGalleryDowloadActivity activity, Object o) {
        // The extra object goes to MessageHandlerBase unchanged; that class decides what it is
        // used for.
        super(o);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                AppTool.tlMsg(activity.context,
                        "图片成功下载到" + AppConstants.imagePath);
                break;
            case 2:
                AppTool.tlMsg(activity.context, "下载失败");
                break;

            // Codes other than 1 and 2 are ignored without a message.
            default:
                break;
        }
    }
}
