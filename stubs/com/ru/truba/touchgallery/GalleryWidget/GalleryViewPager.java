// Stand-in for TouchGallery (com.ru.truba.touchgallery.GalleryWidget.GalleryViewPager): the pager of
// a picture gallery, on support-v4's ViewPager.
package com.ru.truba.touchgallery.GalleryWidget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 图片浏览翻页控件
 */
public class GalleryViewPager extends ViewPager {

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
