/*
 * Holds the data a channel category item view carries as its tag: the owning
 * ColumnItemViewChannelCat, the item's position, a span and its LiveStruct.
 * ChannelCatClickListener reads the position and the LiveStruct through the two getters.
 */
package com.jalrirex.view;

import com.jalrirex.model.LiveStruct;

class ChannelCatTag {

	final ColumnItemViewChannelCat channelCat;
	private int position;
    private int span;
	private LiveStruct live;
  
    public ChannelCatTag(ColumnItemViewChannelCat columnItemViewChannelCat,int position,
    		int span,LiveStruct live) {
    	this.channelCat = columnItemViewChannelCat;
    	this.position = position;
    	this.span = span;
    	this.live = live;
    }

	public int getPosition() {
		return position;
	}
	
	public LiveStruct getLive() {
		return live;
	}
}
