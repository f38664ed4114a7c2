/*
 * Opens the detail screen for a tapped row of the award list, putting that row's fa_id into a
 * Bundle as "commodityId" and handing it to TranTool.toAct.
 */
package com.jalrirex.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.activity.NXLPXQActivity;
import com.ocean.util.TranTool;

/**
 * Description: 中奖未完成列表选项点击事件
 */
class AwardUnDoneItemClickListener implements AdapterView.OnItemClickListener {

	final XAwardUnDoneListView awardListView;

	AwardUnDoneItemClickListener(XAwardUnDoneListView awardListView) {
		this.awardListView = awardListView;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		Bundle bundle = new Bundle();
		// Position 1 maps to conList index 0, so the row at position 0 is treated as a non-data
		// row.
		bundle.putString("commodityId", awardListView.conList.get(position - 1).fa_id);
		TranTool.toAct(awardListView.mContext, NXLPXQActivity.class, bundle);
	}
}
