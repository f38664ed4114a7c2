/*
 * Routes taps on the about screen's rows to their actions and logs each tap. Each tap replaces the
 * owning AboutActivity's clickInfo with a new OnClickInfo. For the five known row ids, it runs the
 * row's action: an update check, a TxtImgNewActivity page chosen by category id, or a web form
 * through AppNavigator. It then sets the click label and sends it as JSON through EventTracker
 * under the activity's label.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.protollib.model.OnClickInfo;
import com.lorlefen.app.R;
import com.ocean.util.TranTool;

class AboutClickListener implements View.OnClickListener {

    /**
     * Owning activity. Its context, label and clickInfo fields are read and written here, so they
     * must be set before the first tap arrives.
     */
    final AboutActivity aboutActivity;

    AboutClickListener(AboutActivity activity) {
        aboutActivity = activity;
    }

    @Override
    public void onClick(View view) {
        // One bundle per tap. Only the three rows that open TxtImgNewActivity fill it, each with
        // catID, title and mLabel extras.
        Bundle bundle = new Bundle();
        // Replaced before the switch so a label from an earlier tap never carries over. An id not
        // matched below leaves it unlabeled and logs nothing.
        aboutActivity.clickInfo = new OnClickInfo();
        switch (view.getId()) {
            case R.id.jcgx_ll:// 检查更新
                aboutActivity.checkUpdate();
                aboutActivity.clickInfo.setLabel("\u68c0\u67e5\u66f4\u65b0");
                // Logging runs after the action, with event name btn_click and the serialized
                // OnClickInfo as payload; every handled row repeats this same call.
                EventTracker.getInstance().onEvent(aboutActivity.context, aboutActivity.label, "btn_click", JSONArray.toJSONString(aboutActivity.clickInfo));
                break;
            case R.id.bbsm_ll:// 版本说明
                // The category id selects what TxtImgNewActivity shows. The three content rows
                // differ only in this id (43, 46 and 42) and their title.
                bundle.putString("catID", "43");
                bundle.putString("title", "\u7248\u672c\u8bf4\u660e");
                bundle.putString("mLabel",aboutActivity. label);
                TranTool.toAct(aboutActivity.context, TxtImgNewActivity.class,bundle);
                aboutActivity.clickInfo.setLabel("\u7248\u672c\u8bf4\u660e");
                EventTracker.getInstance().onEvent(aboutActivity.context, aboutActivity.label, "btn_click", JSONArray.toJSONString(aboutActivity.clickInfo));
                break;
            case R.id.gywm_ll:// 关于我们
                bundle.putString("catID", "46");
                bundle.putString("title", "\u5173\u4e8e\u6211\u4eec");
                bundle.putString("mLabel", aboutActivity.label);
                TranTool.toAct(aboutActivity.context, TxtImgNewActivity.class,bundle);
                aboutActivity.clickInfo.setLabel("\u5173\u4e8e\u6211\u4eec");
                EventTracker.getInstance().onEvent(aboutActivity.context, aboutActivity.label, "btn_click", JSONArray.toJSONString(aboutActivity.clickInfo));
                break;
            case R.id.fk_ll:// 反馈
                // Feedback opens a web page through AppNavigator instead of TxtImgNewActivity, so
                // the bundle stays empty for this row.
                AppNavigator.openWebPage(aboutActivity.context,
                        "http://mob.portal.example/index.php?m=formguide&c=index&a=show&formid=16&siteid=1&pc_hash=YOUR_PC_HASH",
                        "\u53cd\u9988", "");
                aboutActivity.clickInfo.setLabel("\u7528\u6237\u53cd\u9988");
                EventTracker.getInstance().onEvent(aboutActivity.context, aboutActivity.label, "btn_click", JSONArray.toJSONString(aboutActivity.clickInfo));
                break;
            case R.id.flsm_ll:// 法律声明
                bundle.putString("catID", "42");
                bundle.putString("title", "\u6cd5\u5f8b\u58f0\u660e");
                bundle.putString("mLabel", aboutActivity.label);
                TranTool.toAct(aboutActivity.context, TxtImgNewActivity.class,bundle);
                aboutActivity.clickInfo.setLabel("\u6cd5\u5f8b\u58f0\u660e");
                EventTracker.getInstance().onEvent(aboutActivity.context, aboutActivity.label, "btn_click", JSONArray.toJSONString(aboutActivity.clickInfo));
                break;
        }

    }
}
