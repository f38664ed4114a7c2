/*
 * Same button handling as the award popup listener. Each handler stores the touch point, clears
 * popupShowing and forwards the point to AppNavigator.setClickLocation, and the right button also
 * opens NXUserAwardActivity through TranTool.toActClearTop. Only the order in the right button
 * differs: the click location is reported before the flag is cleared and the screen is opened.
 */
package com.jalrirex.activity;

import com.jalrirex.json.AppNavigator;
import com.jalrirex.view.popupwindow.PopupWindowListener;
import com.ocean.util.TranTool;

class ShakeAwardRetryPopupListener implements PopupWindowListener {
    final NXXCYShakeActivity activity;
    ShakeAwardRetryPopupListener( NXXCYShakeActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void forkListener(float x ,float y) {
        activity.clickX = x ;
        activity.clickY = y ;
        activity.popupShowing = false;
        AppNavigator.setClickLocation(activity.context, x,y);
	}

	@Override
	public void leftButListener(float x ,float y, Object employVal) {
        activity.clickX = x ;
        activity.clickY = y ;
        activity.popupShowing = false;
        AppNavigator.setClickLocation(activity.context, x,y);
	}

	@Override
	public void rightButListener(float x ,float y) {
        activity.clickX = x ;
        activity.clickY = y ;
        AppNavigator.setClickLocation(activity.context, x,y);
        activity.popupShowing = false;
        TranTool.toActClearTop(activity.context, NXUserAwardActivity.class);
	}
    
}
