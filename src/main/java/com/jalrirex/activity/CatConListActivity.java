/*
 * Screen for one category's content: it reads catID, catName and mLabel from the intent and passes
 * the id and label to a CatConNoGalleryView, which does the loading. If the id is null or empty,
 * it shows a message and closes instead.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;

import com.jalrirex.view.CatConNoGalleryView;
import com.lorlefen.app.R;
import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

/**
 * <p>栏目列表</p>
 */
public class CatConListActivity extends BaseActivity {

	CatConNoGalleryView catView;
	String catId = "", catName = "";

	@Override
	protected void initViews() {
		super.initViews();
		catView = (CatConNoGalleryView) findViewById(R.id.catcon_view);
	}

	@Override
	protected void initData() {
		super.initData();
		catId = getIntent().getStringExtra("catID");
		catName = getIntent().getStringExtra("catName");
		headerHolder.headLeftTv.setOnClickListener(backListener);
		// Without a name, the title keeps whatever text the layout gives it.
		if (ObjTool.isNotNull(catName))
			headerHolder.headTitleTv.setText(catName);
		loadData();
	}

    private void loadData() {
       if(ObjTool.isNotNull(catId)){
           catView.initCatID(catId, label);
       }else{
           hideProgress();
           AppTool.tsMsg(context,"栏目ID为空，无法获取数据");
           finish();
       }
    }

    View.OnClickListener backListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			finishActivity();
		}
	};

	void init() {
		context = this;
		// getExtras() returns null when the intent carries no extras, so the launching intent must
		// include extras here. label is set before initData so that loadData can pass it to the
		// view.
		label = getIntent().getExtras().getString("mLabel");
		initViews();
		initData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_catcon_list);
		init();
		LogUtils.e("CatConListActivity==");
	}

}
