/*
 * Handles a click on the right arrow of a ColumnItemViewMain: it smooth-scrolls the horizontal
 * strip to the x offset that getWidth gives for the last menu index and hides the right arrow. It
 * shows the left arrow only when the menu has more than five entries.
 */
package com.jalrirex.view;

import android.view.View;

class MainScrollRightListener implements View.OnClickListener {

	final ColumnItemViewMain mainView;

	MainScrollRightListener(ColumnItemViewMain columnItemViewMain) {
		mainView = columnItemViewMain;
	}

	@Override
	public void onClick(View v) {
		mainView.horizontalScrollView.smoothScrollTo(
				mainView.getWidth(mainView.menuList.size() - 1), 0);
		mainView.right_next.setVisibility(View.GONE);
		if (mainView.menuList.size() > 5)
			mainView.left_back.setVisibility(View.VISIBLE);
	}

}
