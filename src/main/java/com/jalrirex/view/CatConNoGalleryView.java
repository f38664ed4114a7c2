/*
 * Category page without a gallery. initCatID clears the container, shows the loading view and
 * requests the category's children through CategoryChildrenTask, whose callback receives this
 * view.
 */
package com.jalrirex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrirex.model.CategoryStruct;
import com.jalrirex.task.CategoryChildrenTask;
import com.lorlefen.app.R;

import java.util.ArrayList;

/**
 * 栏目内容（无画廊）：加载子栏目，每个子栏目一块（图片样式或文字样式）
 */
public class CatConNoGalleryView extends BaseFrameLayout {

	Context mContext = null;
	ArrayList<CategoryStruct> catConList = new ArrayList<CategoryStruct>();
	LinearLayout mainContainer = null;

	public CatConNoGalleryView(Context context) {
		super(context);
		init(context);
	}

	public CatConNoGalleryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
		View view = LayoutInflater.from(context).inflate(R.layout.view_catcon_no_gallery, this);
		mainContainer = (LinearLayout) view.findViewById(R.id.mainContainer);
		loadingView = view.findViewById(R.id.loading_view);
	}

	/**
	 * 每次调用都重新加载，换栏目时清掉旧的栏目块
	 */
	public void initCatID(String catId, String mLabel) {
		this.mLabel = mLabel;
		mainContainer.removeAllViews();
		showLoading(loadingView);
		// catId is passed straight to the task and not kept, so a reload needs the caller to pass
		// it again.
		new CategoryChildrenTask(new CatConNoGalleryCallback(this)).execute(catId);
	}
}
