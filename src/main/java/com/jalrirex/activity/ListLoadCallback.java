/*
 * Finishes a QSX list load. Both paths hide the spinner and close the pull-to-refresh header, so
 * neither stays showing after the request ends.
 */
package com.jalrirex.activity;

import com.jalrirex.config.AppConstants;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

class ListLoadCallback implements NetCallBack {

    final QSXActivity activity;

    ListLoadCallback(QSXActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... errors) {
        activity.hideProgress();
        activity.refreshView.onHeaderRefreshComplete();
        AppTool.tsMsg(activity.context, errors[0] + "");
    }

    @Override
    public void onSuccess(Object... results) {
        activity.hideProgress();
        activity.refreshView.onHeaderRefreshComplete();
        // When no placeholder is set, the categories are rebuilt from the file at mainColumnPath
        // followed by catId; for example, catId "5" reads mainColumnPath + "5". The network
        // results themselves are not read here.
        if (!ObjTool.isNotNull(activity.placeholder)) {
            activity.updateCategories(FileTool.readFile(AppConstants.mainColumnPath + activity.catId));
        }
    }
}
