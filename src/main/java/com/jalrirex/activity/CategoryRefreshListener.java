/*
 * Connects the pull-to-refresh scroll view of NXCZGActivity to loading. Pulling down resets the
 * current tab's page to 1 and reloads categories. Pulling up advances that tab's page and requests
 * the next commodities.
 */
package com.jalrirex.activity;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class CategoryRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
	final NXCZGActivity activity;

	CategoryRefreshListener(NXCZGActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		// gamePage mirrors the per-tab counter (goldPage for tab 0, exchangePage otherwise) and is
		// the value the reply callbacks compare list sizes against.
		if (activity.currentType == 0)
			activity.gamePage = activity.goldPage = 1;
		else
			activity.gamePage = activity.exchangePage = 1;
		activity.loadCategories();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		// Pre-increment raises the counter first and copies the new value into gamePage, so
		// goldPage 1 becomes 2 in both fields.
		if (activity.currentType == 0)
			activity.gamePage = ++activity.goldPage;
		else
			activity.gamePage = ++activity.exchangePage;
		activity.requestCommodities(activity.exchangeCallBack, activity.currentType);
	}

}
