/*
 * Handles the exit-confirmation popup on the shake screen. The close (fork) and right buttons both
 * finish the activity, while the left button leaves it open. Every handler stores the touch point,
 * clears popupShowing and reports the point through AppNavigator.setClickLocation.
 */
package com.jalrirex.activity;

import com.jalrirex.json.AppNavigator;
import com.jalrirex.view.popupwindow.PopupWindowListener;

class ShakeExitPopupListener implements PopupWindowListener {
	final NXXCYShakeActivity activity;
    ShakeExitPopupListener( NXXCYShakeActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void forkListener(float x, float y) {
        activity.clickX = x ;
        activity.clickY = y ;
        activity.popupShowing = false;
        // finish() only requests that the activity end, so the setClickLocation call after it
        // still runs with the same context.
        activity.finish();
        AppNavigator.setClickLocation(activity.context, x,y);
	}

	@Override
	public void leftButListener(float x, float y, Object employVal) {
        activity.clickX = x ;
        activity.clickY = y ;
        activity.popupShowing = false;
        AppNavigator.setClickLocation(activity.context, x,y);
		
	}

	@Override
	public void rightButListener(float x, float y) {
        activity.clickX = x ;
        activity.clickY = y ;
        activity.popupShowing = false;
        activity.finish();
        AppNavigator.setClickLocation(activity.context, x,y);
	}
    
}
