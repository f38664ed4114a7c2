/*
 * Shows the sub-columns of an aggregated category as pages in a ViewPager. onCreate reads title
 * and catId from the Intent before initHeaderViews, so initData can put the title in the header.
 * onResume starts CategoryListTask3 whenever loaded is false, and UHDataCallback receives the
 * reply. refreshPager builds the adapter over pageViews on its first call and afterwards only asks
 * the adapter to refresh.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jalrirex.adapter.PagerViewAdapter;
import com.jalrirex.model.CategoryStruct;
import com.jalrirex.task.CategoryListTask3;
import com.jalrirex.view.ColumnItemView;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName UHActivity
 * @Description 优汇
 */
public class UHActivity extends BaseActivity {

	// 布局
	ColumnItemView columnView = null;

	ViewPager viewPager = null;
	List<View> pageViews = null;
	PagerViewAdapter pagerAdapter = null;

	// 状态
	boolean loaded = false;// 栏目是否已加载
	
	// 变量
	List<CategoryStruct> categories = new ArrayList<CategoryStruct>();

	private String catId = "", title = "";// 聚合栏目

	// 网络回调接口
	NetCallBack callback = new UHDataCallback(this);

	
	/**
	 * Adds the "优汇_" prefix, so "美食" becomes "优汇_美食".
	 */
	final String wrapTitle(String title) {
		return "优汇_" + title;
	}

	private void initHeaderViews() {
		context = this;
		initViews();
		initData();
	}

	private void loadColumns() {
		showLoading();
		// Requests the children of catId, asking for the listed fields; the reply goes to
		// callback.
		new CategoryListTask3(callback).execute(catId, "catid,catname,child,full_path");
	}

	final void refreshPager() {
		if (pagerAdapter == null) {
			// On the first call the adapter is created over pageViews and attached to the pager;
			// later calls reuse the same adapter.
			pagerAdapter = new PagerViewAdapter(pageViews);
			viewPager.setAdapter(pagerAdapter);
		} else {
			pagerAdapter.refreshViews();
		}
	}

	@Override
	public void initViews() {
		super.initViews();
		columnView = (ColumnItemView) findViewById(R.id.columnItemView);
		viewPager = (ViewPager) findViewById(R.id.vpViewPager);
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headLeftTv.setVisibility(View.VISIBLE);
		headerHolder.headTitleTv.setText(title);
		// pageViews is created during onCreate, before onResume can start any load, so
		// refreshPager never gets a null list.
		pageViews = new ArrayList<View>();

		viewPager.setOnPageChangeListener(new UHPageChangeListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_jrcd_new);
		title = getIntent().getStringExtra("title");
		catId =  getIntent().getStringExtra("catId");
		initHeaderViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The column list is requested again on every resume for as long as loaded stays false.
		if (!loaded) {
			LogUtils.i("TabDjActivity刷新了栏目");
			loadColumns();
		}
	}
}
