/*
 * Passes each page change of the touch gallery to PicsWatchGalleryActivity.showPage with the new
 * position unchanged.
 */
package com.jalrirex.activity;

class GalleryTapCallback implements com.ru.truba.touchgallery.GalleryWidget.OnItemChangeListener{

    final PicsWatchGalleryActivity activity;

    GalleryTapCallback(PicsWatchGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChange(int position) {
        activity.showPage(position);
    }

}
