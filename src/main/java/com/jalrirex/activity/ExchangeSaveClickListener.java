/*
 * On click, passes NXDHCGActivity's commodity name, label, image URL and commodity id to
 * ShareHelper.shareAward.
 */
package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.session.user.ShareHelper;

class ExchangeSaveClickListener implements View.OnClickListener {
	final NXDHCGActivity activity;

	ExchangeSaveClickListener(NXDHCGActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ShareHelper.shareAward(activity.context, activity.commodityName, activity.label, activity.imageUrl, activity.commodityId);
	}

}
