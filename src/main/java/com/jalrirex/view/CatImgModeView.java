/*
 * Image-style block for one category: shows the category image and name. When the category has
 * contents, it also shows the first content's title and the click handlers that open it. If that
 * content has a weibo URL, a weibo button appears too.
 */
package com.jalrirex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrirex.model.CategoryStruct;
import com.jalrirex.model.ContentStruct;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.util.ObjTool;

/**
 * 图片样式的栏目块：栏目图、栏目名和第一条内容，有微博地址时显示微博按钮
 */
public class CatImgModeView extends BaseFrameLayout {

	/**
	 * 点击打开的内容：栏目下的第一条
	 */
	ContentStruct cStruct;
	private TextView nameTv;
	private ImageView imageIv;
	private TextView titleTv;
	private TextView weiboTv;

	public CatImgModeView(Context context) {
		super(context);
		init(context);
	}

	public CatImgModeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.view_cat_img_mode, this);
		nameTv = (TextView) view.findViewById(R.id.cat_name_tv);
		imageIv = (ImageView) view.findViewById(R.id.cat_image_iv);
		titleTv = (TextView) view.findViewById(R.id.title_tv);
		weiboTv = (TextView) view.findViewById(R.id.weibo_tv);
	}

	public void setCatData(CategoryStruct cs) {
		// Both statistics labels take the category name.
		mLabel = cs.getCatname();
		wCat = cs.getCatname();
		nameTv.setText(cs.getCatname());
		CustomApplication.instance.getImageLoader().displayImage(cs.getImage(), imageIv,
				CustomApplication.galleryDisplayOptions, CustomApplication.appState);
		// Hidden first so a reused view does not keep the button from a previous category.
		weiboTv.setVisibility(View.GONE);
		if (ObjTool.isNotNull(cs.getLists())) {
			// Only the first content is used. cStruct is left unchanged when the list is null or
			// empty.
			cStruct = cs.getLists().get(0);
			titleTv.setText(cStruct.getTitle());
			imageIv.setOnClickListener(new CatImgModeClickListener(this));
			titleTv.setOnClickListener(new CatImgModeClickListener(this));
			if (ObjTool.isNotNull(cStruct.weiboUrl)) {
				weiboTv.setVisibility(View.VISIBLE);
				weiboTv.setOnClickListener(new CatImgModeWeiboClickListener(this));
			}
		}
	}
}
