/*
 * Click handler for vertical menu items that reads the VetItemTag on the view, stores its position
 * as current and then reports the selection with the tag's struct.
 */
package com.jalrirex.view;

import android.view.View;

class VetItemClickListener implements android.view.View.OnClickListener {

	final VetItemMenu menu;

	VetItemClickListener(VetItemMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {

		VetItemTag tag = (VetItemTag) v.getTag();
		// 检测控件是否被选择，防止被重复点击

		if (tag.getPosition() != menu.CURRENT_POS) {

			menu.setCurrentPos(tag.getPosition());

			menu.onItemSelectedListener.onItemSelected(v, tag.getStruct(), menu.CURRENT_POS);
		}

	}

}
