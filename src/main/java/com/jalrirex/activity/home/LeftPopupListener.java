/*
 * Popup callbacks for LeftFragment: only the left button does anything, opening the phone
 * authentication screen from the fragment's home activity, while the close and right-button
 * callbacks are left empty.
 */
package com.jalrirex.activity.home;

import com.jalrirex.activity.AuthenticationPhoneActivity;
import com.jalrirex.view.popupwindow.PopupWindowListener;
import com.ocean.util.TranTool;

class LeftPopupListener implements PopupWindowListener {
final LeftFragment fragment;
	LeftPopupListener(LeftFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void forkListener(float x, float y) {
		
	}
	@Override
	public void rightButListener(float x, float y) {
		
	}
	@Override
	public void leftButListener(float x, float y,Object values) {
		TranTool.toAct(fragment.homeActivity, AuthenticationPhoneActivity.class);
	}
}
