/*
 * Shows announcements as ViewPager pages, one per ContentStruct, with a matching row of dots. The
 * constructor builds every page and dot up front. It attaches the pager adapter, the page-change
 * listener and one shared click listener for ok, left and right, then marks the first page.
 * freshDot highlights a page's dot and records that announcement's id in AnnouncementStore.
 */
package com.jalrirex.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.cache.AnnouncementStore;
import com.jalrirex.model.ContentStruct;
import com.lorlefen.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告视图: 每条公告一页, 上一条/下一条/知道了, 下方圆点标出当前页
 * 显示过的公告记入 AnnouncementStore, 下次不再弹出
 */
public class AnnounceView extends FrameLayout {

	Context context;
	ViewPager viewPager;
	List<ContentStruct> list;
	OnFinishListener finishListener;
	LinearLayout dotLayout;

	public AnnounceView(Context context, List<ContentStruct> list, OnFinishListener finishListener) {
		super(context);
		this.context = context;
		this.list = list;
		this.finishListener = finishListener;
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.view_announce, this);
		viewPager = (ViewPager) findViewById(R.id.announce_pager);
		dotLayout = (LinearLayout) findViewById(R.id.announce_dots);
		List<View> pages = new ArrayList<View>();
		for (int i = 0; i < list.size(); i++) {
			ContentStruct item = list.get(i);
			View page = inflater.inflate(R.layout.view_announce_page, null);
			((TextView) page.findViewById(R.id.announce_title)).setText(item.getTitle());
			((TextView) page.findViewById(R.id.announce_time)).setText(item.inputtime);
			((TextView) page.findViewById(R.id.announce_content)).setText(item.getDescription());
			pages.add(page);
			// Dots are added in the same loop as pages, so dot i always matches page i.
			ImageView dot = new ImageView(context);
			dot.setPadding(4, 0, 4, 0);
			dotLayout.addView(dot);
		}
		viewPager.setAdapter(new AnnouncePagerAdapter(this, pages));
		viewPager.setOnPageChangeListener(new AnnouncePageChangeListener(this));
		AnnounceNavigationClickListener navigation = new AnnounceNavigationClickListener(this);
		findViewById(R.id.ok).setOnClickListener(navigation);
		findViewById(R.id.tvLeft).setOnClickListener(navigation);
		findViewById(R.id.tvRight).setOnClickListener(navigation);
		// Guarded because freshDot reads list.get(page), which would throw on an empty list.
		if (!list.isEmpty()) {
			freshDot(0);
		}
	}

	/**
	 * 刷新圆点, 并把这一页的公告记为已读
	 */
	void freshDot(int page) {
		// Dots have no image until this runs: the chosen one gets announce_dot_on and all others
		// announce_dot_off.
		for (int i = 0; i < dotLayout.getChildCount(); i++) {
			((ImageView) dotLayout.getChildAt(i)).setImageResource(
					i == page ? R.drawable.announce_dot_on : R.drawable.announce_dot_off);
		}
		// page must be a valid index into list. The id is stored on every call, so returning to a
		// page records it again.
		AnnouncementStore.addAnnouncement(list.get(page).getId());
	}

	/**
	 * 点“知道了”的回调
	 */
	public interface OnFinishListener {
		void onChannelClick();
	}
}
