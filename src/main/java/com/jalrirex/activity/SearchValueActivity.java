/*
 * Lets the user type a search keyword into an edit field in the header, and shows a list below of
 * recent paths, hot search entries or stored search history, depending on the selected tab. The
 * header views are reused here, with the title slot serving as the edit field, so initViews finds
 * them itself and does not call the base version. onCreate reads the keyword category, content id
 * and title extras before init, because initData may request hot entries with those ids. onResume
 * reloads history so that searches saved by the results screen appear when the history tab is
 * shown.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.adapter.KeywordListAdapter;
import com.jalrirex.config.AppConstants;
import com.jalrirex.cache.SearchHistoryStore;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.protollib.model.Search;
import com.jalrirex.task.ContentDetailTask;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * 搜索页面Activity
 * 
 */
public class SearchValueActivity extends BaseActivity {
	
	TextView rightButton;
	TextView leftButton;
	EditText searchEdit;
	RadioGroup tabGroup;
	Button clearButton;
	ListView listView;
	KeywordListAdapter keywordAdapter;
	String keyword;
	
	public List<String> historyList = null;

	/**
	 * 标签页头Array
	 */
	String[] tabTitles = {"输入搜索","热门搜索","历史搜索"};
	
	/**
	 * 当前的选项卡标签内容
	 */
	String currentTab = tabTitles[0];
	private String keywordCatId= "";
	private String keywordContentId="";
	private String title = "";
	
	
	void showList(List<String> data){
		clearList();
		// The old list is cleared first; a null or empty list leaves it with no adapter.
		if(data != null && data.size()>0 ){
			keywordAdapter = new KeywordListAdapter(data, context);
			listView.setAdapter(keywordAdapter);
			// The item listener gets the same list the adapter shows, so each position maps to the
			// same entry.
			listView.setOnItemClickListener(new SearchHistoryItemClickListener(this, data));
		}
	}

	/**
	 * 初始化 
	 */
	private void init() {
		initViews();
		initData();
	}
	
	/**
	 * 清除list
	 */
	final void clearList(){
		// Guards against calls made before initViews has found the list.
		if(listView != null)
			listView.setAdapter(null);
	}

	@Override
	protected void initViews() {
		rightButton = (TextView) findViewById(R.id.headRight);
		leftButton = (TextView) findViewById(R.id.headLeft);
		searchEdit = (EditText) findViewById(R.id.headTitle);
		searchEdit.setFocusable(true);
		clearButton = (Button) findViewById(R.id.clear_btn);
		tabGroup = (RadioGroup) findViewById(R.id.seach_hot_his_rg);
		listView = (ListView) findViewById(R.id.sHotHisListView);
	}

	
	@Override
	protected void initData() {
		leftButton.setOnClickListener(clickListener);
		rightButton.setOnClickListener(clickListener);
		clearButton.setOnClickListener(clickListener);
		searchEdit.setOnFocusChangeListener(new SearchValueFocusListener(this));
		searchEdit.setOnEditorActionListener(new SearchValueEditorActionListener(this));
		tabGroup.setOnCheckedChangeListener(new SearchValueTabListener(this));

		// Recent paths are shown when present; otherwise the hot entries are requested from the
		// server.
		if(ObjTool.isNotNull(AppConstants.recentPaths)){
			showList(AppConstants.recentPaths);
		}else
			initHeaderViews();
	}
	
	View.OnClickListener clickListener = new SearchValueClickListener(this);
	
	NetCallBack hotCallBack = new SearchValueHotCallback(this);

	void initHeaderViews(){
		showLoading();
		
		// A content detail request using the keyword category and content ids from the intent;
		// hotCallBack handles the reply.
		new ContentDetailTask(hotCallBack).execute(keywordCatId,keywordContentId);
	}

	
	void searchKeyword(){
		// keyword must be set before this is called; a value that fails the non-null check only
		// shows a toast.
		if(ObjTool.isNotNull(keyword)){
			// Opens the search results, then tracks a search event under this screen's label with
			// the keyword carried as JSON.
			AppNavigator.openSearch(context, keyword);
			Search search = new Search();
			search.setKeyword(keyword);
			EventTracker.getInstance().onEvent(context, label, "search", JSONArray.toJSONString(search));
		}else{
			AppTool.tsMsg(context, "关键字不能为空");
		}
		
	}

	@Override
	public void onBackPressed() {
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_search_value);
		keywordCatId = getIntent().getStringExtra("keyWordCatId");
		keywordContentId = getIntent().getStringExtra("keyWordContendId");
		context = this;
		title = getIntent().getStringExtra("title");
		label = title;
		init();
	}

	@Override
	protected void onResume() {
		super.onResume();

		historyList = SearchHistoryStore.getSearchHistory();
		// History is shown only when the history tab is checked, so the other tabs keep their
		// list.
		if(tabGroup.getCheckedRadioButtonId() == R.id.rd_his)
			showList(historyList);
	}
	
	
}
