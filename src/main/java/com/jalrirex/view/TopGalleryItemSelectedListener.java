/*
 * Selection listener for the centre-dot gallery: it saves the selected slide index, lights the
 * matching dot in lytopNews and shows that slide's title in topItemTitle.
 */
package com.jalrirex.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

/**
 * Top画廊条目选择监听类
 */
class TopGalleryItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final AutoNoSwitchCenterDotGallery gallery;

    TopGalleryItemSelectedListener(AutoNoSwitchCenterDotGallery autoNoSwitchCenterDotGallery) {
        this.gallery = autoNoSwitchCenterDotGallery;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions run past the slide count, so the index wraps; 3 slides and position 8 give 2.
        // The list must hold at least one slide.
        int selectItem = position % this.gallery.topGalleryList.size();
        this.gallery.currentSelectedIndex = selectItem;
        int count = this.gallery.lytopNews.getChildCount();
        // Dot i is drawn selected only when i equals the slide index; every other child gets the
        // unselected drawable.
        for (int i = 0; i < count; i++) {
            ImageView imgView = (ImageView) this.gallery.lytopNews.getChildAt(i);
            if (i == selectItem) {
                imgView.setImageDrawable(this.gallery.dSelected);
            } else {
                imgView.setImageDrawable(this.gallery.dUnselected);
            }
        }
        this.gallery.topItemTitle.setText(this.gallery.topGalleryList.get(selectItem).title);
        Runtime.getRuntime().gc();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
