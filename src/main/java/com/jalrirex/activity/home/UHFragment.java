/*
 * Category pager fragment. onCreateView binds the header, a column view and a ViewPager. Each
 * onResume requests the category list again through ColumnDataCallback, with a progress indicator
 * shown. pageViews, categories and pagerAdapter are package-visible, and ColumnDataCallback and
 * UHPageChangeListener are both constructed with this fragment; refreshPager builds or refreshes
 * the adapter.
 */
package com.jalrirex.activity.home;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrirex.adapter.PagerViewAdapter;
import com.jalrirex.model.CategoryStruct;
import com.jalrirex.task.CategoryListTask3;
import com.jalrirex.view.ColumnItemView;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;

import java.util.ArrayList;
import java.util.List;

public class UHFragment extends BaseFragment  {

	ColumnItemView columnView = null;
	ViewPager pager = null;
	List<View> pageViews = null;
	PagerViewAdapter pagerAdapter = null;
	/**
	 * Prepends the section label, so "News" becomes "优汇_News".
	 */
	String prefixTitle(String otltileString){
    	return "优汇_"+otltileString;
    }
	
	boolean loaded = false;
	private View rootView = null;
	private void initView(){
		homeActivity = (HomeActivity) getActivity();
		context = getActivity();
		initHeader(rootView);
		initView(rootView);
		initData();
	}


    List<CategoryStruct> categories = new ArrayList<CategoryStruct>(); 
	


 	NetCallBack categoryCallBack = new ColumnDataCallback(this);
	
	private void loadCategories(){
		// This runs on every resume, so returning to the screen reloads the categories.
		showProgress();
		new CategoryListTask3(categoryCallBack).execute("95","catid,catname,child,full_path");
	}
	/**
	 * The adapter is built once per view, with the pageViews list in place at that time. Later calls only
	 * refresh it, so they see only changes made to that same list.
	 */
	final void refreshPager(){
		if(pagerAdapter == null){
			pagerAdapter = new PagerViewAdapter(pageViews);
			pager.setAdapter(pagerAdapter);
		}else{
			pagerAdapter.refreshViews();
		}
	}



	@Override
	void initView(View rootView) {
		columnView = (ColumnItemView)rootView.findViewById(R.id.columnItemView);
		pager = (ViewPager)rootView.findViewById(R.id.vpViewPager);
		
	}

	@Override
	void initData() {
		headerHolder.headLeftTv.setVisibility(View.VISIBLE);
		headerHolder.headTitleTv.setText("优汇");
		// A fresh list and a null adapter mean the next refreshPager builds a new adapter bound to
		// this list instead of refreshing the old one.
		pageViews = new ArrayList<View>();
		pagerAdapter = null;
		pager.setOnPageChangeListener(new UHPageChangeListener(this));
	}


	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.act_jrcd_new, null);
		initView();
		return rootView;
	}
	@Override
	public void onResume() {
		super.onResume();
		loadCategories();
	}
}
