/*
 * Shows a topic screen in a ZhuanTiView. onCreate sets the layout, then initHeaderViews reads
 * title, catId and a serialized LeftMenu list from the Intent extras. It sets the header title and
 * back listener and loads the view with those values. Item clicks are received but do nothing.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.model.LeftMenu;
import com.jalrirex.view.ZhuanTiView;
import com.lorlefen.app.R;

import java.util.List;

public class ZhuanTiActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private ZhuanTiView zhuanTiView = null;
	private String catId;
	private List<LeftMenu> menu;

	/** 返回按钮监听器 */
	View.OnClickListener backListener = new ZhuanTiBackClickListener(this);

	private void initHeaderViews() {
		context = this;
		// getExtras is dereferenced directly, so the launching Intent must carry extras. The menu
		// extra must be a serialized List of LeftMenu; a missing one gives null.
		label = getIntent().getExtras().getString("title");
		catId = getIntent().getExtras().getString("catId");
		menu = (List<LeftMenu>) getIntent().getExtras().getSerializable("menu");
		initViews();
		initData();
	}

	@Override
	public void initViews() {
		super.initViews();
		zhuanTiView = (ZhuanTiView) super.findViewById(R.id.zhuanti);
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headTitleTv.setText(label);
		headerHolder.headLeftTv.setOnClickListener(backListener);
		zhuanTiView.loadData(catId, "", label,menu);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhuanti_layout);
		initHeaderViews();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
