/*
 * Handles the scan result page's buttons. The header back button closes the page through
 * finishActivity, and the go button opens scannedUrl in the in-app web page under a fixed title.
 * Clicks on other views are ignored.
 */
package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.json.AppNavigator;
import com.lorlefen.app.R;

/**
 * 扫描结果页：返回，或在应用内网页打开扫到的网址
 */
class BarCodeClickListener implements View.OnClickListener {

	final BarCodeActivity activity;

	BarCodeClickListener(BarCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.headLeft:
				activity.finishActivity();
				break;
			case R.id.go_tv:
				AppNavigator.openWebPage(activity.context, activity.scannedUrl, "扫描结果", null);
				break;
			default:
				break;
		}
	}
}
