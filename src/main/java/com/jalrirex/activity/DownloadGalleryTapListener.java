/*
 * Forwards each page change from the touch gallery widget to the download gallery activity's
 * showPage, passing the position through unchanged.
 */
package com.jalrirex.activity;

class DownloadGalleryTapListener implements com.ru.truba.touchgallery.GalleryWidget.OnItemChangeListener{

    final PicsWatchGalleryDowloadActivity activity;

    DownloadGalleryTapListener(PicsWatchGalleryDowloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChange(int position) {
        activity.showPage(position);
    }
}
