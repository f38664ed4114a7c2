/*
 * Fills in the prize description. On success, the first item of the returned list is stored and
 * shown through showContent, and a list that ObjTool.isNotNull rejects leaves the page unchanged.
 * On error, the message is shown as a toast.
 */
package com.jalrirex.activity;

import com.jalrirex.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * 奖品说明：取栏目的第一条内容显示
 */
class ContentResultCallback implements NetCallBack {
    final NXPHBActivity activity;
    ContentResultCallback( NXPHBActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... params) {
        AppTool.tsMsg(activity.context, "" + params[0]);
    }

    @Override
    public void onSuccess(Object... params) {
        List<ContentStruct> contents = (List<ContentStruct>) params[0];
        if (ObjTool.isNotNull(contents)) {
            activity.contentStruct = contents.get(0);
            activity.showContent();
        }
    }
}
