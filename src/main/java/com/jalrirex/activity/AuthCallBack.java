/*
 * Handles the result of an authentication request for the in-app web page. On success it loads the
 * URL that buildUrl makes from webUrl and the returned value; on an error it shows a message and
 * closes the activity.
 */
package com.jalrirex.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class AuthCallBack implements NetCallBack {
    final WebInnerOpenActivity activity;

    AuthCallBack(WebInnerOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... obj) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, "" + obj[0]);
        activity.finish();
    }

    @Override
    public void onSuccess(Object... obj) {
        activity.hideProgress();
        // An empty result is treated like an error, since there is no value to pass to buildUrl.
        if (ObjTool.isNotNull(obj)) {
            activity.webView.loadUrl(activity.buildUrl(activity.webUrl, "" + obj[0]));
        } else {
            AppTool.tsMsg(activity.context, "获取认证信息为空");
            activity.finish();
        }
    }
}
