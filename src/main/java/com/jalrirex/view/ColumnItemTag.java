/*
 * Holds the data a column item view carries as its tag: the owning ColumnItemView, the item's
 * position, a span and its CategoryStruct. The two getters expose the position and the category.
 */
package com.jalrirex.view;

import com.jalrirex.model.CategoryStruct;

class ColumnItemTag {

	final ColumnItemView columnItem;
	private int position;
    private int span;
	private CategoryStruct category;
  
    public ColumnItemTag(ColumnItemView columnItemView,int position,
    		int span,CategoryStruct category) {
    	this.columnItem = columnItemView;
    	this.position = position;
    	this.span = span;
    	this.category = category;
    }

	public int getPosition() {
		return position;
	}
	
	public CategoryStruct getCategory() {
		return category;
	}
}
