/*
 * Live channel view with a category menu above a list of the selected category's channels.
 * loadLiveData starts CategoryListTask with a callback holding this view. fillLiveData builds the
 * menu from liveList and shows the current category, and onItemSelected switches the list when
 * another category is picked. currPos indexes liveList, so it must be in range before
 * updateConListData runs.
 */
package com.jalrirex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.jalrirex.adapter.LiveChannelAdapter;
import com.jalrirex.model.LiveStruct;
import com.jalrirex.task.CategoryListTask;
import com.jalrirex.cache.ServerTimeStore;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

public class ZbChannelView extends BaseFrameLayout implements
		ColumnItemViewChannelCat.OnItemSelectedListener {

	ColumnItemViewChannelCat catMenu;
	ListView conListView;
	ArrayList<LiveStruct> liveList = null;
	int currPos;
	LiveChannelAdapter conListAdapter;
	/**
	 * Server-adjusted current time in seconds, compared with a channel's timeout.
	 */
	private long time = 0;

	public ZbChannelView(Context context) {
		super(context);
		init(context);
	}

	public ZbChannelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ZbChannelView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		View view = LayoutInflater.from(context).inflate(
				R.layout.widget_zb_channel_view, this);
		catMenu = (ColumnItemViewChannelCat) view
				.findViewById(R.id.columnItemView);
		conListView = (ListView) view.findViewById(R.id.channel_lv);
		loadingView = view.findViewById(R.id.loading_view);
		mLabel = "直播";
	}

	/**
	 * Throws if liveList is null or currPos is past its end; when the category's channel list
	 * fails the check, the list view keeps whatever adapter it had.
	 */
	private void updateConListData() {
		catMenu.slidingAround(currPos);
		if (ObjTool.isNotNull(liveList.get(currPos).liveList)) {
			conListAdapter = new LiveChannelAdapter(liveList.get(currPos).liveList,
					context);
			conListView.setAdapter(conListAdapter);
			conListView.setOnItemClickListener(new ZbChannelItemClickListener(this));
		} else {
			AppTool.tsMsg(context, "栏目下无数据");
		}
	}

	void fillLiveData() {
		if (ObjTool.isNotNull(liveList)) {
			catMenu.setVisibility(VISIBLE);
			catMenu.initColumn(liveList, 30, ZbChannelView.this);
			updateConListData();
		} else {
			AppTool.tsMsg(context, "频道分类列表无数据");
		}
	}
	
	public void loadLiveData(String catId) {
		// Refetches when nothing is cached for the current category, or when its first channel's
		// timeout has passed. With a local time of 1,000 s and a 5 s offset, time is 1,005, so a
		// timeout of 1,000 reloads and a timeout of 2,000 keeps the cached list.
		if (ObjTool.isNotNull(liveList) && ObjTool.isNotNull(liveList.get(currPos))
				&& ObjTool.isNotNull(liveList.get(currPos).liveList)
				&& ObjTool.isNotNull(liveList.get(currPos).liveList.get(0))) {
			time = System.currentTimeMillis() / 1000
					+ ServerTimeStore.getCachedTimeDiff();
			if (time > liveList.get(currPos).liveList.get(0).timeout) {
				showLoading(loadingView);
				CategoryListTask catListTask = new CategoryListTask(catConListCallBack);
				catListTask.execute(catId);
			}
		} else {
			showLoading(loadingView);
			CategoryListTask catListTask = new CategoryListTask(catConListCallBack);
			catListTask.execute(catId);
		}
	}

	NetCallBack catConListCallBack = new ZbChannelCallBack(this); 

	@Override
	public void onItemSelected(View view, LiveStruct cat, int currPos) {
		if (this.currPos != currPos) {
			// Clearing the adapter first keeps the previous category's channels from staying on
			// screen when the new one has none.
			conListView.setAdapter(null);
			this.currPos = currPos;
			updateConListData();
		}
	}
}
