/*
 * Touch listener on the column's horizontal scroll view that updates the left and right arrows
 * while a finger moves, based on where the visible window sits within the full content width.
 */
package com.jalrirex.view;

import android.view.MotionEvent;
import android.view.View;

import com.ocean.util.LogUtils;

/**
 * 滑动之后监听
 */
class ColumnScrollTouchListener implements View.OnTouchListener {

	final ColumnItemViewMain columnView;

	ColumnScrollTouchListener(ColumnItemViewMain columnView) {
		this.columnView = columnView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (MotionEvent.ACTION_MOVE == event.getAction()) {
			LogUtils.e("ACTION_MOVE:"
					+ columnView.horizontalScrollView.getScrollX() + ":"
					+ (columnView.getWidth(columnView.menuList.size()) - 1080));
			// With five or fewer items the arrows are left as they are.
			if(this.columnView.menuList.size() > 5){
				// At scroll offset zero only the right arrow is shown.
				if (columnView.horizontalScrollView.getScrollX() == 0) {
					columnView.left_back.setVisibility(View.GONE);
					columnView.right_next.setVisibility(View.VISIBLE);
				} else if (columnView.horizontalScrollView.getScrollX()
						+ columnView.horizontalScrollView.getWidth() < columnView.getWidth(columnView.menuList.size())
						&& columnView.horizontalScrollView.getScrollX()
								+ columnView.horizontalScrollView.getWidth() > 0) {
					// Between the two edges both arrows show. For example, scrollX 200 plus
					// visible width 800 gives 1000, which is below a content width of 1500.
					columnView.right_next.setVisibility(View.VISIBLE);
					columnView.left_back.setVisibility(View.VISIBLE);
				} else if (columnView.horizontalScrollView.getScrollX()
						+ columnView.horizontalScrollView.getWidth() == columnView.getWidth(columnView.menuList.size())) {
					// An offset plus width exactly equal to the content width is the right edge,
					// so only the left arrow remains.
					columnView.right_next.setVisibility(View.GONE);
					columnView.left_back.setVisibility(View.VISIBLE);
				}
			}
		}
		// Returning false leaves the event unconsumed, so the scroll view still performs the
		// scroll itself.
		return false;
	}

}
