package com.jalrirex.view;

import com.jalrirex.model.LiveStruct;

/**
 * Tag object for a HoriItemMenu item view. HoriItemClickListener reads its position and live data.
 */
class HoriItemMenuItemTag {

	final HoriItemMenu menu;
	private int position;
	private int viewId;
	private LiveStruct struct;

	HoriItemMenuItemTag(HoriItemMenu menu, int position, int viewId, LiveStruct struct) {
		this.menu = menu;
		this.position = position;
		this.viewId = viewId;
		this.struct = struct;
	}

	public int getPosition() {
		return position;
	}

	public LiveStruct getStruct() {
		return struct;
	}
}
