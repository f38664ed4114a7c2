/*
 * Handles the hot-word response of the search input screen. The returned content text is split on
 * '#', each piece is appended to the shared AppConstants.recentPaths list, and that list is shown.
 */
package com.jalrirex.activity;

import com.jalrirex.config.AppConstants;
import com.jalrirex.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class SearchValueHotCallback implements NetCallBack {
    final SearchValueActivity activity;

    SearchValueHotCallback(SearchValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... obj) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, "" + obj[0]);
    }

    @Override
    public void onSuccess(Object... obj) {
        activity.hideProgress();
        if (ObjTool.isNotNull(obj)) {
            ContentStruct content = (ContentStruct) obj[0];
            if (ObjTool.isNotNull(content.content)) {
                // Example: "a#b#c" yields three words.
                String[] hotwords = content.content.split("#");
                for (int i = 0; i < hotwords.length; i++) {
                    // Words are appended with no clearing or duplicate check, so each successful
                    // response adds to what recentPaths already holds.
                    AppConstants.recentPaths.add(hotwords[i]);
                }
            }
            activity.showList(AppConstants.recentPaths);
        }
    }
}
