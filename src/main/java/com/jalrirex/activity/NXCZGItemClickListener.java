/*
 * Opens NXLPXQActivity for the tapped commodity and records a goods_view event containing that
 * commodity serialized as JSON.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.jalrirex.protollib.util.EventTracker;
import com.ocean.util.TranTool;

class NXCZGItemClickListener implements AdapterView.OnItemClickListener {
	final NXCZGActivity activity;

	NXCZGItemClickListener(NXCZGActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Bundle bundle = new Bundle();
		// position indexes currentCommodities directly, so the adapter has to be showing that same
		// list. The item's fa_id is passed under the key commodityId.
		bundle.putString(
				"commodityId",
				activity.currentCommodities.get(position).fa_id);
		TranTool.toAct(activity.context, NXLPXQActivity.class, bundle);

		if (activity.currentType == 0) {
		} else {
		}
		EventTracker.getInstance().onEvent(activity.context, activity.label, "goods_view", JSONObject.toJSONString(activity.currentCommodities.get(position)));
	}

}
