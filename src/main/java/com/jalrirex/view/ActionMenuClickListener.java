/*
 * Handles a click on an action menu item view: makes the tagged item's id the menu's current
 * position, then passes the item's struct and the menu's CURRENT_POS to the menu's listener.
 */
package com.jalrirex.view;

import android.view.View;

class ActionMenuClickListener implements View.OnClickListener {

	final ActionMenu menu;

	ActionMenuClickListener(ActionMenu actionMenu) {
		menu = actionMenu;
	}

	@Override
	public void onClick(View v) {

		// The clicked view must carry an ActionMenuItem as its tag; setCurrentPos runs before
		// CURRENT_POS is read for the listener call.
		ActionMenuItem menuItem = (ActionMenuItem) v.getTag();
		menu.setCurrentPos(menuItem.getItemId());

		menu.onActionItemSelectedListener.onActionItemClicked(v,
				menuItem.getStruct(), menu.CURRENT_POS);
	}
	
}
