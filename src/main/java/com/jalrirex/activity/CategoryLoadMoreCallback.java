/*
 * Handles the reply to a load-more commodity request in NXCZGActivity. On success it appends the
 * page to goldCommodities (tab 0) or gameCommodities (any other tab), picks the pull mode from
 * that list's size, then redraws through loadCommodities. On null data it steps that tab's page
 * counter back instead. Both paths end the refresh animation first.
 */
package com.jalrirex.activity;

import com.jalrirex.model.Commodity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

class CategoryLoadMoreCallback implements NetCallBack {
	final NXCZGActivity activity;

	CategoryLoadMoreCallback(NXCZGActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Object... err) {
		AppTool.tsMsg(activity.context, err[0] + "");
		activity.scrollView.onRefreshComplete();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(Object... data) {
		activity.scrollView.onRefreshComplete();
		if (ObjTool.isNotNull(data)) {
			if (activity.currentType == 0) {
				activity.goldCommodities.addAll((List<Commodity>) data[0]);
				// Pages are counted as 20 items. A list shorter than gamePage * 20 means no
				// further page is expected, so only pull-from-start remains. For example, 35 items
				// on page 2 is under 40. Otherwise both directions stay enabled.
				if(activity.goldCommodities.size() < activity.gamePage * 20) {
					activity.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				} else {
					activity.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
				}
			} else {
				activity.gameCommodities.addAll((List<Commodity>) data[0]);
				if(activity.gameCommodities.size() < activity.gamePage * 20) {
					activity.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				} else {
					activity.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
				}
			}
			activity.loadCommodities(activity.currentType);
		} else {
			// Null data decrements the current tab's page counter and keeps both pull directions,
			// so the same page can be requested again.
			if (activity.currentType == 0) {
				activity.goldPage--;
				activity.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
			} else {
				activity.exchangePage--;
				activity.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
			}
		}
	}

}
