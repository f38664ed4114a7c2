/*
 * Shows the room rules, passed as HTML in the "info" extra, under the title 房间规则.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.lorlefen.app.R;

public class NXFJGZActivity extends BaseActivity {
	private String info = "";
	private TextView contentView = null;

	private void initHeaderViews() {
		context = this;
		// info must be read before initViews, which renders it directly into the content view.
		info = getIntent().getStringExtra("info");
		initViews();
		initData();
	}

	@Override
	public void initViews() {
		super.initViews();
		contentView= (TextView) findViewById(R.id.context);
		contentView.setText(Html.fromHtml(info, null, null));
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headTitleTv.setText("房间规则");

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fjsm_layout);
		initHeaderViews();

	}

}
