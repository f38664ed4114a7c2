package com.jalrirex.view;

import com.jalrirex.model.PlayBillStruct;

/**
 * Tag object for a VetItemMenu item view. VetItemClickListener reads its position and day bill.
 */
class VetItemTag {

	final VetItemMenu menu;
	private int position;
	private int viewId;
	private PlayBillStruct struct;

	VetItemTag(VetItemMenu menu, int position, int viewId, PlayBillStruct struct) {
		this.menu = menu;
		this.position = position;
		this.viewId = viewId;
		this.struct = struct;
	}

	public int getPosition() {
		return position;
	}

	public PlayBillStruct getStruct() {
		return struct;
	}
}
