/*
 * Handles the weather query result. A non-null WeatherStruct is shown on the activity; a null one
 * shows a failure message and closes the screen; a network error only shows its message.
 */
package com.jalrirex.activity;

import com.jalrirex.model.WeatherStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class WeatherCallBack implements NetCallBack {
    final WeatherActivity activity;

    WeatherCallBack(WeatherActivity activity) {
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
        // An empty result array does nothing beyond hiding the progress.
        if (ObjTool.isNotNull(obj)) {
            WeatherStruct vo = (WeatherStruct) obj[0];
            if (ObjTool.isNotNull(vo)) {
                activity.showWeather(vo);
            } else {
                AppTool.tsMsg(activity.context, "查询失败");
                activity.finish();
            }
        }
    }
}
