// Stand-in for TouchGallery (com.ru.truba.touchgallery.GalleryWidget, the adapter's item-change
// listener): told the position of the picture that became the current page.
package com.ru.truba.touchgallery.GalleryWidget;

/**
 * 当前图片变化监听
 */
public interface OnItemChangeListener {
    void onItemChange(int currentPosition);
}
