/*
 * Result of the bookmark delete request: both paths hide progress; a success shows a toast,
 * removes the entry at selectedPos and refreshes the adapter.
 */
package com.jalrirex.activity;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

class UserBookMarkDeleteCallback implements NetCallBack {

	final UserBookMarkActivity activity;

	UserBookMarkDeleteCallback(UserBookMarkActivity activity) {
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
		// selectedPos must still hold the position stored by the dialog's delete button when this
		// reply arrives.
		activity.bookMarks.remove(activity.selectedPos);
		activity.bookMarkAdapter.notifyDataSetChanged();
	}
}
