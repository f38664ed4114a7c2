/*
 * Handler for the query button. checkQueryValue returns an error message or null. Only null leads
 * to submitQuery, so when validation fails the message is toasted and nothing is sent.
 */
package com.jalrirex.activity;

import android.view.View;

import com.ocean.util.AppTool;

/**
 * 查询按钮：账号有误时提示，否则提交查询
 */
class QueryButtonListener implements View.OnClickListener {
    final NXPeopleQueryActivity activity;

    QueryButtonListener(NXPeopleQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String err = activity.checkQueryValue();
        if (err != null) {
            AppTool.tsMsg(activity.context, err);
        } else {
            activity.submitQuery();
        }
    }
}
