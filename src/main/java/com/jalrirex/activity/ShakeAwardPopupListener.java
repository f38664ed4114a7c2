/*
 * Handles the buttons of the award popup on the shake screen. Every handler stores the touch
 * coordinates on the activity, clears popupShowing and passes the same point to
 * AppNavigator.setClickLocation. The right button also opens the user award screen through
 * TranTool.toActClearTop.
 */
package com.jalrirex.activity;

import com.jalrirex.json.AppNavigator;
import com.jalrirex.view.popupwindow.PopupWindowListener;
import com.ocean.util.TranTool;

/**
 * 摇奖执行中的弹出框事件
 */
class ShakeAwardPopupListener implements PopupWindowListener {
    final NXXCYShakeActivity activity;
    ShakeAwardPopupListener( NXXCYShakeActivity activity ) {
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
        TranTool.toActClearTop(activity.context, NXUserAwardActivity.class);
        activity.popupShowing = false;
        AppNavigator.setClickLocation(activity.context, x,y);
	}
    
}
