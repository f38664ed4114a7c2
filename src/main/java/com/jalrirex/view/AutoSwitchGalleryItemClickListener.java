/*
 * Sends a tap on the auto-switching gallery to AppNavigator.onSlideClick, along with the matching
 * slide, the gallery label and its category.
 */
package com.jalrirex.view;

import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.json.AppNavigator;

/**
 * 自动滑动画廊项点击监听
 */
class AutoSwitchGalleryItemClickListener implements AdapterView.OnItemClickListener {
    final AutoSwitchGallery gallery;

    AutoSwitchGalleryItemClickListener(AutoSwitchGallery autoSwitchGallery) {
        this.gallery = autoSwitchGallery;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // One modulo maps the position to both the slide and the index string; for example,
        // position 7 with 3 slides gives slide 1 and "1".
        AppNavigator.onSlideClick(this.gallery.context, this.gallery.topGalleryList.get(position % this.gallery.topGalleryList.size()), this.gallery.mLabel, this.gallery.wCat, true, "" + (position % this.gallery.topGalleryList.size()));
    }
}
