/*
 * Handles a next-page result for XConPListView: on success it appends the items to conList and
 * re-renders, and on error it steps the page counter back.
 */
package com.jalrirex.view;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

import java.util.List;

class ConPListLoadMoreCallBack implements NetCallBack {
    final XConPListView owner;

    ConPListLoadMoreCallBack(XConPListView view) {
        this.owner = view;
    }

    @Override
    public void onError(Object... areaConutyNum) {
        // Undoes the increment made by the pull-up listener before the request, so the next
        // pull-up asks for the same page again.
        owner.currPage--;
        owner.pullToRefreshListView.onRefreshComplete();
        AppTool.tsMsg(owner.mContext, areaConutyNum[0] + "");
    }

    @Override
    public void onSuccess(Object... args) {
        owner.pullToRefreshListView.onRefreshComplete();
        // Logs the list size and page before and after appending.
        LogUtils.e(owner.conList.size() + "开始" + owner.currPage);

        if (ObjTool.isNotNull(args)) {
            owner.conList.addAll((List) args[0]);
            LogUtils.e(owner.conList.size() + "之后");
            owner.showList(owner.conList);
        }
    }
}
