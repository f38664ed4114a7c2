/*
 * On every click, opens the payment page through AppNavigator.openLeftMenu with the activity's
 * leftMenu; no amount owed is checked here.
 */
package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.json.AppNavigator;

/**
 * 结果页的确定按钮（有欠费时显示）：打开菜单的缴费页
 */
class ResultButtonListener implements View.OnClickListener {
    final NXPeopleResultActivity activity;

    ResultButtonListener(NXPeopleResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppNavigator.openLeftMenu(activity.context, activity.leftMenu);
    }
}
