/*
 * Shows the child categories of one category in a grid with pull-down refresh. The title and catId
 * extras set the header and the category to load. initData binds an adapter to the shared
 * categories list and starts the first load, whose result goes through listCallBack.
 * updateCategories parses a JSON reply and replaces the list contents in place, so the adapter
 * keeps pointing at the same list.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.jalrirex.adapter.CategoryGridAdapter;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.CategoryStruct;
import com.jalrirex.task.CategoryListTask3;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;
import com.ocean.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public class QSXActivity extends BaseActivity {
	
	PullToRefreshView refreshView;
	
	private GridView gridView;
	String catId = "";
	String catName = "";
	// 已显示的缓存内容；本页不先读缓存，为空时每次加载都重建宫格
	String placeholder = null;
	private String title = "";
	private CategoryGridAdapter adapter;
	List<CategoryStruct> categories = new ArrayList<CategoryStruct>();

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qsx);
		initHeaderViews();
	}
	
	private void initHeaderViews() {
		context = this;
		title = getIntent().getStringExtra("title");
		catId = getIntent().getStringExtra("catId");

		label = title;
		initViews();
		initData();
		
	}

	@Override
	public void initViews() {
		super.initViews();
		gridView = (GridView) findViewById(R.id.qsx_grid_view);
		refreshView = (PullToRefreshView) findViewById(R.id.scroll_w);
		// Only pull-down refresh is used; loading more at the bottom is switched off.
		refreshView.setEnablePullLoadMoreDataStatus(false);
		refreshView.setOnHeaderRefreshListener(new HeaderRefreshListener(this));
	}
	
	@Override
	public void initData() {
		super.initData();
		
		headerHolder.headLeftTv.setVisibility(View.VISIBLE);
		headerHolder.headTitleTv.setText(title);

		// The adapter holds the categories list itself, so updateCategories must change that list
		// rather than replace it.
		adapter = new CategoryGridAdapter(QSXActivity.this, categories);
		
		gridView.setAdapter(adapter);
        
        gridView.setOnItemClickListener(itemClickListener);
		
		loadData(true);

	}
	
	void loadData(boolean isLoad) {
		// The loading indicator shows only when isLoad is true and the cached file for this catId
		// under the main column path has content; the request is sent in either case.
		if(ObjTool.isNotNull(FileTool.readFile( AppConstants.mainColumnPath + catId)) && isLoad)
			showLoading();
        // The second argument lists the category fields the request asks for.
        new CategoryListTask3(listCallBack).execute(catId, 
      		  		"catid,catname,child,description,image,itv_setting,itv_other,full_path");

	}
	
	AdapterView.OnItemClickListener itemClickListener = new CategoryItemClickListener(this);
	
	NetCallBack listCallBack = new ListLoadCallback(this);

	final void updateCategories(String json){
		List<CategoryStruct> cs = new CategoryListTask3().parseCategories(json);
		// A reply that parses to nothing leaves the current grid as it is instead of clearing it.
		if(ObjTool.isNotNull(cs)){
			categories.clear();
			categories.addAll(cs);
			adapter.notifyDataSetChanged();
		}
	}

}
