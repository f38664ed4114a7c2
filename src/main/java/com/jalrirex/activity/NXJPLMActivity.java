/*
 * Shows a category's content list for the catId given in the intent, with a drop-down channel pane
 * under the header. initData2 first reads the category from the cached column file. When that
 * cache parses, it looks up the views, fills the title and list, and requests the child
 * categories. It then always requests the full category from the network, showing a loading state
 * only when there is no cache; fullCallback and childCallback receive those results. initPopup
 * must run before initHeaderViews, which only shows an existing popup.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.ocean.util.ObjTool;

import java.util.List;

public class NXJPLMActivity extends BaseActivity{
	CatConNoGalleryView catView;
	protected CategoryStruct category;
	private TextView titleView;
	ImageView rightImage;
	PopupWindowJPLMTvFm popupWindow; 
	private View headBar;
	private View leftButton;
	CharSequence catName;
	//列表请求的栏目ID，文件保存的栏目ID
	String categoryId;
	/**
	 * This comes from the intent and is used for the cache read and the network requests, while
	 * categoryId comes from the parsed cache entry.
	 */
	String requestCatId;
	/**
	 * 由上一个页面传过来的栏目名称.
	 */
	private String title; 
	private CategoryListTask3 loader = null;

	
	/**
	 * Creates the parser task on first use, reads the cached file for catId, and returns the first
	 * parsed category, or null when the parse yields nothing.
	 */
	final CategoryStruct loadCategory(String catId){
		CategoryStruct category = null;
		if(!ObjTool.isNotNull(loader)){
			loader = new CategoryListTask3();
		}
		String tagData = FileTool.readFile(AppConstants.mainColumnPath
				+ catId);
		List<CategoryStruct> categories = loader.parseCategories(tagData);
		if(ObjTool.isNotNull(categories)){
			category = categories.get(0);
		}
		
		return category;
	}
	
	NetCallBack fullCallback = new JplmCategoryCallBack(this);
	
	private void initData2() {
		context = this;
		requestCatId = getIntent().getStringExtra("catId");
		title = getIntent().getStringExtra("title");
		label = title;
		// Without a cached category the views are neither looked up nor filled here; only the
		// network request below runs.
		category = loadCategory(requestCatId);
		if(ObjTool.isNotNull(category)){			
			catName = category.getCatname();
			categoryId = category.getCatid();
			
			findViews();
			initData();
			fetchChildren();
		}
		fetchData();
	}
	
	private void fetchData(){
		//缓存中未获取到数据时显示加载中
		if(!ObjTool.isNotNull(FileTool.readFile(AppConstants.mainColumnPath + requestCatId))){
			showLoading();
		}
		CategoryListTask3 task = new CategoryListTask3(fullCallback);
		// The second argument lists the category fields to request; the child request below asks
		// for a shorter list.
		task.execute(requestCatId,"catid,catname,child,description,image,itv_setting,itv_other,full_path");
	}

	/**
	 * 获取页面上的控件.若控件加载后需对其设置监听，则也在此方法中处理
	 */
	final void findViews() {

		catView = (CatConNoGalleryView) findViewById(R.id.catcon_view);
		headBar = findViewById(R.id.headRl);
		leftButton = findViewById(R.id.headLeft);
		titleView = (TextView) findViewById(R.id.headTitle);
		leftButton.setOnClickListener(new CloseClickListener(this));
		rightImage = (ImageView) findViewById(R.id.headRightImg);
		rightImage.setOnClickListener(new TogglePopupClickListener(this));
		titleView.setOnClickListener(new ToggleChannelClickListener(this));
		
	}
	
	/**
	 * 初始化列表
	 */
	private void initCatView() {
		// The list key joins the page label and the category name, for example "News" and "Sports"
		// give "News_Sports".
		catView.initCatID(categoryId, label + "_" + catName);
	}
	
	final void initPopup() {

		popupWindow = new PopupWindowJPLMTvFm(this,
				new ChannelPaneClickListener(this), requestCatId);

		popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popupWindow.setOnDismissListener(new PopupDismissListener(this));
	}

	@Override
	public void initData() {
		// A missing name or id shows a message and finishes the screen.
		if (ObjTool.isNotNull(catName)) {
			titleView.setText(catName);
			if (ObjTool.isNotNull(categoryId)) {
				initCatView();
				
			} else {
				AppTool.tsMsg(context, "栏目ID为空,无法获取数据");
				finish();
			}
		} else {
			AppTool.tsMsg(context, "未选择频道");
			finish();
		}

	}

	public void initHeaderViews() {
		// Does nothing until initPopup has built the popup; otherwise it drops the popup below the
		// header bar and flips the arrow icon upward.
		if (popupWindow != null) {
			popupWindow.showAsDropDown(headBar);
			rightImage.setImageResource(R.drawable.array_jplm_up);
		}
	}
	
	public void fetchChildren(){
		CategoryListTask3 task = new CategoryListTask3(childCallback);
		task.execute(requestCatId,"catid,catname,child,full_path");
	}
	
	NetCallBack childCallback = new LogCallBack(this);

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		context = this;
		setContentView(R.layout.x_act_jplm_main);
		
		initData2();
	}

}
