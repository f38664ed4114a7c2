/*
 * Handles the reply to an award request. Both outcomes dismiss the adapter's progress dialog. An
 * error shows its first value as a message. On success with a non-null result, the first value is
 * taken as the updated AwardStruct, passed to replaceAward, and the list is redrawn.
 */
package com.jalrirex.adapter;

import com.jalrirex.model.AwardStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class AwardCallBack implements NetCallBack {

	final AwardAdapter holder;

	AwardCallBack(AwardAdapter holder) {
		this.holder = holder;
	}

	@Override
	public void onError(Object... objs) {
		holder.dismissProgress();
		AppTool.tsMsg(holder.context, "" + objs[0]);
	}

	@Override
	public void onSuccess(Object... objs) {
		holder.dismissProgress();
		if (ObjTool.isNotNull(objs)) {
			final AwardStruct award = (AwardStruct) objs[0];
			holder.replaceAward(award);
			holder.notifyDataSetChanged();
		}
	}
}
