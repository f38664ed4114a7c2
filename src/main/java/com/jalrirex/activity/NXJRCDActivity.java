/*
 * Shows a category's child categories as tabs over a ViewPager, with one XHomeViewNew page for
 * each child. initData first parses any cached category JSON stored under
 * AppConstants.mainColumnPath plus catId. Then, while isLoaded is false, it starts a
 * CategoryListTask3 request whose callback is netCallBack. setCategories copies the parsed list,
 * builds the column bar and one page view per category, and loads only the first page.
 * showCategory loads a chosen page's data and records a nav_click event for it. categories,
 * currentCategory, currentPosition, views and adapter are shared by these steps and by onResume.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.adapter.PagerViewAdapter;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.CategoryStruct;
import com.jalrirex.model.ItvOther;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.task.CategoryListTask3;
import com.jalrirex.view.ColumnItemView;
import com.jalrirex.view.XHomeViewNew;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.util.ArrayList;
import java.util.List;

public class NXJRCDActivity extends BaseActivity{

	ColumnItemView columnView = null;
	ViewPager viewPager = null;
	private List<View> views = null;
	PagerViewAdapter adapter = null;
	boolean isLoaded = false;
	String catId = "";
	String cacheContent = "";
	String title = "";
	
	int currentPosition = 0;
	CategoryStruct currentCategory = null;
	List<CategoryStruct> categories = new ArrayList<CategoryStruct>();
	
	NetCallBack netCallBack = new ReadFileCallBack(this);
	
	/**
	 * Returns the value of the first itv_other entry whose type is "slide_catid". It returns an
	 * empty string when the category, its itv_other list or such an entry is missing.
	 */
	String getSlideCatId(CategoryStruct category){
		if(ObjTool.isNotNull(category)
				&& ObjTool.isNotNull(category.getItv_other())){
			for(ItvOther itv:category.getItv_other()){
				if("slide_catid".equals(itv.getType())){
					return itv.getValue();
				}
			}
		}
		return "";
	}
	
	/**
	 * index must be a valid position in categories. The page at that index is the XHomeViewNew
	 * built for it in setCategories, so the cast holds. The tracked label comes from
	 * buildPageTitle with the category name.
	 */
	void showCategory(int index){
		currentPosition = index;
		currentCategory = categories.get(index);
		XHomeViewNew xHomeView = (XHomeViewNew)adapter.getViewAt(index);
		XHomeViewNew homeView = xHomeView;
		homeView.loadData(categories.get(index).getCatid(),getSlideCatId(currentCategory) , StringTool.getParentCatName(currentCategory.getFull_path()), label,"");

		onClickInfo.setLabel(buildPageTitle(currentCategory.getCatname()));
		EventTracker.getInstance().onEvent(context,buildPageTitle(currentCategory.getCatname()),"nav_click",JSONArray.toJSONString(onClickInfo));			
	}
	private void setCategories(List<CategoryStruct> categories){
		this.categories.clear();
		this.categories.addAll(categories);

		// Reads the first entry straight away, so the list passed in must not be empty.
		currentCategory = this.categories.get(0);
		columnView.initColumn(this.categories,30,new ColumnItemSelectedListener(this));
		
		for (int i = 0; i < this.categories.size(); i++) {
			XHomeViewNew xHomeView = new XHomeViewNew(context);
			// Only the first page fetches data here; other pages load when showCategory is called
			// for their index.
			if(i==0){
				xHomeView.loadData(this.categories.get(i).getCatid(),getSlideCatId(currentCategory) , StringTool.getParentCatName(currentCategory.getFull_path()), label,"");
			}
			views.add(xHomeView);
		}
		setupAdapter();
	}
	final void parseCategories(String content) {
		CategoryListTask3 prog = new CategoryListTask3();
		List<CategoryStruct> categories = prog.parseCategories(content);
		if (ObjTool.isNotNull(categories)) {
			setCategories(categories);
		}
	}	
	/**
	 * Joins the activity title and a category name with an underscore: title "A" and name "B" give
	 * "A_B".
	 */
	private String buildPageTitle(String content) {
		return title + "_" + content;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_jrcd_new);
		LogUtils.e("===NXJRCDActivity===onCreate===");
		initHeaderViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// currentCategory is only set once setCategories has run, and that call also creates the
		// adapter, so this guard keeps adapter from being read while null. The current page is
		// reloaded on every resume.
		if(ObjTool.isNotNull(currentCategory)){

			XHomeViewNew xHomeView = (XHomeViewNew)adapter.getViewAt(currentPosition);
			XHomeViewNew homeView = xHomeView;
			homeView.loadData(categories.get(currentPosition).getCatid(),getSlideCatId(currentCategory) , StringTool.getParentCatName(currentCategory.getFull_path()), label,"");				
		}
	}
	
	private void initHeaderViews() {
		context = this;
		title = this.getIntent().getStringExtra("title");
		catId = this.getIntent().getStringExtra("catId");
		// The intent title doubles as the label passed to each page and as the base for tracked
		// page titles.
		label = title;
		initViews();
		initData();
	}
	private void loadCategories(){
		if(ObjTool.isNotNull(FileTool.readFile(AppConstants.mainColumnPath + catId))){
			showLoading();
		}
		// The field list requests itv_other and full_path, which getSlideCatId and the parent-name
		// lookup read from each category.
		new CategoryListTask3(
				netCallBack).execute(catId,"catid,catname,child,description,image,itv_setting,itv_other,full_path");
	}
	private void setupAdapter(){
		// The adapter is made once and bound to the pager; later calls only ask it to refresh from
		// the shared views list.
		if(adapter == null){
			adapter = new PagerViewAdapter(views);
			viewPager.setAdapter(adapter);
		}else {
			adapter.refreshViews();
		}
	}
	@Override
	public void initViews() {
		super.initViews();
		columnView = (ColumnItemView)findViewById(R.id.columnItemView);
		viewPager = (ViewPager)findViewById(R.id.vpViewPager);
	}
	@Override
	public void initData() {

		super.initData();

		headerHolder.headLeftTv.setVisibility(View.VISIBLE);
		headerHolder.headTitleTv.setText(title);
		// views must exist before parseCategories, since setCategories appends the page views to
		// it.
		views = new ArrayList<View>();
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		
		cacheContent = FileTool.readFile(AppConstants.mainColumnPath + catId);

		// Parsing the cache first lets the tabs appear before the network request returns.
		if(ObjTool.isNotNull(cacheContent)){
			parseCategories(cacheContent);
		}
		
		
		if(!isLoaded){
			LogUtils.i("TabDjActivity:刷新了栏目");
			loadCategories();
		}
	}
}
