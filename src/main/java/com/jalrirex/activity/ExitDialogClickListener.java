/*
 * Handles the button of the welcome screen's update prompt. When AppConstants.loaded is set,
 * meaning the server marked the update as required, it exits the whole application; otherwise it
 * records the start and carries on.
 */
package com.jalrirex.activity;

import android.content.DialogInterface;

import com.jalrirex.config.AppConstants;
import com.ocean.app.ExitApplication;

class ExitDialogClickListener implements DialogInterface.OnClickListener {

    final WelcomeActivity activity;

    ExitDialogClickListener(WelcomeActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) { // 强制更新则退出
        if (AppConstants.loaded) {
            //退出程序
            ExitApplication.getInstance().exit();
        } else {
            activity.recordStart(); // 记录启动
        }
    }
}
