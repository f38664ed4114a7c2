/*
 * Opens the tapped gallery slide through AppNavigator, passing the gallery's label and category
 * along with the slide index as text.
 */
package com.jalrirex.view;

import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.json.AppNavigator;

/**
 * 点击监听类
 */
class AutoNoSwitchGalleryItemClickListener implements AdapterView.OnItemClickListener {
    final AutoNoSwitchGallery gallery;

    AutoNoSwitchGalleryItemClickListener(AutoNoSwitchGallery autoNoSwitchGallery) {
        this.gallery = autoNoSwitchGallery;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position wraps modulo the list size, so with 4 slides position 9 opens slide 1; the
        // list must not be empty.
        AppNavigator.onSlideClick(this.gallery.context, this.gallery.topGalleryList.get(position % this.gallery.topGalleryList.size()), this.gallery.mLabel, this.gallery.wCat, true, "" + (position % this.gallery.topGalleryList.size()));
    }
}
