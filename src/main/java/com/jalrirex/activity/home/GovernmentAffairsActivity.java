package com.jalrirex.activity.home;

import android.os.Bundle;

import com.jalrirex.activity.BaseActivity;
import com.jalrirex.view.NoScrollGridView;
import com.lorlefen.app.R;
import com.ocean.view.PullToRefreshView;

/**
 * @desc 政务
 *
 */
public class GovernmentAffairsActivity extends BaseActivity {

	private NoScrollGridView topGrid;

	private PullToRefreshView refreshView;

	private String catId = "";

	private String subtitle = "";

	private String title = "";
	
	private void initHeaderViews() {

		context = this;
		title = getIntent().getStringExtra("title");
		catId = getIntent().getStringExtra("catId");
		label = title;
		initViews();
		initData();
	}

	private void initRefresh() {

	}

	@Override
	protected void initViews() {
		super.initViews();
		topGrid = (NoScrollGridView) findViewById(R.id.topView);
		refreshView = (PullToRefreshView) findViewById(R.id.scroll_w);
		refreshView.setEnablePullLoadMoreDataStatus(false);
		refreshView.setOnHeaderRefreshListener(new GovAffairsRefreshListener(this));
	}

	@Override
	protected void initData() {
		super.initData();
		initRefresh();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_government_affairs);
		initHeaderViews();
	}

}
