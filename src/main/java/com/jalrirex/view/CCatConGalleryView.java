/*
 * Category page with a focus gallery on top and child-category blocks below, loaded in two network
 * steps. initCatID stores catId and requests the gallery items. loadMenusData hands topGalleryList
 * to the embedded AutoNoSwitchGallery and requests the children of catId. updateConListData
 * rebuilds the blocks from catConList.
 */
package com.jalrirex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jalrirex.config.AppConstants;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.model.CategoryStruct;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.task.CategoryChildrenTask;
import com.jalrirex.task.ContentListTask;
import com.lorlefen.app.R;

import java.util.ArrayList;

/**
 * 栏目内容（带画廊）：先加载顶部焦点图，再加载子栏目块
 */
public class CCatConGalleryView extends BaseFrameLayout {

	Context mContext = null;
	ArrayList<ContentStruct> topGalleryList = new ArrayList<ContentStruct>();
	ArrayList<CategoryStruct> catConList = new ArrayList<CategoryStruct>();
	private AutoNoSwitchGallery gallery;
	private LinearLayout mainContainer;
	private String catId;

	public CCatConGalleryView(Context context) {
		super(context);
		init(context);
	}

	public CCatConGalleryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
		View view = LayoutInflater.from(context).inflate(R.layout.view_ccatcon_gallery, this);
		gallery = (AutoNoSwitchGallery) view.findViewById(R.id.auto_gallery);
		mainContainer = (LinearLayout) view.findViewById(R.id.mainContainer);
		loadingView = view.findViewById(R.id.loading_view);
	}

	/**
	 * 焦点图取galleryId栏目的前5条，子栏目取catId的
	 */
	public void initCatID(String catId, String galleryId, String mLabel) {
		// Stored before the first request, because loadMenusData reads catId later.
		this.catId = catId;
		this.mLabel = mLabel;
		showLoading(loadingView);
		// Requests page "1", passed as a string, with a size of 5 for the gallery category.
		new ContentListTask(new CCatConGalleryLoadCallback(this)).execute(galleryId, "1", AppConstants.typeCodes[0], 5);
	}

	/**
	 * 焦点图到了以后显示它，再请求子栏目
	 */
	void loadMenusData() {
		// An empty topGalleryList makes AutoNoSwitchGallery.setData return early and leaves the
		// gallery unchanged.
		gallery.setData(topGalleryList, mLabel, "大图推荐");
		showLoading(loadingView);
		new CategoryChildrenTask(new CCatConGalleryConListCallback(this)).execute(catId);
	}

	void updateConListData() {
		// Clearing first keeps a repeated load from stacking duplicate blocks.
		mainContainer.removeAllViews();
		AppNavigator.addCategoryViews(mContext, mainContainer, catConList);
	}
}
