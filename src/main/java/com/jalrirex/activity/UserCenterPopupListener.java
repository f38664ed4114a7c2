/*
 * Buttons of the user centre's share popup: the close and left buttons dismiss it, and the left
 * one then shares activity.shareHtml through ShareHelper.shareSimple. The right button does
 * nothing.
 */
package com.jalrirex.activity;

import com.jalrirex.session.user.ShareHelper;
import com.jalrirex.view.popupwindow.PopupWindowListener;

class UserCenterPopupListener implements PopupWindowListener{
    final NXUserCenterActivity activity;

    UserCenterPopupListener(NXUserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
	public void forkListener(float x, float y) {
		activity.dismissPopup();
	}

	@Override
	public void leftButListener(float x, float y, Object employVal) {
		activity.dismissPopup() ;
		//分享接口
		ShareHelper.shareSimple(activity.context, activity.shareHtml, activity.label) ;
	}

	@Override
	public void rightButListener(float x, float y) {
		
	}
	
}
