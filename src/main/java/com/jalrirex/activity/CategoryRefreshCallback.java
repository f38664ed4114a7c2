/*
 * Handles the reply to a full commodity reload in NXCZGActivity. Both outcomes stop the refresh
 * animation and the progress indicator and end by calling onTabSelected for the current tab. On
 * success the returned list replaces goldCommodities (tab 0) or gameCommodities (other tabs)
 * rather than being appended, and the pull mode is chosen from its size.
 */
package com.jalrirex.activity;

import com.jalrirex.model.Commodity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class CategoryRefreshCallback implements NetCallBack {
	final NXCZGActivity activity;

	CategoryRefreshCallback(NXCZGActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Object... err) {
		activity.scrollView.onRefreshComplete();
		activity.hideProgress();
		AppTool.tsMsg(activity.context, err[0] + "");
		activity.onTabSelected(activity.currentType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object... data) {
		activity.scrollView.onRefreshComplete();
		activity.hideProgress();
		if (ObjTool.isNotNull(data)) {
			if (activity.currentType == 0) {
				activity.goldCommodities = (List<Commodity>) data[0];
				// A list shorter than gamePage * 20 is taken as the last page. For example, with
				// gamePage 1 and 12 items, 12 < 20, so only pull-from-start remains. With 20 or
				// more items, both directions are kept.
				if(activity.goldCommodities.size() < activity.gamePage * 20) {
					activity.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				} else {
					activity.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
				}
			} else {
				activity.gameCommodities = (List<Commodity>) data[0];
				if(activity.gameCommodities.size() < activity.gamePage * 20) {
					activity.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				} else {
					activity.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
				}
			}
		} else {
			// Null data decrements the current tab's page counter and leaves both pull directions
			// enabled.
			if (activity.currentType == 0) {
				activity.goldPage--;
				activity.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
			} else {
				activity.exchangePage--;
				activity.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
			}
		}
		// This runs on every success path, so the tab is redrawn even when data is null.
		activity.onTabSelected(activity.currentType);
	}

}
