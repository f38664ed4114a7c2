/*
 * Search screen fragment that inflates its layout and wires the header buttons, the search box, a
 * hot/history tab group and a keyword list. It then fills the list from cached hot words or
 * fetches them from the network. loadList is the shared path for showing keywords: initData,
 * SearchCheckedListener on a tab switch and onResume on the history tab all use it. The helper
 * listeners are given this fragment and use its package-visible fields, so initView must run
 * before initData wires them.
 */
package com.jalrirex.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.adapter.KeywordListAdapter;
import com.jalrirex.config.AppConstants;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.protollib.model.Search;
import com.jalrirex.task.ContentDetailTask;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.cache.SearchHistoryStore;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

public class SearchValueFragment extends BaseFragment {
	TextView headRightView,headLeftView;
	EditText searchEdit;
	Button clearButton;
	ListView listView;
	RadioGroup tabGroup;
	private View rootView = null;
	public List<String> historyList = null;
	NetCallBack netCallBack = new SearchCallback(this);
	String keyword;
	KeywordListAdapter listAdapter;
	String[] tabTitles = {"输入搜索","热门搜索","历史搜索"};
	String currentTabTitle = tabTitles[0];
	/**
	 * The list is cleared first, so a null or empty input leaves it blank. Otherwise a new adapter
	 * and an item-click listener are bound to the same items list.
	 */
	protected void loadList(List<String> items) {
		clearList();
		if (items != null && items.size() > 0) {
			listAdapter = new KeywordListAdapter(items,context);
			listView.setAdapter(listAdapter);
			listView.setOnItemClickListener(new SearchItemClickListener(this,items));
		}

	}
	
	OnClickListener clickListener = new SearchButtonClickListener(this);
	private void initActivityData(){
		homeActivity = (HomeActivity) getActivity();
		context = getActivity();
		this.title = getResources().getString(R.string.SearchValueActivity);
		initHeader(rootView);
		initView(rootView);
		initData();
		
	}

	final void clearList(){
		if(listView != null){
			listView.setAdapter(null);
		}
	}

	@Override
	void initView(View rootView) {
		
		headRightView = (TextView) rootView.findViewById(R.id.headRight);
		headLeftView = (TextView) rootView.findViewById(R.id.headLeft);
		searchEdit = (EditText) rootView.findViewById(R.id.headTitle);
		searchEdit.setFocusable(true);
		clearButton = (Button) rootView.findViewById(R.id.clear_btn);
		tabGroup = (RadioGroup) rootView.findViewById(R.id.seach_hot_his_rg);
		listView = (ListView) rootView.findViewById(R.id.sHotHisListView);
		
	}

	@Override
	void initData() {
		headLeftView.setOnClickListener(clickListener);
		headRightView.setOnClickListener(clickListener);
		clearButton.setOnClickListener(clickListener);
		searchEdit.setOnFocusChangeListener(new SearchFocusListener(this));
		tabGroup.setOnCheckedChangeListener(new SearchCheckedListener(this));
		// Cached hot words are shown when ObjTool.isNotNull accepts them. Otherwise progress is
		// shown and the words are requested, with SearchCallback receiving the result.
		if(ObjTool.isNotNull(AppConstants.recentPaths)){
			loadList(AppConstants.recentPaths);
		}else{
			loadRemoteHotWords();
		}
		
	}
	void loadRemoteHotWords(){
		showProgress();
		new ContentDetailTask(netCallBack).execute("94", "164");
	}
	
	void doSearch(){
		// A missing keyword shows a toast instead of navigating. On success the search screen
		// opens first, then a tracking event with the keyword serialised as JSON is sent under
		// this screen's title.
		if(ObjTool.isNotNull(keyword)){
			AppNavigator.openSearch(context, keyword);
			Search search = new Search();
			search.setKeyword(keyword);
			
			EventTracker.getInstance().onEvent(context,title, "search",JSONArray.toJSONString(search));
		}else{
			AppTool.tsMsg(context, "关键字不能为空");
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// rootView must be assigned before initActivityData, because initHeader, initView and
		// initData all read views from it.
		rootView = inflater.inflate(R.layout.act_search_value, null);
		initActivityData();
		return rootView;
	}
	@Override
	public void onResume() {
		super.onResume();
		// History is reread on every resume so new entries appear, but the list is redrawn only
		// when the history tab is the checked one.
		historyList = SearchHistoryStore.getSearchHistory();
		if(tabGroup.getCheckedRadioButtonId() == R.id.rd_his)
			loadList(historyList);
	}
}
