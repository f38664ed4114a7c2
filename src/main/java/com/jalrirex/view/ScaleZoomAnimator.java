/*
 * Runnable that animates an image zoom frame by frame and reposts itself on the image view until
 * the duration has elapsed.
 */
package com.jalrirex.view;

class ScaleZoomAnimator implements Runnable {
	final ScaleableImageView scaleView;
	final float duration;
	final long startTime;
	final float startScale;
	final float scaleDelta;
	final float focusX;
	final float focusY;

	ScaleZoomAnimator(ScaleableImageView scaleView, float duration, long startTime, float startScale, float scaleDelta, float focusX, float focusY) {
		this.scaleView = scaleView;
		this.duration = duration;
		this.startTime = startTime;
		this.startScale = startScale;
		this.scaleDelta = scaleDelta;
		this.focusX = focusX;
		this.focusY = focusY;
	}

	public void run() {
		long now = System.currentTimeMillis();
		// Capping elapsed time at the duration makes the last frame land exactly on the final
		// scale.
		float currentMs = Math.min(this.duration, (float) (now - this.startTime));
		// scaleDelta is a per-millisecond rate. Start 1.0, delta 0.002 and duration 500 give 1.5
		// at 250 ms and 2.0 at the end.
		float newScale = this.startScale + (this.scaleDelta * currentMs);
		this.scaleView.zoomTo(newScale, this.focusX, this.focusY);
		this.scaleView.center();
		this.scaleView.setImageMatrix(this.scaleView.matrix);
		if (currentMs < this.duration) {
			this.scaleView.post(this);
		} else {
			// The zooming flag is cleared only after the final frame.
			this.scaleView.zooming = false;
		}
	}
}
