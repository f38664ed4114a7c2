/*
 * Runnable whose only action is to request a new layout pass of the HorizontialListView it holds.
 */
package com.jalrirex.view;

class HorizontialListLayoutRunnable implements Runnable {
	
	final HorizontialListView listView;

	HorizontialListLayoutRunnable(HorizontialListView listView) {
		this.listView = listView;
	}

	@Override
	public void run() {
		listView.requestLayout();
	}

}
