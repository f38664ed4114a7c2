/*
 * Finishes a load for NXJRCDActivity by marking the activity loaded. When no cached content is
 * present, it also parses categories from the file at mainColumnPath plus catId.
 */
package com.jalrirex.activity;

import com.jalrirex.config.AppConstants;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

class ReadFileCallBack implements NetCallBack {
    final NXJRCDActivity activity;

    ReadFileCallBack(NXJRCDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... obj) {
        activity.hideProgress();
        // The first error argument is converted to text and shown as a short toast.
        AppTool.tsMsg(activity.context, obj[0] + "");
    }

    @Override
    public void onSuccess(Object... obj) {
        activity.hideProgress();
        activity.isLoaded = true;
        if (!ObjTool.isNotNull(activity.cacheContent)) {
            activity.parseCategories(FileTool
                    .readFile(AppConstants.mainColumnPath + activity.catId));
        }
    }
}
