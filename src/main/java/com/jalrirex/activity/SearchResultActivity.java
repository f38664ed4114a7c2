/*
 * Runs a keyword search taken from the searchValue extra and lists paged results in a
 * pull-to-refresh list. init reads the keyword through initData, then calls search, which saves
 * the keyword to search history and requests page pageNo sorted by sortKey. An empty keyword
 * closes the screen. Results go into the shared contents list, and reload starts over from page 1
 * with whatever callback it is given.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.jalrirex.adapter.ContentAdapter2;
import com.jalrirex.cache.SearchHistoryStore;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.task.SearchTask;
import com.lorlefen.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

/**
 * 搜索结果
 * 
 */
public class SearchResultActivity extends BaseActivity {
	
	RadioGroup typeGroup;
	PullToRefreshListView listView;
	ContentAdapter2 adapter;
	String keyword;
	String sortKey = "id";
	/**
	 * Shared with the adapter built in initHeaderViews, so results must be added to this list.
	 */
	ArrayList<ContentStruct> contents = new ArrayList<ContentStruct>();
	
	/**
	 * One-based page number sent with each request; reload resets it to 1.
	 */
	int pageNo = 1;
	View.OnClickListener backClickListener = new SearchResultBackClickListener(this);

	private void init() {
		context = this;
		label = getResources().getString(R.string.SearchResultActivity);
		initViews();
		initData();
		NetCallBack callback = searchCallBack;
		// Runs after initData because the keyword is read there.
		search(callback);
	}

	@Override
	protected void initViews() {
		super.initViews();
		typeGroup = (RadioGroup) findViewById(R.id.seach_type_rg);
		listView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView);
		//设置listview刷新模式
		listView.setMode(Mode.BOTH);
		listView.setOnRefreshListener(new SearchResultRefreshListener(this, listView));
		listView.setOnItemClickListener(new SearchResultItemClickListener(this));

	}
	
	NetCallBack searchCallBack = new SearchResultLoadCallback(this);

	NetCallBack loadMoreCallBack = new SearchResultMoreCallback(this);

	void reload(NetCallBack callback){
		pageNo = 1;	
		// The adapter is detached before the list is refilled, so old rows are not shown during
		// the reload.
		if(ObjTool.isNotNull(contents)){
			contents.clear();
			listView.setAdapter(null);
		}
		doSearch(callback);
	}

	@Override
	protected void initData() {
		super.initData();
		keyword = getIntent().getStringExtra("searchValue");
		headerHolder.headLeftTv.setOnClickListener(backClickListener);
		headerHolder.headTitleTv.setText("搜索结果");
		typeGroup.setOnCheckedChangeListener(new SearchSortCheckListener(this));
	}

	/**联网获取信息。带搜索信息
	 * @param callback
	 */
	void search(NetCallBack callback) {
		if(ObjTool.isNotNull(keyword)){	//关键字非空 存历史记录 并联网获取数据
			// The keyword is stored in history before the request, whether or not the search
			// returns results.
			SearchHistoryStore.addSearchValue(keyword);
			doSearch(callback);
		}else{											//不然提示关键字为空
			AppTool.tsMsg(context, "关键字不能为空");
			finish();
		}
	}


	
	/**
	 * 显示界面
	 */
	public void initHeaderViews() {
		adapter = new ContentAdapter2(contents, context);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	void doSearch(NetCallBack callback){
		// The page number is sent as text, so page 2 goes as "2".
		new SearchTask(callback).execute(keyword, sortKey, String.valueOf(pageNo));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_search_result);
		init();
	}

}
