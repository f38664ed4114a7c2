/*
 * Shows live channels for the category named by the catId intent extra, with the title extra as
 * the header text.
 */
package com.jalrirex.activity;

import android.os.Bundle;

import com.jalrirex.view.ZbChannelView;
import com.lorlefen.app.R;

public class NXZBActivity extends BaseActivity {
	
	ZbChannelView channelView;
	
	private String title;
	private String catId = "0";
	
	private void initHeaderViews() {
		context = this;
		initViews();
		initData();
	}
	
	@Override
	public void initViews() {
		super.initViews();
		channelView = (ZbChannelView) findViewById(R.id.channel);
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headTitleTv.setText(title);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.x_act_zb_main);
		// getStringExtra returns null when the extra is absent, which replaces the "0" default.
		catId = this.getIntent().getStringExtra("catId");
		title = this.getIntent().getStringExtra("title");
		initHeaderViews();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the channel data on every resume, not only on first display.
		channelView.loadLiveData(catId);
	}

}
