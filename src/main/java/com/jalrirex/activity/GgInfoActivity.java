/*
 * Shows the notice screen. onCreate inflates the layout, and initHeaderViews then sets the context
 * and label before initViews binds the list and initData sets the header title and hands the list
 * a fixed category id and the label.
 */
package com.jalrirex.activity;

import android.os.Bundle;

import com.jalrirex.view.XConGgListView;
import com.lorlefen.app.R;

/**
 * 公告
 */
public class GgInfoActivity extends BaseActivity {
	XConGgListView listView;
	
	private void initHeaderViews() {
		context = this;
		label = this.getResources().getString(R.string.GgInfoActivity);
		initViews();
		initData();
	}
	
	@Override
	public void initViews() {
		super.initViews();
		listView = (XConGgListView) findViewById(R.id.x_listview);
	}
	
	@Override
	public void initData() {
		super.initData();
		headerHolder.headTitleTv.setText("公告信息");
		// The label is passed along with the id, so it must already be set, which initHeaderViews
		// does before calling initData.
		listView.initCatID("54", label);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_ggxx);
		initHeaderViews();
	}
	
}
