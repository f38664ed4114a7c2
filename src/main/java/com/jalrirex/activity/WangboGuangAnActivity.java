/*
 * Shows a category's content list under a header whose title comes from the launching Intent.
 * onCreate sets the layout and calls initFromIntent, which reads catId and title, loads the
 * category from a file saved under AppConstants.mainColumnPath, binds the header and hands catId
 * to the CatConNoGalleryView. A channel popup is created when first needed by either the header
 * button or channelCallback, filled with the child categories that loadChannels fetches, and shown
 * as a drop-down under the header with its arrow icon flipped while open.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import com.jalrirex.config.AppConstants;
import com.jalrirex.model.CategoryStruct;
import com.jalrirex.task.CategoryListTask3;
import com.jalrirex.view.CatConNoGalleryView;
import com.jalrirex.view.popupwindow.PopupWindowJPLMTvFm;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

import java.util.List;

public class WangboGuangAnActivity extends BaseActivity {
	
	protected CategoryStruct category;
	CatConNoGalleryView catConView;
	/** 栏目Head*/
	private View headView;
	private View headLeft;
	private TextView headTitle;
	ImageView rightImage;
	PopupWindowJPLMTvFm channelPopup;
	CharSequence titleText;

	String catName;
	String catId;
	private String titleValue;
	
	
	private CategoryListTask3 categoryTask = null;
	
	/**
	 * Reuses one parser task across calls; returns the first parsed category, or null when
	 * ObjTool.isNotNull rejects the parsed list.
	 */
	final CategoryStruct loadCategory(String catid){
		CategoryStruct categoryStruct = null;
		if(!ObjTool.isNotNull(categoryTask)){
			categoryTask = new CategoryListTask3();
		}
		// The cached category data is read from a file named by appending catid to the main column
		// path.
		String result = FileTool.readFile(AppConstants.mainColumnPath+catid);
		List<CategoryStruct> cStructs = categoryTask.parseCategories(result);
		if(ObjTool.isNotNull(cStructs)){
			categoryStruct = cStructs.get(0);
		}
		return categoryStruct;
	}
	
	private void initFromIntent(){
		context = this;
		catId = getIntent().getStringExtra("catId");
		titleText = titleValue = getIntent().getStringExtra("title");
		LogUtils.e("title==" + titleValue);
		label = titleValue;
		
		// category must be loaded before the views are bound and initData runs.
		category = loadCategory(catId);	//匹配数据结构
		initViews4();
		initData();
		
		catConView.initCatID(catId,"test");
	}
	
	final void initViews4(){
		catConView = (CatConNoGalleryView) findViewById(R.id.catcon_view);
		
		headView = findViewById(R.id.headRl);
		headLeft = findViewById(R.id.headLeft);
		headTitle = (TextView) findViewById(R.id.headTitle);
		headLeft.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finishActivity();
			}
		});
		
		rightImage = (ImageView)findViewById(R.id.headRightImg);
		// The right header button starts hidden even though it has a click handler.
		rightImage.setVisibility(View.GONE);
		rightImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The popup is built when first needed and reused after that.
				if(!ObjTool.isNotNull(channelPopup)){
					initPopup();
				}
				initHeaderViews();
			}
		});
		
		
		headTitle.setVisibility(View.VISIBLE);
	}
	
	final void initPopup(){
		// The chooser listener receives the selected channel; catId tells the popup which category
		// it lists.
		channelPopup = new PopupWindowJPLMTvFm(this, 
				new ChannelChooseListener(this), catId);
        channelPopup.setInputMethodMode(PopupWindowJPLMTvFm.INPUT_METHOD_NEEDED);
        channelPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        channelPopup.setOnDismissListener(new OnDismissListener() {
			
			@Override
			public void onDismiss() {
				// Restores the down arrow whenever the popup closes, undoing the up arrow set in
				// initHeaderViews.
				rightImage.setImageResource(R.drawable.array_btn_down);
			}
		});
	}


	@Override
	public void initData() {
		// Without a title from the Intent the page reports that no channel was chosen and closes.
		if(ObjTool.isNotNull(titleText)){
			headTitle.setText(titleText);
		} else {
			AppTool.tsMsg(context, "未选择频道");
			finish();
		}
		
	}
	

	
	public void initHeaderViews(){
		// Does nothing until initPopup has created the popup; otherwise drops it below the header
		// and flips the arrow up.
		if(channelPopup != null){
			channelPopup.showAsDropDown(headView);
			rightImage.setImageResource(R.drawable.array_jplm_up);
		}
	}
	
	/**
	 * 显示当前栏目：栏目名进标题，栏目列表按catId重新加载
	 */
	final void loadCategory(){
		// Expects catName and catId to be set beforehand, e.g. after a channel is chosen.
		headTitle.setText(catName);
		catConView.initCatID(catId, label);
	}

	public void loadChannels(){
		showLoading();
		 // The second argument lists the category fields requested from the server.
		 new CategoryListTask3(
				 channelCallback).execute(catId, "catid,catname,child,full_path");
	}
	//************************接口******************************//
	
	NetCallBack loadCallback = new NetCallBack() {
		
		@Override
		public void onSuccess(Object... results) {
		}

		@Override
		public void onError(Object... results) {
		}
	};
	
	NetCallBack channelCallback = new NetCallBack() {
		
		@SuppressWarnings("unchecked")
		@Override
		public void onSuccess(Object... results) {
			hideProgress();
			if(!ObjTool.isNotNull(channelPopup)){
				initPopup();
			}
			// Fills the popup with the children of the first category in the result.
			channelPopup.setMyList(((List<CategoryStruct>)results[0]).get(0).getChilds());
		}

		@Override
		public void onError(Object... results) {
			hideProgress();
			// The first result is shown to the user as the error message.
			AppTool.tsMsg(context, "" + results[0]);
		}
	};

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		context = this;
 		setContentView(R.layout.x_act_jplm_main);
		initFromIntent();
	}

	
	

}
