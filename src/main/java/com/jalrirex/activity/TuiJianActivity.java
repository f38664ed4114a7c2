/*
 * Category page that reads a title and two category ids from the launching Intent and hands them
 * to a TuiJianView. The extras are read before initViews and initData, so label is set by the time
 * initData uses it for the header and the load call.
 */
package com.jalrirex.activity;

import android.os.Bundle;

import com.jalrirex.view.TuiJianView;
import com.lorlefen.app.R;

/**
 * @ClassName TuiJianActivity
 * @Description 栏目页面
 */
public class TuiJianActivity extends BaseActivity {

	private String listCatId="", topCatId="", title="";// 当前catID(最底层)、顶级聚合、栏目标题
	private TuiJianView listView;

	private void initHeaderViews() {
		context = this;
		
		// An extra that is missing comes back null and replaces the "" default.
		title = getIntent().getStringExtra("title");
		topCatId = getIntent().getStringExtra("topCatId");
		listCatId = getIntent().getStringExtra("listCatId");
		this.label = title;
		initViews();
		initData();
	}
	
	@Override
	public void initViews() {
		super.initViews();
		listView = (TuiJianView) findViewById(R.id.listview);
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headTitleTv.setText(label);
		listView.loadData(listCatId, topCatId, label);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tuijian_layout);
		initHeaderViews();
	}
	
}
