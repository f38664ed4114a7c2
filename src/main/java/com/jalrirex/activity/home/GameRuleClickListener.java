package com.jalrirex.activity.home;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalrirex.activity.TxtImgNewActivity;
import com.jalrirex.protollib.util.EventTracker;
import com.ocean.util.TranTool;

class GameRuleClickListener implements View.OnClickListener {
    final ShakeFragment fragment;
    GameRuleClickListener(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The clickInfo label is set right before tracking and stays 游戏规则 for any later event that does
     * not reset it.
     */
    @Override
    public void onClick(View v) {
        Bundle b = new Bundle();
        b.putString("catID", "113");
        b.putString("title", "游戏规则");
        b.putString("mLabel", fragment.title);
        TranTool.toAct(fragment.context, TxtImgNewActivity.class, b);
        fragment.clickInfo.setLabel("游戏规则");
        EventTracker.getInstance().onEvent(fragment.context, fragment.title, "btn_click", JSONObject.toJSONString(fragment.clickInfo));
    }
}
