/*
 * Shows the user's awards on a two-page pager, with a strip of two category columns above it. The
 * first page is a done list and the second an undone list. Setup runs once from onCreate: views
 * are found, the header is set, the page list is built and the adapter is attached. Each onResume
 * then asks whichever page is showing to reload through initCatID.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jalrirex.adapter.PagerViewAdapter;
import com.jalrirex.model.CategoryStruct;
import com.jalrirex.view.ColumnItemView;
import com.jalrirex.view.XAwardDoneListView;
import com.jalrirex.view.XAwardUnDoneListView;
import com.lorlefen.app.R;

import java.util.ArrayList;
import java.util.List;

public class NXUserAwardActivity extends BaseActivity {

	ColumnItemView columnItemView = null;
	ViewPager viewPager = null;
	private List<View> pageViews = null;
	private PagerViewAdapter pagerAdapter = null;
	private boolean loaded = false;
	private List<CategoryStruct> categories = new ArrayList<CategoryStruct>();
	
	/**
	 * The index-to-type mapping relies on initColumns adding the done view first and the undone
	 * view second; if that order changed, these casts would fail.
	 */
	void refreshPage(int index){
		if(index == 0){
			((XAwardDoneListView)pagerAdapter.getViewAt(index)).initCatID();
		}else{
			((XAwardUnDoneListView)pagerAdapter.getViewAt(index)).initCatID();
		}
	}
	
	private void initHeaderViews() {
		context = this;
		label = context.getResources().getString(R.string.NXUserAwardActivity);
		initViews();
		initData();
	}
	
	private void initColumns() {
		categories.add( new CategoryStruct("1","已确定") );
		categories.add( new CategoryStruct("2","未确定") );
		
		columnItemView.initColumn(categories,30,new UserAwardColumnSelectListener(this) );
		XAwardUnDoneListView undoneView = new XAwardUnDoneListView(context);
		XAwardDoneListView doneView = new XAwardDoneListView(context);
		undoneView.initCatID();
		doneView.initCatID();
		pageViews.add(doneView);
		pageViews.add(undoneView);
		
		refreshPages();
		
	}
	

	private void refreshPages(){
		// The first call creates the adapter over pageViews and binds it to the pager; later calls
		// only ask the existing adapter to refresh its views.
		if(pagerAdapter==null){
			pagerAdapter = new PagerViewAdapter(pageViews);
			viewPager.setAdapter(pagerAdapter);
		}else{
			pagerAdapter.refreshViews();
		}
	}
	
	private void refreshCurrentPage(){
		// Skips the lookup when no adapter exists yet, so refreshPage never reads a page through a
		// null adapter.
		if(pagerAdapter!=null){
			int index = viewPager.getCurrentItem();
			refreshPage(index);
		}
	}

	@Override
	public void initViews() {
		super.initViews();
		columnItemView = (ColumnItemView) findViewById(R.id.columnItemView);
		viewPager = (ViewPager) findViewById(R.id.vpViewPager);
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headLeftTv.setVisibility(View.VISIBLE);
		headerHolder.headRightTv.setVisibility(View.INVISIBLE);
		headerHolder.headTitleTv.setText("我的奖品");
		// pageViews must exist before initColumns adds the two pages to it, so this assignment has
		// to stay ahead of that call.
		pageViews = new ArrayList<View>();
		viewPager.setOnPageChangeListener(new UserAwardPageChangeListener(this));
		initColumns();
		
	}

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_user_award);
		
		initHeaderViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshCurrentPage();
	}
}
