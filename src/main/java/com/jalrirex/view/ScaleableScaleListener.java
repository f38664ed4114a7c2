package com.jalrirex.view;

import android.view.ScaleGestureDetector;

/**
 * 可缩放图片的双指缩放
 */
class ScaleableScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

	final ScaleableImageView imageView;

	ScaleableScaleListener(ScaleableImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		imageView.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
		return true;
	}
}
