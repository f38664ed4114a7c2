/*
 * Shows one category's list: onCreate reads the title and catId extras, and then init binds the
 * header and the list view and passes both values to the list view, which does the loading.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;

import com.jalrirex.view.XConPCLHListView;
import com.lorlefen.app.R;

/**
 * <p>栏目列表</p>
 */
public class BigImageListActivity  extends BaseActivity{

	private String catId="";
	private String title="";
	private XConPCLHListView listView = null;

	private void init() {
		context = this;
		initViews();
		initData();
	}

	@Override
	public void initViews() {
		super.initViews();
		listView = (XConPCLHListView) findViewById(R.id.big_image_list);
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headLeftTv.setVisibility(View.VISIBLE);
		headerHolder.headTitleTv.setText(title);
		listView.initCatID(catId,title,"列表查看");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_big_image_list);
		// Both extras are read before init because initData passes them on. A missing extra gives
		// null, replacing the empty-string default.
		title=getIntent().getStringExtra("title");
		catId=getIntent().getStringExtra("catId");
		init();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
