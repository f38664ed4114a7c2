/*
 * Opens the award detail activity for a tapped row, passing the row's fa_id as the commodityId
 * extra through TranTool.
 */
package com.jalrirex.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.activity.NXLPXQActivity;
import com.ocean.util.TranTool;

class XAwardDoneItemClickListener implements AdapterView.OnItemClickListener {

	final XAwardDoneListView view;

	XAwardDoneItemClickListener(XAwardDoneListView view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position-1 :由于ListView中含一个头部，所以数据该从position-1开始~！！
		Bundle bundle=new Bundle();
		// For example, the first data row arrives as position 1 and reads conList index 0.
		bundle.putString("commodityId", this.view.conList.get(position-1).fa_id);
		TranTool.toAct(this.view.mContext, NXLPXQActivity.class, bundle);
	}

}
