package com.jalrirex.adapter;

import android.os.Bundle;
import android.view.View;

import com.jalrirex.activity.NXDHSWActivity;
import com.jalrirex.model.AwardStruct;
import com.ocean.util.TranTool;

/**
 * 点击领取：打开领取（收货信息）页面，奖品放在按钮的tag里
 */
class AwardGetClickListener implements View.OnClickListener {

	final AwardAdapter2 holder;

	AwardGetClickListener(AwardAdapter2 holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		AwardStruct award = (AwardStruct) v.getTag();
		Bundle bundle = new Bundle();
		bundle.putSerializable("awardStruct", award);
		TranTool.toAct(holder.context, NXDHSWActivity.class, bundle);
	}
}
