/*
 * Shows one column's content as a pull-to-refresh list, or hands the column to an embedded
 * XHomeViewNew, depending on the index given to initCatID. initCatID stores the column, then
 * getLocData reads the last update time and a cached copy of the list from disk. A load method
 * then shows that cached copy at once and starts a network task whose callback object holds this
 * view. conList is the list the adapter is built on, so it is cleared and refilled in place. catId
 * must be set before getLocData runs, because both the preference key and the cache file name come
 * from it.
 */
package com.jalrirex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalrirex.adapter.ContentListAdapter;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.task.ContentListTask;
import com.jalrirex.task.PositionContentCacheTask;
import com.jalrirex.cache.PrefStore;
import com.jalrirex.cache.ServerTimeStore;
import com.lorlefen.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.util.ArrayList;
import java.util.List;

public class XConPListView extends BaseFrameLayout {
	
	Context mContext = null;
	PullToRefreshListView pullToRefreshListView = null;
	/**
	 * Sent as the page number with every list request; this class never changes it.
	 */
	int currPage = 1;
	List<ContentStruct> conList = new ArrayList<ContentStruct>();
	ContentListAdapter conListAdapter = null;
	public boolean isLoading = false;
	private XHomeViewNew homeViewNew = null;
	private int index = 2;
	/**
	 * File text read by getLocData; loadData empties it after showing it once, so a later loadData
	 * call goes straight to the network.
	 */
	private String cachedContent = "";
	private long hisTime;
	private String strTime = "";
	public String catId;
	private TextView time = null;

	public XConPListView(Context context) {
		super(context);
		init(context);
	}

	public XConPListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public XConPListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}
	
	private void getLocData() {
		// hisTime is in milliseconds: with a 5 s cached offset, a now of 10,000,000 and a stored
		// 8,000,000 it is 10,000,000 + 5,000 − 8,000,000 = 2,005,000, above the 1,800,000 (30
		// minute) limit that initCatID checks.
		strTime = ObjTool.isNotNull(PrefStore.getValue(catId)) == true ? PrefStore
				.getValue(catId) : ( ServerTimeStore.getServerTime() + "");
		// time since the last update, measured on the server's clock
		hisTime = System.currentTimeMillis()
				+ ServerTimeStore.getCachedTimeDiff() * 1000l
				- StringTool.strIntoLong(strTime);
		time.setText(StringTool.getStandardDate(strTime) + "更新");

		// The cached list text is keyed by catId under listContentPath and is parsed later by
		// loadData or loadData2.
		cachedContent = FileTool.readFile(AppConstants.listContentPath
				+ catId);
	}

	private void init(Context context) {
		mContext = context;
		View view = LayoutInflater.from(mContext).inflate(R.layout.view_p_conlist, this);
		pullToRefreshListView = (PullToRefreshListView)view.findViewById(R.id.pullToRefreshListView);
		loadingView = view.findViewById(R.id.loading_view_gengxing);
		time = (TextView) loadingView.findViewById(R.id.time);
		homeViewNew = (XHomeViewNew) view.findViewById(R.id.homeViewNew);
		
		// BOTH allows pulling from the top and from the bottom; the default branch of the
		// five-argument initCatID turns pulling off again.
		pullToRefreshListView.setMode(Mode.BOTH);
		pullToRefreshListView.setOnRefreshListener(new ConPListRefreshListener(this, pullToRefreshListView));
		pullToRefreshListView.setOnItemClickListener(new ConPListItemClickListener(this));
	}

	/**
	 * Shows the disk copy first when it parses to a list, then, if catId is set, requests page
	 * currPage of catId, 20 items, through ContentListTask with the given callback; with no catId
	 * only a toast is shown.
	 */
	final void loadData(NetCallBack back) {
		List<ContentStruct> list = new ContentListTask().parseContents(cachedContent);
		if (ObjTool.isNotNull(list)) {
			conList.clear();
			conList.addAll(list);
			showList(conList);
			cachedContent = "";
		}

		if (ObjTool.isNotNull(catId)) {
			ContentListTask conListTask = new ContentListTask(back);
			conListTask.execute(catId, currPage, "n", 20);
		} else {
			AppTool.tsMsg(mContext, "栏目ID为空，无法获取数据");
		}

	}
	
	/**
	 * These are built during construction, after the superclass constructor and before init runs,
	 * and each callback holds this view.
	 */
	NetCallBack conListRefreshCallBack = new ConPListRefreshCallBack(this);
	NetCallBack conListLoadMoreCallBack = new ConPListLoadMoreCallBack(this);

	/**
	 * Follows the same show-cached-then-fetch order as loadData, but parses and fetches with
	 * PositionContentCacheTask; the request carries "18" and currPage rather than catId, and
	 * cachedContent is left as it was.
	 */
	private void loadData2(NetCallBack back) {
		List<ContentStruct> list = new PositionContentCacheTask().parseContentList(cachedContent);
		if (ObjTool.isNotNull(list)) {
			conList.clear();
			conList.addAll(list);
			showList(conList);
		}

		if (ObjTool.isNotNull(catId)) {
			PositionContentCacheTask conListTask = new PositionContentCacheTask(back);
			conListTask.execute(18 + "", currPage);
		} else {
			AppTool.tsMsg(mContext, "栏目ID为空，无法获取数据");
		}

	}

	public List<ContentStruct> getConList() {
		return conList;
	}

	public void initCatID(String catID, String mLabel,
			String wCat) {
		this.wCat = wCat;
		this.mLabel = mLabel;
		this.catId = catID;
		getLocData();
		// Reloads when no load is marked running, or when the last update is over 30 minutes old
		// even if one is; the home view is hidden and the list path is used.
		if (!isLoading || hisTime > 30 * 60 * 1000) {
			homeViewNew.setVisibility(View.GONE);
			showLoading(loadingView);
			loadData(conListRefreshCallBack);
		}
	}

	public void initCatID(String catID, String mLabel,
			String wCat, int index, String galleyId) {
		this.wCat = wCat;
		this.mLabel = mLabel;
		this.catId = catID;
		this.index = index;
		getLocData();
		// Index 0 shows the embedded home view instead of the list and lets it skip its own load
		// unless it has not been pulled or the data is stale. Index 1 uses loadData2, and any
		// other index loads like the short overload but with pulling disabled.
		if (!isLoading || hisTime > 30 * 60 * 1000) {
			if (index == 0) {
				loadingView.setVisibility(View.GONE);
				homeViewNew.setVisibility(View.VISIBLE);
				if (!homeViewNew.isPullFresh || hisTime > 30 * 60 * 1000) {
					homeViewNew.loadData(catID, galleyId, wCat, mLabel, "");
				}
				pullToRefreshListView.setVisibility(View.GONE);
			} else if (index == 1) {
				homeViewNew.setVisibility(View.GONE);
				pullToRefreshListView.setVisibility(View.VISIBLE);
				
				showLoading(loadingView);
				loadData2(conListRefreshCallBack);
			} else {
				homeViewNew.setVisibility(View.GONE);
				pullToRefreshListView.setVisibility(View.VISIBLE);
				
				showLoading(loadingView);
				pullToRefreshListView.setMode(Mode.DISABLED);
				loadData(conListRefreshCallBack);
			}
		}
	}

	public void setConList(List<ContentStruct> conList) {
		this.conList = conList;
	}

	/**
	 * The adapter is created once on the first list passed in, and later calls only notify it.
	 * They therefore show changes only to that same list object, which refilling conList in place
	 * keeps current.
	 */
	public void showList(List<ContentStruct> list) {
		if (conListAdapter == null) {
			conListAdapter = new ContentListAdapter(list, mContext);
			pullToRefreshListView.setAdapter(conListAdapter);
		} else {
			conListAdapter.notifyDataSetChanged();
		}
	}

}
