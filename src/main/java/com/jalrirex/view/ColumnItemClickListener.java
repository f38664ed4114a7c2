/*
 * Click handler for column items that reads the ColumnItemTag2 stored on the clicked view and
 * tells the column's selection listener about a newly chosen item.
 */
package com.jalrirex.view;

import android.view.View;

class ColumnItemClickListener implements
		android.view.View.OnClickListener {

	final ColumnItemViewMain columnView;

	ColumnItemClickListener(ColumnItemViewMain columnView) {
		this.columnView = columnView;
	}

	@Override
	public void onClick(View v) {

		ColumnItemTag2 tag = (ColumnItemTag2) v.getTag();
		// 检测控件是否被选择，防止被重复点击
		if (tag.getPosition() != columnView.CURRENT_POS) {

			// Setting the position before notifying means the listener receives the new
			// CURRENT_POS, not the previous one.
			columnView.setCurrentPos(tag.getPosition());

			columnView.onItemSelectedListener.onItemSelected(v, tag.getCategory(),
					columnView.CURRENT_POS);
		}

	}

}
