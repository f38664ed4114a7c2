/*
 * Looping Gallery of ContentStruct items with a bottom title and dot row, moved only by the user.
 * setData stores the list and labels, draws the dots, shows the first title and installs
 * LoopGalleryAdapter with this view's own selection and click listeners. It then selects a
 * position deep in the middle.
 */
package com.jalrirex.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.adapter.LoopGalleryAdapter;
import com.jalrirex.model.ContentStruct;
import com.lorlefen.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 焦点图：不自动切换的循环画廊，底部标题和圆点跟随当前图片
 */
public class AutoNoSwitchGallery extends BaseFrameLayout {

	List<ContentStruct> topGalleryList = new ArrayList<ContentStruct>();
	int currentSelectedIndex = 0;
	/**
	 * 圆点，每条一个
	 */
	LinearLayout lytopNews;
	Drawable dSelected;
	Drawable dUnselected;
	TextView topItemTitle;
	private Gallery gallery;

	public AutoNoSwitchGallery(Context context) {
		super(context);
		init(context);
	}

	public AutoNoSwitchGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		View view = LayoutInflater.from(context).inflate(R.layout.widget_auto_gallery, this);
		gallery = (Gallery) view.findViewById(R.id.gallery);
		lytopNews = (LinearLayout) view.findViewById(R.id.lytop_news);
		topItemTitle = (TextView) view.findViewById(R.id.top_item_title);
		dSelected = getResources().getDrawable(R.drawable.gallery_dot_on);
		dUnselected = getResources().getDrawable(R.drawable.gallery_dot_off);
	}

	public void setData(List<ContentStruct> list, String mLabel, String wCat) {
		// An empty or null list returns at once, keeping the old data and avoiding list.size() of
		// zero in the modulo.
		if (list == null || list.isEmpty())
			return;
		this.topGalleryList = list;
		this.mLabel = mLabel;
		this.wCat = wCat;
		showDots(lytopNews, list.size(), dSelected, dUnselected);
		topItemTitle.setText(list.get(0).title);
		gallery.setAdapter(new LoopGalleryAdapter(list, context));
		gallery.setOnItemSelectedListener(new AutoNoSwitchGalleryItemSelectedListener(this));
		gallery.setOnItemClickListener(new AutoNoSwitchGalleryItemClickListener(this));
		// 从中间的第一张开始，左右都能循环滑动
		gallery.setSelection(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % list.size());
	}
}
