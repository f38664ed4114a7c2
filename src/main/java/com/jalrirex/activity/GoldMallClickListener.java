/*
 * On click, returns to NXCZGActivity with a clear-top transition. It then labels the activity's
 * clickInfo with the gold-mall text and reports it as a btn_click event through EventTracker.
 */
package com.jalrirex.activity;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.EventTracker;
import com.ocean.util.TranTool;

class GoldMallClickListener implements View.OnClickListener {
	final NXDHCGActivity activity;

	GoldMallClickListener(NXDHCGActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		TranTool.toActClearTop(activity.context, NXCZGActivity.class);
		activity.clickInfo.setLabel("金币商城");
		EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click", JSONArray.toJSONString(activity.clickInfo));
	}

}
