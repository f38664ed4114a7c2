/*
 * Scroll-over listener whose five callbacks each return false without using the delta or the
 * motion event they receive.
 */
package com.jalrirex.view;

import android.view.MotionEvent;

class ScrollOverNoopListener implements ScrollOverListView.OnScrollOverListener {
	
final ScrollOverListView scrollView;

	ScrollOverNoopListener(com.jalrirex.view.ScrollOverListView scrollverview) {
		this.scrollView = scrollverview;
	}

	@Override
	public boolean onListViewBottomAndPullUp(int deltaY) {
		return false;
	}

	@Override
	public boolean onListViewTopAndPullDown(int deltaY) {
		return false;
	}

	@Override
	public boolean onMotionDown(MotionEvent ev) {
		return false;
	}

	@Override
	public boolean onMotionMove(MotionEvent ev, int delta) {
		return false;
	}

	@Override
	public boolean onMotionUp(MotionEvent ev) {
		return false;
	}
	
}
