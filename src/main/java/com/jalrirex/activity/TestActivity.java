/*
 * Test screen that shows an XConPListView bound to a fixed category. initHeaderViews sets label
 * before initViews and initData, so label already holds "测试" when initData hands it to the list.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;

import com.jalrirex.view.XConPListView;
import com.lorlefen.app.R;

/**
 * @ClassName TestActivity
 * @Description 测试页
 */
public class TestActivity extends BaseActivity {
	
	//布局
	XConPListView listView=null;
	
	private void initHeaderViews() {
		context = this;
		label = "测试";
		initViews();
		initData();
	}

	@Override
	public void initViews() {
		super.initViews();
		listView=(XConPListView)findViewById(R.id.xConPListView);
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headLeftTv.setVisibility(View.VISIBLE);
		headerHolder.headTitleTv.setText("测试");
		
		// Category id "98", the page label and a title go to the list view, which loads its own
		// data.
		listView.initCatID("98",label,"测试");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_test);
		initHeaderViews();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
	}
}
