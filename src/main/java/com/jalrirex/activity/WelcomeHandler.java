/*
 * Drives the welcome screen's wait for the menu. Message 1 opens HomeActivity once menuCache is
 * filled; otherwise it requests the menu again and checks back after 3.5 seconds.
 */
package com.jalrirex.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.jalrirex.activity.home.HomeActivity;
import com.lorlefen.app.R;
import com.ocean.util.ObjTool;

class WelcomeHandler extends Handler {
    final WelcomeActivity activity;

    WelcomeHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (ObjTool.isNotNull(activity.menuCache)) { // 有菜单进入主页
                    activity.hideProgress();
                    Intent intent = new Intent(activity.context, HomeActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.a2n_anim, 0);
                    activity.finish();
                } else { // 再次请求菜单
                    activity.loadMenu();
                    // This repeats every 3500 ms until menuCache is non-null; MenuCallBack fills
                    // it after a successful load.
                    sendEmptyMessageDelayed(1, 3500L);
                }
                break;
        }
    }
}
