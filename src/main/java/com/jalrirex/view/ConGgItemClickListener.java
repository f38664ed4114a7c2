/*
 * Opens a tapped content item in TxtImgActivity, then logs a content-view event. The Bundle
 * carries the category id, content id, keywords as title and the list label. A ContentView built
 * from the same item is sent to EventTracker as JSON.
 */
package com.jalrirex.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.jalrirex.activity.TxtImgActivity;
import com.jalrirex.cache.ServerTimeStore;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.protollib.model.ContentView;
import com.ocean.util.TranTool;

/**
 * Description: 内容列表选项点击事件
 */
class ConGgItemClickListener implements AdapterView.OnItemClickListener {

	final XConGgListView conGgListView;

	ConGgItemClickListener(XConGgListView conGgListView) {
		this.conGgListView = conGgListView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 1 maps to conList index 0, so the row at position 0 is not a data row.
		ContentStruct struct = conGgListView.conList.get(position - 1);
		Bundle bundle = new Bundle();
		bundle.putString("catID", struct.getCatid());
		bundle.putString("conID", struct.getId());
		// Adding "" turns a null keywords into the text "null" rather than leaving the extra null.
		bundle.putString("title", struct.keywords + "");
		bundle.putString("mLabel", conGgListView.mLabel);
		TranTool.toAct(conGgListView.context, TxtImgActivity.class, bundle);
		
		ContentView contentView = new ContentView();
		contentView.setCat_id(struct.catid);
		contentView.setContent_id(struct.id);
		contentView.setContent_title(struct.getTitle());
		contentView.setContent_type("1");
		contentView.setIs_push("1");
		contentView.setSwitch_type(struct.switch_type);
		// The view time is the first ten characters of the server time's decimal text, and
		// substring throws if that text is shorter than ten.
		contentView.setView_time((ServerTimeStore.getServerTime() + "").substring(0,10));
		EventTracker.getInstance().onEvent(conGgListView.mContext, "内容点击", "content_view", JSONObject.toJSONString(contentView));
	}

}
