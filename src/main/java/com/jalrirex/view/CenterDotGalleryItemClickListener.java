/*
 * Routes a tap on the centre-dot gallery to AppNavigator.onSlideClick with the slide, the label,
 * the category and the slide index.
 */
package com.jalrirex.view;

import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.json.AppNavigator;

/**
 * 中心的圆点画廊项点击监听类
 */
class CenterDotGalleryItemClickListener implements AdapterView.OnItemClickListener {
    final AutoNoSwitchCenterDotGallery gallery;

    CenterDotGalleryItemClickListener(AutoNoSwitchCenterDotGallery autoNoSwitchCenterDotGallery) {
        this.gallery = autoNoSwitchCenterDotGallery;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position modulo the list size picks both the slide and the index text; with 6 slides,
        // position 14 gives slide 2 and "2".
        AppNavigator.onSlideClick(this.gallery.context, this.gallery.topGalleryList.get(position % this.gallery.topGalleryList.size()), this.gallery.mLabel, this.gallery.wCat, true, "" + (position % this.gallery.topGalleryList.size()));
    }
}
