/*
 * Callback for a reported click: on success it increments the content's hit count and notifies the
 * bottom list adapter so the row redraws.
 */
package com.jalrirex.view;

import com.jalrirex.model.ContentStruct;
import com.ocean.net.NetCallBack;

class TuiJianHitCountCallBack implements NetCallBack {

	final ContentStruct content;
	/**
	 * Kept so the callback can reach the recommendation view's adapter through the click listener.
	 */
	final TuiJianItemClickListener outer;

	TuiJianHitCountCallBack(TuiJianItemClickListener outer, ContentStruct content) {
		super();
		this.outer = outer;
		this.content = content;
	}

	@Override
	public void onError(Object... objects) {

	}

	@Override
	public void onSuccess(Object... objects) {
		this.content.hits = this.content.hits.intValue() + 1;
		this.outer.view.btmListAdapter.notifyDataSetChanged();
	}
}
