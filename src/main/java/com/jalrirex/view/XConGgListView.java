/*
 * A pull-to-refresh list of content items for one category. initCatID first fills conList from
 * that category's cache file, then starts a network load of page 1 unless isLoading is set.
 * loadData always requests whatever currPage holds, with the callback it is given, so currPage
 * must be set before calling it. The refresh listener, the item-click listener and both callbacks
 * receive this view and reach its package-private fields. conList is the list the adapter was
 * built on, so it is changed in place rather than replaced.
 */
package com.jalrirex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.jalrirex.adapter.ContentListAdapter;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.task.ContentListTask;
import com.lorlefen.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告列表：先显示缓存，再分页（每页20条）从网络加载，点击打开图文页
 */
public class XConGgListView extends BaseFrameLayout {

	Context mContext = null;
	PullToRefreshListView pullToRefreshListView = null;
	List<ContentStruct> conList = new ArrayList<ContentStruct>();
	/**
	 * Page number passed to loadContents; initCatID puts it back to 1 before every first-page
	 * request.
	 */
	int currPage = 1;
	/**
	 * initCatID skips the network request while this is true; nothing in this file sets it, so its
	 * value depends on the listeners and callbacks given this view.
	 */
	boolean isLoading = false;
	private String catId;
	private ContentListAdapter conListAdapter = null;

	/**
	 * Created once per view: loadData is handed the first-load callback for page 1 and the
	 * load-more callback for later pages.
	 */
	NetCallBack conListRefreshCallBack = new ConGgFirstLoadCallBack(this);
	NetCallBack conListLoadMoreCallBack = new ConGgMoreCallBack(this);

	public XConGgListView(Context context) {
		super(context);
		init(context);
	}

	public XConGgListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
		View view = LayoutInflater.from(mContext).inflate(R.layout.view_x_conlist, this);
		pullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.pullToRefreshListView);
		loadingView = view.findViewById(R.id.loading_view);
		// Mode.BOTH allows pulling from the top and from the bottom, and both gestures go to the
		// same refresh listener.
		pullToRefreshListView.setMode(Mode.BOTH);
		pullToRefreshListView.setOnRefreshListener(new ConGgRefreshListener(this, pullToRefreshListView));
		pullToRefreshListView.setOnItemClickListener(new ConGgItemClickListener(this));
	}

	final void loadData(NetCallBack back) {
		loadContents(catId, currPage, back);
	}

	public void initCatID(String catId, String mLabel) {
		this.catId = catId;
		this.mLabel = mLabel;
		// The cache file path is listContentPath followed by the raw catId. When the parsed list
		// fails the check, conList keeps its earlier items, which may belong to a previously shown
		// category.
		List<ContentStruct> list = new ContentListTask().parseContents(FileTool.readFile(AppConstants.listContentPath + catId));
		if (ObjTool.isNotNull(list)) {
			conList.clear();
			conList.addAll(list);
			showList();
		}
		// The network request is made even when cached items were just shown, so the cache only
		// fills the screen until page 1 arrives.
		if (!isLoading) {
			showLoading(loadingView);
			currPage = 1;
			loadData(conListRefreshCallBack);
		}
	}

	void showList() {
		// The adapter is built on the first call and bound to conList; later calls only notify it,
		// which works because conList stays the same list object.
		if (conListAdapter == null) {
			conListAdapter = new ContentListAdapter(conList, mContext);
			pullToRefreshListView.setAdapter(conListAdapter);
		} else {
			conListAdapter.notifyDataSetChanged();
		}
	}
}
