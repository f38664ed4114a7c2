/*
 * Pager adapter that serves a fixed list of prebuilt views for an announcement view. It adds a
 * view to the container when its page is needed and removes it when the pager drops that page.
 */
package com.jalrirex.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 公告视图适配器类
 */
class AnnouncePagerAdapter extends PagerAdapter {
    final AnnounceView announceView;
    List<View> views;

    public AnnouncePagerAdapter(AnnounceView announceView, List list) {
        this.announceView = announceView;
        this.views = list;
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(this.views.get(position));
        return this.views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(this.views.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so comparing by identity is
        // enough.
        return view == object;
    }
}
