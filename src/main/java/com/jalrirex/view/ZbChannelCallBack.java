/*
 * Handles the channel list load for ZbChannelView: it hides the loading view, then on success
 * stores the returned list in liveList and fills it, or on error passes the first argument as text
 * to AppTool.tsMsg.
 */
package com.jalrirex.view;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class ZbChannelCallBack implements NetCallBack {
    final ZbChannelView owner;

    ZbChannelCallBack(ZbChannelView view) {
        this.owner = view;
    }

    @Override
    public void onError(Object... args) {
        owner.disLoading(owner.loadingView);
        AppTool.tsMsg(owner.context, args[0] + "");
    }

    @Override
    public void onSuccess(Object... args) {
        owner.disLoading(owner.loadingView);
        if (ObjTool.isNotNull(args)) {
            owner.liveList = (ArrayList) args[0];
            owner.fillLiveData();
        }
    }
}
