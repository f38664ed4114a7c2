/*
 * Click handler that scrolls the column strip back to its start and hides the left arrow. It shows
 * the right arrow only when the menu has more than five items.
 */
package com.jalrirex.view;

import android.view.View;

class ColumnScrollResetListener implements View.OnClickListener {

	final ColumnItemViewMain columnView;

	ColumnScrollResetListener(ColumnItemViewMain columnView) {
		this.columnView = columnView;
	}

	@Override
	public void onClick(View v) {
		columnView.horizontalScrollView.smoothScrollTo(0, 0);
		columnView.left_back.setVisibility(View.GONE);
		if(this.columnView.menuList.size() > 5){
			columnView.right_next.setVisibility(View.VISIBLE);
		}
	}
	
}
