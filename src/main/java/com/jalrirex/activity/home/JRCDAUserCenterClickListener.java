/*
 * Opens NXUserCenterActivity and records a btn_click event: the label on fragment.clickInfo comes
 * from the current category name through buildKey, and clickInfo is sent as fastjson JSON under
 * title3.
 */
package com.jalrirex.activity.home;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalrirex.activity.NXUserCenterActivity;
import com.jalrirex.protollib.util.EventTracker;
import com.ocean.util.TranTool;

/**
 * JRCDA用户中心点击监听器
 */
class JRCDAUserCenterClickListener implements View.OnClickListener {

    final JRCDAFragment fragment;

    JRCDAUserCenterClickListener(JRCDAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TranTool.toAct(fragment.context, NXUserCenterActivity.class);
        // Requires currentCategory to be non-null; the item selection listener sets it.
        fragment.clickInfo.setLabel(fragment.buildKey(fragment.currentCategory.getCatname()));
        EventTracker.getInstance().onEvent(fragment.context, fragment.title3, "btn_click", JSONObject.toJSONString(fragment.clickInfo));
    }
}
