/*
 * Lists content for one category in an XHomeViewNew. onCreate sets the layout, then
 * initHeaderViews copies title, topCatId and listCatId from the Intent. It uses the title as label
 * and header text and asks the list view to load with those ids.
 */
package com.jalrirex.activity;

import android.os.Bundle;

import com.jalrirex.view.XHomeViewNew;
import com.lorlefen.app.R;

public class WeiGongyiActivity extends BaseActivity {

	private XHomeViewNew listView;

	private String listCatId = "";
	private String topCatId = "";
	private String title = "";

	private void initHeaderViews() {
		context = this;
		// getStringExtra replaces the empty defaults, so a missing extra leaves the field null
		// rather than empty.
		title = getIntent().getStringExtra("title");
		topCatId = getIntent().getStringExtra("topCatId");
		listCatId = getIntent().getStringExtra("listCatId");

		label = title;
		initViews();
		initData();
	}

	@Override
	public void initViews() {
		super.initViews();
		listView = (XHomeViewNew) super.findViewById(R.id.listview);
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headTitleTv.setText(label);
		listView.loadData(listCatId, topCatId, "", title, "");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weigongyi_layout);
		initHeaderViews();
	}
}
