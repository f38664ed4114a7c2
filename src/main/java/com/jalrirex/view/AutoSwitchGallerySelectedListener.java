/*
 * When the auto-switching gallery selects a slide, this listener stores the slide index on the
 * gallery, highlights the matching dot in lytopNews and shows the slide's title.
 */
package com.jalrirex.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

/**
 * 自动滑动画廊选择监听类
 */
class AutoSwitchGallerySelectedListener implements AdapterView.OnItemSelectedListener {
    final AutoSwitchGallery gallery;

    AutoSwitchGallerySelectedListener(AutoSwitchGallery autoSwitchGallery) {
        this.gallery = autoSwitchGallery;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View itemView, int index, long id) {
        // Positions wrap around the list, so index 10 with 4 slides selects slide 2;
        // topGalleryList must be non-empty.
        int selectItem = index % this.gallery.topGalleryList.size();
        this.gallery.currentSelectedIndex = selectItem;
        int cnt = this.gallery.lytopNews.getChildCount();
        // A dot is highlighted only when its child index equals the slide index; every other child
        // is drawn unselected.
        for (int i = 0; i < cnt; i++) {
            ImageView view = (ImageView) this.gallery.lytopNews.getChildAt(i);
            if (i == selectItem) {
                view.setImageDrawable(this.gallery.dSelected);
            } else {
                view.setImageDrawable(this.gallery.dUnselected);
            }
        }
        this.gallery.topItemTitle.setText(this.gallery.topGalleryList.get(selectItem).title);
        Runtime.getRuntime().gc();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
