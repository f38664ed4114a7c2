/*
 * Popup listener whose buttons only clear the shake activity's popupShowing flag. The fork and
 * left buttons also store the touch point, the right one does not, and no button reports anything
 * to AppNavigator.
 */
package com.jalrirex.activity;

import com.jalrirex.view.popupwindow.PopupWindowListener;

class ShakePopupDismissListener implements PopupWindowListener {
	final NXXCYShakeActivity activity;
    ShakePopupDismissListener( NXXCYShakeActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void forkListener(float x, float y) {
        activity.clickX = x ;
        activity.clickY = y ;
        activity.popupShowing = false;
	}

	@Override
	public void leftButListener(float x, float y, Object employVal) {
        activity.clickX = x ;
        activity.clickY = y ;
        activity.popupShowing = false;
	}

	@Override
	public void rightButListener(float x, float y) {
        activity.popupShowing = false;
	}
    
}
