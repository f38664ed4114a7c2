/*
 * Click handler for horizontal menu items that reads the HoriItemMenuItemTag on the view and
 * reports a new selection, with the tag's struct, to the menu's listener.
 */
package com.jalrirex.view;

import android.view.View;

class HoriItemClickListener implements
		android.view.View.OnClickListener {

	final HoriItemMenu horiMenu;

	HoriItemClickListener(HoriItemMenu horiMenu) {
		this.horiMenu = horiMenu;
	}

	@Override
	public void onClick(View v) {

		HoriItemMenuItemTag tag = (HoriItemMenuItemTag) v.getTag();
		// 检测控件是否被选择，防止被重复点击
		if (tag.getPosition() != horiMenu.CURRENT_POS) {

			// Setting the position before the callback lets it read the updated CURRENT_POS.
			horiMenu.setCurrentPos(tag.getPosition());

			horiMenu.onItemSelectedListener.onItemSelected(v, tag.getStruct(),
					horiMenu.CURRENT_POS);
		}

	}

}
