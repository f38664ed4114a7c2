/*
 * Shows a grid of government-affairs submenus passed in through the launching intent. onCreate
 * sets the layout, then initHeaderViews reads the title and menu-list extras and runs initViews
 * before initData, since initData fills topGrid, which initViews looks up.
 */
package com.jalrirex.activity.zhengwucenter;

import android.os.Bundle;

import com.jalrirex.activity.BaseActivity;
import com.jalrirex.adapter.GovMenuAdapter;
import com.jalrirex.model.LeftMenu;
import com.jalrirex.view.NoScrollGridView;
import com.lorlefen.app.R;
import com.ocean.view.PullToRefreshView;

import java.util.List;

/**
 * @desc 政务
 *
 */
public class ZhengwuHomeAct extends BaseActivity {

	private NoScrollGridView topGrid;

	private PullToRefreshView refreshView;

	private String catId = "";

	private String subtitle = "";

	String title = "";

	/** 政务的子菜单（"data"） */
	List<LeftMenu> menus;

	GovMenuAdapter menuAdapter;
	
	@SuppressWarnings("unchecked")
	private void initHeaderViews() {

		context = this;
		title = getIntent().getStringExtra("title");
		// Unchecked cast: the "data" extra is expected to be a serialized List of LeftMenu; if it
		// is absent, menus stays null.
		menus = (List<LeftMenu>) getIntent().getSerializableExtra("data");
		label = title;
		initViews();
		initData();
	}

	private void initRefresh() {
		menuAdapter = new GovMenuAdapter(context);
		topGrid.setAdapter(menuAdapter);
		topGrid.setOnItemClickListener(new ZhengwuMenuClickListener(this));
		menuAdapter.addMenus(menus);
	}

	@Override
	protected void initViews() {
		super.initViews();
		topGrid = (NoScrollGridView) findViewById(R.id.topView);
		refreshView = (PullToRefreshView) findViewById(R.id.scroll_w);
		// Only pull-down header refresh stays active; pulling up to load more data is turned off.
		refreshView.setEnablePullLoadMoreDataStatus(false);
		refreshView.setOnHeaderRefreshListener(new GovAffairsRefreshListener(this));
	}

	@Override
	protected void initData() {
		super.initData();
		headerHolder.headTitleTv.setText(title);
		initRefresh();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initHeaderViews, because initViews looks up its views in
		// it.
		setContentView(R.layout.activity_government_affairs);
		initHeaderViews();
	}

}
