package com.jalrirex.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可缩放的图片: 双指缩放、拖动、双击放大/还原, 单击关闭所在页面
 */
public class ScaleableImageView extends ImageView {

	// 双击缩放动画的时长(毫秒)
	static final float ZOOM_DURATION = 300f;
	static final float MAX_SCALE = 4f;

	Matrix matrix = new Matrix();
	boolean zooming = false;
	// 相对于适应屏幕时的缩放比例
	float currentScale = 1f;
	private Activity act;
	private GestureDetector gestureDetector;
	private ScaleGestureDetector scaleDetector;

	public ScaleableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		gestureDetector = new GestureDetector(context, new ScaleableGestureListener(this));
		scaleDetector = new ScaleGestureDetector(context, new ScaleableScaleListener(this));
	}

	public void setAct(Activity act) {
		this.act = act;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fitImage();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (changed) {
			fitImage();
		}
	}

	/**
	 * 图片按比例缩放到适应视图并居中
	 */
	private void fitImage() {
		Drawable d = getDrawable();
		if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0
				|| getWidth() == 0 || getHeight() == 0) {
			return;
		}
		float baseScale = Math.min((float) getWidth() / d.getIntrinsicWidth(),
				(float) getHeight() / d.getIntrinsicHeight());
		matrix.reset();
		matrix.postScale(baseScale, baseScale);
		currentScale = 1f;
		center();
		setImageMatrix(matrix);
	}

	/**
	 * 以 (focusX, focusY) 为中心缩放到 scale 倍(1 到 MAX_SCALE)
	 */
	void zoomTo(float scale, float focusX, float focusY) {
		scale = Math.max(1f, Math.min(MAX_SCALE, scale));
		float delta = scale / currentScale;
		matrix.postScale(delta, delta, focusX, focusY);
		currentScale = scale;
	}

	/**
	 * 图片小于视图时居中, 大于视图时不留空边
	 */
	void center() {
		Drawable d = getDrawable();
		if (d == null) {
			return;
		}
		RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		matrix.mapRect(rect);
		float dx = 0;
		float dy = 0;
		int width = getWidth();
		int height = getHeight();
		if (rect.width() < width) {
			dx = (width - rect.width()) / 2 - rect.left;
		} else if (rect.left > 0) {
			dx = -rect.left;
		} else if (rect.right < width) {
			dx = width - rect.right;
		}
		if (rect.height() < height) {
			dy = (height - rect.height()) / 2 - rect.top;
		} else if (rect.top > 0) {
			dy = -rect.top;
		} else if (rect.bottom < height) {
			dy = height - rect.bottom;
		}
		matrix.postTranslate(dx, dy);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		return true;
	}

	/**
	 * 双击: 放大两倍, 已放大则还原
	 */
	void onDoubleTap(float x, float y) {
		if (zooming) {
			return;
		}
		float target = currentScale > 1f ? 1f : 2f;
		zooming = true;
		post(new ScaleZoomAnimator(this, ZOOM_DURATION, System.currentTimeMillis(), currentScale,
				(target - currentScale) / ZOOM_DURATION, x, y));
	}

	/**
	 * 单击: 关闭所在页面
	 */
	void onSingleTap() {
		if (act != null) {
			act.finish();
		}
	}

	void onScale(float factor, float focusX, float focusY) {
		zoomTo(currentScale * factor, focusX, focusY);
		center();
		setImageMatrix(matrix);
	}

	void onDrag(float distanceX, float distanceY) {
		matrix.postTranslate(-distanceX, -distanceY);
		center();
		setImageMatrix(matrix);
	}
}
