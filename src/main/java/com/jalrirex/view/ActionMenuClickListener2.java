/*
 * Click handler for the action menu's two arrow icons. The down arrow expands every row and swaps
 * in the up arrow, and the up arrow collapses back to the row in CURRENT_ROW.
 */
package com.jalrirex.view;

import android.view.View;

import com.lorlefen.app.R;

class ActionMenuClickListener2 implements android.view.View.OnClickListener {

	final ActionMenu menu;

	ActionMenuClickListener2(ActionMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.arrowdown:
			menu.showAllRows();
			menu.showUpArrowIcon();
			break;
		case R.id.arrowup:
			menu.showSpecialRow(menu.CURRENT_ROW);
			menu.showDownArrowIcon();
			break;
		// Any other view id falls through here untouched.
		default:
			break;
		}
	}
}
