/*
 * Opens LivePlayBillListActivity for one live channel. It passes the channel's title, play bill
 * id, category id, content id, a fixed category label and both replay urls as extras. It then
 * reports the click to EventTracker. The channel is captured when the row is bound, so each
 * listener serves only that item.
 */
package com.jalrirex.adapter;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.activity.LivePlayBillListActivity;
import com.jalrirex.model.LiveItemStruct;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.protollib.util.EventTracker;

class PlayBackClickListener implements View.OnClickListener {

	final LiveChannelAdapter holder;

	final LiveItemStruct item;

	PlayBackClickListener(LiveChannelAdapter holder, LiveItemStruct item) {
		this.holder = holder;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// Starts from the adapter's context, the one the adapter was built with.
		Intent intent = new Intent(holder.context, LivePlayBillListActivity.class);
		intent.putExtra("title", item.title);
		intent.putExtra("playBillID", item.playbillid);
		intent.putExtra("catID", item.catid);
		intent.putExtra("conID", item.id);
		intent.putExtra("category", "回放按钮");
		intent.putExtra("android_url_hf", item.android_url_hf);
		intent.putExtra("ios_url_hf", item.ios_url_hf);
		holder.context.startActivity(intent);
		OnClickInfo onClickInfo =new OnClickInfo();
		onClickInfo.setLabel("回放");
		// The event detail is the OnClickInfo turned into a JSON string by fastjson.
		EventTracker.getInstance().onEvent(holder.context, "回放按钮", "btn_click", JSONArray.toJSONString(onClickInfo));
	}
}
