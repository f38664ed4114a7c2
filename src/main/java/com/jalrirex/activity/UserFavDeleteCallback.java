/*
 * Result of the favorite delete request: both paths hide progress; a success shows a toast,
 * removes the entry at selectedPos and refreshes the adapter.
 */
package com.jalrirex.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class UserFavDeleteCallback implements NetCallBack {

	final UserFavActivity activity;

	UserFavDeleteCallback(UserFavActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Object... results) {
		activity.hideProgress();
		AppTool.tsMsg(activity.context, results[0]+"");
	}

	@Override
	public void onSuccess(Object... results) {
		activity.hideProgress();
		AppTool.tsMsg(activity.context, "删除成功");
		// selectedPos must still hold the position stored by the dialog's delete button.
		activity.favs.remove(activity.selectedPos);
		activity.favAdapter.notifyDataSetChanged();
	}
}
