/*
 * Completes the playbill request for LivePlayBillListActivity. Both outcomes hide the progress
 * indicator first. Success stores the list on the activity and then renders it; an error toasts
 * the first argument.
 */
package com.jalrirex.activity;

import com.jalrirex.model.PlayBillStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

import java.util.ArrayList;

/**
 * 节目单读取回调
 */
class PlayBillCallBack implements NetCallBack {
    final LivePlayBillListActivity activity;

    PlayBillCallBack(LivePlayBillListActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object... r) {
        activity.hideProgress();
        // The unchecked cast relies on the task passing an ArrayList<PlayBillStruct> as the first
        // result, and playBills must be assigned before showPlayBills reads it.
        activity.playBills = (ArrayList<PlayBillStruct>) r[0];
        activity.showPlayBills();
    }

    @Override
    public void onError(Object... r) {
        activity.hideProgress();
        AppTool.tsMsg(activity.context, "" + r[0]);
    }
}
