/*
 * Click listener for the last recommendation page. callBack is read at click time and skipped when
 * null.
 */
package com.jalrirex.view;

import android.view.View;

/**
 * 点击最后一张推荐页: 交回调用方
 */
class AppRecoLastClickListener implements View.OnClickListener {

	final AppRecoView recoView;

	AppRecoLastClickListener(AppRecoView recoView) {
		this.recoView = recoView;
	}

	@Override
	public void onClick(View v) {
		if (recoView.callBack != null) {
			recoView.callBack.clickLastImg();
		}
	}
}
