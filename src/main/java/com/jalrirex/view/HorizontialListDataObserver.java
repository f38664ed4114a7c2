/*
 * Adapter observer for HorizontialListView that schedules a redraw and a new layout whenever the
 * data set changes or is invalidated.
 */
package com.jalrirex.view;

import android.database.DataSetObserver;

class HorizontialListDataObserver extends DataSetObserver {
	
	final HorizontialListView listView;

	HorizontialListDataObserver(HorizontialListView listView) {
		this.listView = listView;
	}

	@Override
	public void onChanged() {
		// Locks the list view, the same monitor the gesture listener holds while moving mNextX.
		synchronized (listView) {
			listView.mDataChanged = true;
		}
		listView.invalidate();
		listView.requestLayout();
	}

	@Override
	public void onInvalidated() {
		// Invalidation resets the list before relayout instead of only flagging changed data.
		listView.reset();
		listView.invalidate();
		listView.requestLayout();
	}
	
}
