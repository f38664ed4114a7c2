/*
 * Handles the room-password popup on the shake screen. The close and right buttons give up and
 * call finishActivity. The left button receives the entered text as employVal, saves it as
 * roomPassword and starts RoomPasswordVerifyTask with the session auth, that text and the room id;
 * the task's outcome goes to VerifyResultCallback.
 */
package com.jalrirex.activity;

import com.jalrirex.json.AppNavigator;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.RoomPasswordVerifyTask;
import com.jalrirex.view.popupwindow.PopupWindowListener;

class ShakeVerifyPopupListener implements PopupWindowListener{
    final NXXCYShakeActivity activity;

    ShakeVerifyPopupListener(NXXCYShakeActivity activity) {
        this.activity = activity;
    }

    @Override
	public void forkListener(float x, float y) {
        activity.clickX = x ;
        activity.clickY = y ;
        activity.popupShowing = false;
        AppNavigator.setClickLocation(activity.context, x,y);
        activity.finishActivity();
	}

	@Override
	public void leftButListener(float x, float y, Object employVal) {
        // The cast expects this popup's left button to pass its entered text as a String.
        activity.roomPassword = (String) employVal ;
        activity.clickX = x ;
        activity.clickY = y ;
        AppNavigator.setClickLocation(activity.context, x,y);
        //验证房间密码接口
        new RoomPasswordVerifyTask(new VerifyResultCallback(this)).execute(UserSession.getOpAuth(),employVal, activity.roomId);
        activity.popupShowing = false;
	}

	@Override
	public void rightButListener(float x, float y) {
        // Unlike the other two buttons, this one does not store the touch point in clickX and
        // clickY.
        activity.popupShowing = false;
        AppNavigator.setClickLocation(activity.context, x,y);
        activity.finishActivity();
	}

}
