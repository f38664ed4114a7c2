/*
 * Completes a data request for JRCDAFragment: both outcomes hide progress, errors toast the first
 * argument, and success sets dataLoaded.
 */
package com.jalrirex.activity.home;

import com.jalrirex.config.AppConstants;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

/**
 * JRCDA数据回调监听器
 */
class JRCDADataCallBack implements NetCallBack {

    final JRCDAFragment fragment;

    JRCDADataCallBack(JRCDAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Object... objs) {
        fragment.hideProgress();
        AppTool.tsMsg(fragment.context, "" + objs[0]);
    }

    @Override
    public void onSuccess(Object... objs) {
        fragment.hideProgress();
        fragment.dataLoaded = true;
        // Cached JSON takes precedence: the column file for catId under mainColumnPath is read and
        // parsed only when cachedJson fails ObjTool.isNotNull.
        if (!ObjTool.isNotNull(fragment.cachedJson)) {
            String json = FileTool.readFile(AppConstants.mainColumnPath + fragment.catId);
            fragment.parseCategories(json);
        }
    }
}
