/*
 * Receives the reply to a set-default-address request. Both outcomes dismiss the adapter's dialog
 * and show the first value as a message. Only success redraws the list.
 */
package com.jalrirex.adapter;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class AddressCallBack implements NetCallBack {

	final AddressAdapter holder;

	AddressCallBack(AddressAdapter holder) {
		this.holder = holder;
	}

	@Override
	public void onError(Object... objs) {
		holder.hideProgress();
		AppTool.tlMsg(holder.context, ""+ objs[0]);
	}

	@Override
	public void onSuccess(Object... objs) {
		holder.hideProgress();
		holder.notifyDataSetChanged();
		AppTool.tlMsg(holder.context, ""+ objs[0]);
	}

}
