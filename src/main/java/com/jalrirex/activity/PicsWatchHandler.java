/*
 * Turns save results on the gallery screen into toasts. Code 1 reports the picture saved under
 * AppConstants.imagePath, and code 2 reports a failed download. These are the codes
 * SaveTaskListener sends to the activity's pageListener.
 */
package com.jalrirex.activity;

import android.os.Message;

import com.jalrirex.config.AppConstants;
import com.jalrirex.config.MessageHandlerBase;
import com.ocean.util.AppTool;

class PicsWatchHandler extends MessageHandlerBase{

    final PicsWatchGalleryActivity activity;

    PicsWatchHandler(PicsWatchGalleryActivity activity, Object o) {
        super(o);
        this.activity = activity;
    }

    @Override
    protected void onHandleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                AppTool.tlMsg(activity.context,
                        "成功保存到" + AppConstants.imagePath);
                break;
            case 2:
                AppTool.tlMsg(activity.context, "下载失败");
                break;

            // Codes other than 1 and 2 are ignored.
            default:
                break;
        }
    }
}
