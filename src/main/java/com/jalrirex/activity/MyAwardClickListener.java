/*
 * Opens NXUserAwardActivity from NXCZGActivity and logs a btn_click event labelled with the
 * my-prizes text. This happens only when AppNavigator.checkLogin passes; otherwise nothing in this
 * handler runs.
 */
package com.jalrirex.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.json.AppNavigator;
import com.ocean.util.TranTool;

class MyAwardClickListener implements View.OnClickListener {
	final NXCZGActivity activity;

	MyAwardClickListener(NXCZGActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(AppNavigator.checkLogin(activity.context)) {
			TranTool.toAct(activity.context, NXUserAwardActivity.class);
			activity.clickInfo.setLabel("我的奖品");
			EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click", JSONObject.toJSONString(activity.clickInfo));
		}
	}

}
