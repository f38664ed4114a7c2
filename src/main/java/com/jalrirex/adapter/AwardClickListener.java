/*
 * Reads the AwardStruct stored in the clicked view's tag and hands it to the adapter's
 * refreshVerifyCode.
 */
package com.jalrirex.adapter;

import android.view.View;

import com.jalrirex.model.AwardStruct;

class AwardClickListener implements View.OnClickListener {

	final AwardAdapter holder;

	AwardClickListener(AwardAdapter holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// The clicked view must carry an AwardStruct tag, or this cast fails.
		AwardStruct award = (AwardStruct) v.getTag();
		holder.refreshVerifyCode(award);
	}
}
