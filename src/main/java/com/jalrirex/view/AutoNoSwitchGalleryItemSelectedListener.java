/*
 * Keeps a gallery's indicator dots and title in step with the selected slide, and records that
 * slide index on the gallery as currentSelectedIndex.
 */
package com.jalrirex.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.jalrirex.model.ContentStruct;
import com.ocean.util.LogUtils;

/**
 * 选择监听类
 */
class AutoNoSwitchGalleryItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final AutoNoSwitchGallery gallery;

    AutoNoSwitchGalleryItemSelectedListener(AutoNoSwitchGallery autoNoSwitchGallery) {
        this.gallery = autoNoSwitchGallery;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
        // Gallery positions can exceed the list size, so the slide index is the position modulo
        // the size; with 5 slides, position 12 gives 2. An empty list would divide by zero here.
        int selectItem = position % this.gallery.topGalleryList.size();
        this.gallery.currentSelectedIndex = selectItem;
        LogUtils.e("pos:topGalleryList.size()-" + selectItem + ":" + this.gallery.topGalleryList.size());
        int count = this.gallery.lytopNews.getChildCount();
        // Every child of lytopNews is cast to ImageView. Only the child whose index equals the
        // slide gets the selected drawable; every other child gets the unselected one.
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
