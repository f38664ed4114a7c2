package com.jalrirex.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 可缩放图片的单击、双击和拖动
 */
class ScaleableGestureListener extends GestureDetector.SimpleOnGestureListener {

	final ScaleableImageView imageView;

	ScaleableGestureListener(ScaleableImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		imageView.onDoubleTap(e.getX(), e.getY());
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		imageView.onSingleTap();
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		imageView.onDrag(distanceX, distanceY);
		return true;
	}
}
