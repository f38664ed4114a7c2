/*
 * Callback for loading more bottom-list items. It ends the footer refresh and appends the results
 * to allBtmConList before refilling the list; on error it steps currPage back.
 */
package com.jalrirex.view;

import com.jalrirex.model.ContentStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class TuiJianMoreDataCallBack implements NetCallBack {

	final TuiJianView view;

	TuiJianMoreDataCallBack(TuiJianView view) {
		this.view = view;
	}

	@Override
	public void onError(Object... objects) {
		// Reverts the increment made by the footer refresh listener, so the same page is requested
		// again next time.
		view.currPage--;
		view.mPullRefreshScrollView.onFooterRefreshComplete();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onSuccess(Object... objects) {
		view.mPullRefreshScrollView.onFooterRefreshComplete();

		if (ObjTool.isNotNull(objects)) {
			/** 3.刷新 **/
			view.allBtmConList.addAll((ArrayList<ContentStruct>) objects[0]);
			view.fillBtmConListData(view.allBtmConList);
		}

	}

}
