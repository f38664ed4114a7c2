/*
 * Opens the user center from TuijianFragment and records a btn_click event whose label is set on
 * the fragment's shared clickInfo just before fastjson serialises it.
 */
package com.jalrirex.activity.home;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalrirex.activity.NXUserCenterActivity;
import com.jalrirex.protollib.util.EventTracker;
import com.ocean.util.TranTool;

class PersonalCenterClickListener implements View.OnClickListener {
    final TuijianFragment fragment;
    PersonalCenterClickListener(TuijianFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TranTool.toAct(fragment.context, NXUserCenterActivity.class);
        // The label is written after the activity starts but before onEvent, which is the order
        // that matters because other click handlers reuse clickInfo.
        fragment.clickInfo.setLabel("个人中心");
        EventTracker.getInstance().onEvent(fragment.context, fragment.title, "btn_click", JSONObject.toJSONString(fragment.clickInfo));
    }
}
