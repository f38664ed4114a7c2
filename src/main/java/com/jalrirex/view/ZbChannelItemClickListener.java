/*
 * Opens a live item from ZbChannelView. It takes the tapped entry from the group at currPos and
 * packs its title, ids and URLs plus the whole item into a Bundle. It starts VideoZBActivity when
 * currPos is 0 or AudioLivingBroadcastActivity when it is 1; any other currPos starts nothing.
 */
package com.jalrirex.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.activity.AudioLivingBroadcastActivity;
import com.jalrirex.activity.VideoZBActivity;
import com.jalrirex.model.LiveItemStruct;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

class ZbChannelItemClickListener implements AdapterView.OnItemClickListener{
	final ZbChannelView owner;

	ZbChannelItemClickListener(ZbChannelView view){
		this.owner = view;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position, long id){

		// liveList holds groups, each with its own liveList: currPos picks the group and position
		// picks the entry within it.
		LiveItemStruct liveItemStruct = owner.liveList.get(owner.currPos).liveList.get(position);
		Bundle bundle = new Bundle();
		bundle.putString("title", liveItemStruct.title);
		bundle.putString("playBillID", liveItemStruct.playbillid);
		bundle.putString("catID", liveItemStruct.catid);
		bundle.putString("conID", liveItemStruct.id);
		bundle.putString("android_url_hf", liveItemStruct.android_url_hf);
		bundle.putString("ios_url_hf", liveItemStruct.ios_url_hf);
		bundle.putSerializable("liStruct", liveItemStruct);
		int curplayindex = liveItemStruct.getCurPlayIndex();
		if( owner.currPos == 0 ){
			TranTool.toAct(owner.context, VideoZBActivity.class, bundle);
			String s2 = liveItemStruct.title;
			if( ObjTool.isNotNull(liveItemStruct.todayBillList) && curplayindex != -99 && ObjTool.isNotNull(liveItemStruct.todayBillList.get(curplayindex)) )
				s2 = liveItemStruct.todayBillList.get(curplayindex).title;
		}else if( owner.currPos == 1 )
			TranTool.toAct(owner.context, AudioLivingBroadcastActivity.class, bundle);

	}
}
