/*
 * Receives the result of the room-password check started by ShakeVerifyPopupListener. A result of
 * 1 confirms the password and, for rooms with fc_ispay above zero, shows the cost prompt with that
 * coin count. Any other result shows a retry message and reopens the password editor.
 */
package com.jalrirex.activity;

import android.text.Html;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;

/** 验证结果执行函数 */
class VerifyResultCallback implements NetCallBack {
    private final ShakeVerifyPopupListener listener;

    VerifyResultCallback(ShakeVerifyPopupListener activity) {
        this.listener = activity;
    }

    @Override
    public void onError(Object... params) {
        AppTool.tlMsg(listener.activity.context, ""+ params[0]);
    }

    @Override
    public void onSuccess(Object... params) {
        int res = (Integer) params[0];//1:成功
        if (res == 1 ){
            AppTool.tsMsg(listener.activity.context, "验证成功！");
            // A free room (fc_ispay of 0 or less) gets only the success message and no further
            // popup here.
            if(listener.activity.roomInfo.fc_ispay>0){
                listener.activity.showTwoButtonAltPopup(Html.fromHtml("摇奖提示"),Html.fromHtml("每次摇奖将消耗<font color=\"#e22d1e\">"+listener.activity.roomInfo.fc_ispay+"</font>个金币"), "继续摇奖", "取消摇奖");
            }
        }else {
            AppTool.tsMsg(listener.activity.context, "验证出错,请重新输入！");
            listener.activity.showEditorPopup(Html.fromHtml("请输入"), "确定", "取消");
        }
    }
}
