/*
 * Handles a convenience query's result, and both paths hide the progress dialog first. On success
 * the query value is stored in BmStore under its query type before the result page opens, and the
 * result and the left menu travel in the bundle. On error only the message is shown.
 */
package com.jalrirex.activity;

import android.os.Bundle;

import com.jalrirex.cache.BmStore;
import com.jalrirex.model.BmResultStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.TranTool;

/**
 * 便民查询结果：记住本类型的账号，打开结果页
 */
class BmResultCallback implements NetCallBack {
    final NXPeopleQueryActivity activity;

    BmResultCallback(NXPeopleQueryActivity activity) {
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
        BmStore.putValue(activity.queryType, activity.queryValue);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (BmResultStruct) obj[0]);
        bundle.putSerializable("menu", activity.leftMenu);
        TranTool.toAct(activity.context, NXPeopleResultActivity.class, bundle);
    }
}
