/*
 * Shows a small topic screen in a ZhuanTiSmallView. onCreate sets zhuanti_small_layout, then
 * initHeaderViews reads title, catId and a serialized LeftMenu list from the Intent extras.
 * initViews binds the view, and initData sets the header title and back listener and loads the
 * view.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;

import com.jalrirex.model.LeftMenu;
import com.jalrirex.view.ZhuanTiSmallView;
import com.lorlefen.app.R;

import java.util.List;

public class ZhuanTiSmallActivity extends BaseActivity {

	private ZhuanTiSmallView zhuanTiSmallView = null;
	private String catId;
	private List<LeftMenu> menu;

	/** 返回按钮监听器 */
	View.OnClickListener backListener = new ZhuanTiSmallBackClickListener(this);

	private void initHeaderViews() {
		context = this;
		// The Intent must carry extras, since getExtras is dereferenced directly. The title serves
		// both as header text and as the label passed to loadData.
		label = getIntent().getExtras().getString("title");
		catId = getIntent().getExtras().getString("catId");
		menu = (List<LeftMenu>) getIntent().getExtras().getSerializable("menu");
		initViews();
		initData();
	}

	@Override
	public void initViews() {
		super.initViews();
		zhuanTiSmallView = (ZhuanTiSmallView) super.findViewById(R.id.zhuanti_small);
	}

	@Override
	public void initData() {
		super.initData();
		headerHolder.headTitleTv.setText(label);
		headerHolder.headLeftTv.setOnClickListener(backListener);
		zhuanTiSmallView.loadData(catId, "", label,menu);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhuanti_small_layout);
		initHeaderViews();
	}
}
