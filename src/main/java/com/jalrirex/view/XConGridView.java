/*
 * A two-column pull-to-refresh grid of content items for one category, loaded only from the
 * network. initCatID stores catId, mLabel and wCat, then requests page 1 unless isLoading is set.
 * The refresh listener, the click listener and both callbacks receive this view and use its
 * package-private fields. conList is the list the adapter was built on, so it is changed in place.
 */
package com.jalrirex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.jalrirex.adapter.VideoListAdapter;
import com.jalrirex.model.ContentStruct;
import com.lorlefen.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.ocean.net.NetCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 两列的内容网格，分页（每页20条）加载
 */
public class XConGridView extends BaseFrameLayout {

	Context mContext = null;
	/**
	 * Holds a PullToRefreshGridView despite the field name; the listeners receive this same
	 * object.
	 */
	PullToRefreshGridView pullToRefreshListView = null;
	List<ContentStruct> conList = new ArrayList<ContentStruct>();
	int currPage = 1;
	boolean isLoading = false;
	private String catId;
	private VideoListAdapter conListAdapter = null;

	/**
	 * loadData is given the first-load callback for page 1 and the load-more callback for later
	 * pages.
	 */
	NetCallBack conListRefreshCallBack = new ConGridFirstLoadCallBack(this);
	NetCallBack conListLoadMoreCallBack = new ConGridMoreCallBack(this);

	public XConGridView(Context context) {
		super(context);
		init(context);
	}

	public XConGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
		View view = LayoutInflater.from(mContext).inflate(R.layout.view_x_congrid, this);
		pullToRefreshListView = (PullToRefreshGridView) view.findViewById(R.id.pullToRefreshGridView);
		loadingView = view.findViewById(R.id.loading_view);
		pullToRefreshListView.setMode(Mode.BOTH);
		pullToRefreshListView.setOnRefreshListener(new ConGridRefreshListener(this, pullToRefreshListView));
		pullToRefreshListView.setOnItemClickListener(new ConGridItemClickListener(this));
	}

	final void loadData(NetCallBack back) {
		// Requests whatever currPage holds at the time of the call, so it must be set first.
		loadContents(catId, currPage, back);
	}

	public void initCatID(String catId, String mLabel, String wCat) {
		this.catId = catId;
		this.mLabel = mLabel;
		this.wCat = wCat;
		// No cache is read here, so the grid stays empty behind the loading view until the first
		// callback responds.
		if (!isLoading) {
			showLoading(loadingView);
			currPage = 1;
			loadData(conListRefreshCallBack);
		}
	}

	void showList() {
		// The adapter is built once on conList; later calls just notify it of changes made to the
		// same list.
		if (conListAdapter == null) {
			conListAdapter = new VideoListAdapter(mContext, conList);
			pullToRefreshListView.setAdapter(conListAdapter);
		} else {
			conListAdapter.notifyDataSetChanged();
		}
	}
}
