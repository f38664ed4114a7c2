/*
 * Tag object attached to each column item view, carrying its position in the menu and its
 * CategoryStruct for the click handler.
 */
package com.jalrirex.view;

import com.jalrirex.model.CategoryStruct;

class ColumnItemTag2 {
	
	final ColumnItemViewMain columnView;

	private int position = 0;

	private int sequence = 0;

	private CategoryStruct category;

	public ColumnItemTag2(ColumnItemViewMain columnView, int position, int sequence,
			CategoryStruct category) {
		this.columnView = columnView;
		// Compared against the column's CURRENT_POS to decide whether a click is a new selection.
		this.position = position;
		this.sequence = sequence;
		this.category =category;
	}

	public int getPosition() {
		return position;
	}

	public CategoryStruct getCategory() {
		return category;
	}

}
