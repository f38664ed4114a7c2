/*
 * Looping Gallery of ContentStruct items that advances one item on a timer. setData fills the
 * dots, title and adapter, then schedules the first switch. goSwitchGallery keeps one delayed
 * message 33 queued on AutoSwitchGalleryHandler. doSwitch moves the selection forward with
 * animation and queues the next message, and stopSwitchGallery cancels the pending one.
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
 * 焦点图：定时自动切换的循环画廊，按下时暂停，松开后继续
 */
public class AutoSwitchGallery extends BaseFrameLayout {

	/**
	 * 切换间隔（毫秒）
	 */
	private static final int SWITCH_DELAY = 5000;

	List<ContentStruct> topGalleryList = new ArrayList<ContentStruct>();
	int currentSelectedIndex = 0;
	LinearLayout lytopNews;
	Drawable dSelected;
	Drawable dUnselected;
	TextView topItemTitle;
	private Gallery gallery;
	private AutoSwitchGalleryHandler handler = new AutoSwitchGalleryHandler(this);

	public AutoSwitchGallery(Context context) {
		super(context);
		init(context);
	}

	public AutoSwitchGallery(Context context, AttributeSet attrs) {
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
		// The touch listener is attached once in init, before any data arrives, so repeated
		// setData calls keep it.
		gallery.setOnTouchListener(new AutoSwitchGalleryTouchListener(this));
	}

	public void setData(List<ContentStruct> list, String mLabel, String wCat) {
		if (list == null || list.isEmpty())
			return;
		this.topGalleryList = list;
		this.mLabel = mLabel;
		this.wCat = wCat;
		showDots(lytopNews, list.size(), dSelected, dUnselected);
		topItemTitle.setText(list.get(0).title);
		gallery.setAdapter(new LoopGalleryAdapter(list, context));
		gallery.setOnItemSelectedListener(new AutoSwitchGallerySelectedListener(this));
		gallery.setOnItemClickListener(new AutoSwitchGalleryItemClickListener(this));
		// Start position is the multiple of list.size() below Integer.MAX_VALUE / 2. With 4 items,
		// 1073741823 % 4 is 3, which gives 1073741820.
		gallery.setSelection(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % list.size());
		goSwitchGallery();
	}

	/**
	 * 切到下一张，并安排下一次切换
	 */
	void doSwitch() {
		gallery.setSelection(gallery.getSelectedItemPosition() + 1, true);
		goSwitchGallery();
	}

	void goSwitchGallery() {
		// Removing first means repeated calls restart the 5000 ms countdown instead of stacking
		// messages.
		handler.removeMessages(33);
		handler.sendEmptyMessageDelayed(33, SWITCH_DELAY);
	}

	void stopSwitchGallery() {
		handler.removeMessages(33);
	}
}
