package com.jalrirex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.model.CategoryStruct;
import com.jalrirex.model.ContentStruct;
import com.lorlefen.app.R;
import com.ocean.util.ObjTool;

/**
 * 文字样式的栏目块：栏目名一行，下面每条推荐内容一行
 */
public class CatNoImgModeView extends BaseFrameLayout {

	/**
	 * 点击栏目名打开的内容：栏目下的第一条
	 */
	ContentStruct cStruct;
	private TextView nameTv;
	private LinearLayout recommendContainer;

	public CatNoImgModeView(Context context) {
		super(context);
		init(context);
	}

	public CatNoImgModeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.view_cat_no_img_mode, this);
		nameTv = (TextView) view.findViewById(R.id.cat_name_tv);
		recommendContainer = (LinearLayout) view.findViewById(R.id.recommend_container);
	}

	public void setCatData(CategoryStruct cs) {
		mLabel = cs.getCatname();
		wCat = cs.getCatname();
		nameTv.setText(cs.getCatname());
		recommendContainer.removeAllViews();
		if (ObjTool.isNotNull(cs.getLists())) {
			cStruct = cs.getLists().get(0);
			nameTv.setOnClickListener(new CatNoImgModeParentClickListener(this));
			for (ContentStruct item : cs.getLists()) {
				TextView itemTv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_cat_recommend, recommendContainer, false);
				itemTv.setText(item.getTitle());
				itemTv.setOnClickListener(new CatNoImgModeRecommendClickListener(this, item));
				recommendContainer.addView(itemTv);
			}
		}
	}
}
