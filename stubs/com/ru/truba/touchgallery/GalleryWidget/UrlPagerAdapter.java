// Stand-in for TouchGallery (com.ru.truba.touchgallery.GalleryWidget.UrlPagerAdapter): one page per
// picture URL, each an image view loaded through universal-image-loader that zooms with two
// fingers; tells its OnItemChangeListener when the current page changes.
package com.ru.truba.touchgallery.GalleryWidget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 按图片地址翻页的适配器
 */
public class UrlPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> resources;
    private int currentPosition = -1;
    private OnItemChangeListener onItemChangeListener;

    public UrlPagerAdapter(Context context, List<String> resources) {
        this.context = context;
        this.resources = resources;
    }

    public void setOnItemChangeListener(OnItemChangeListener listener) {
        this.onItemChangeListener = listener;
    }

    @Override
    public int getCount() {
        return resources == null ? 0 : resources.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnTouchListener(new PinchZoomListener(context));
        // The picture loads only when universal-image-loader has been initialised, and the page
        // otherwise stays blank; TouchGallery's own UrlTouchImageView fetches the URL itself.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(resources.get(position), imageView);
        }
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (currentPosition == position) {
            return;
        }
        currentPosition = position;
        if (onItemChangeListener != null) {
            onItemChangeListener.onItemChange(currentPosition);
        }
    }

    /**
     * 双指缩放图片，1到3倍
     */
    static class PinchZoomListener implements View.OnTouchListener {
        private final ScaleGestureDetector detector;
        private View view;

        PinchZoomListener(Context context) {
            detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector d) {
                    float scale = Math.max(1f, Math.min(3f, view.getScaleX() * d.getScaleFactor()));
                    view.setPivotX(d.getFocusX());
                    view.setPivotY(d.getFocusY());
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    return true;
                }
            });
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            view = v;
            detector.onTouchEvent(event);
            return event.getPointerCount() > 1 || v.getScaleX() > 1f;
        }
    }
}
