/*
 * Routes clicks on UserInfoActivity's rows by view id: back finishes, and the nickname, phone,
 * avatar and password rows open a screen or popup. Those four rows also send a btn_click event
 * through EventTracker after writing a label into the shared onClickInfo, serialized with
 * fastjson. The rl_xlwb and rl_txwb rows only call bindSinaWeibo and onLoginChanged, without an
 * event.
 */
package com.jalrirex.activity;

import android.text.Html;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.EventTracker;
import com.lorlefen.app.R;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.TranTool;

class UserInfoClickListener implements View.OnClickListener {

    final UserInfoActivity activity;

    UserInfoClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.headLeft: // 返回
                activity.finishActivity();
                break;
            case R.id.user_name_ll: // 用户昵称设置
                TranTool.toAct(activity.context,UserModifyNickNameActivity.class);
                // onClickInfo is reused across clicks, so its label is set just before each
                // serialization.
                activity.onClickInfo.setLabel("修改昵称");
                EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click",JSONArray.toJSONString(activity.onClickInfo));
                break;
            case R.id.phone_num_ll: // 绑定手机号
                activity.onClickInfo.setLabel("认证手机号");
                EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click",JSONArray.toJSONString(activity.onClickInfo));
                // Only a mobile_checked value of exactly "1" counts as verified; anything else,
                // null included, opens the verification screen.
                if ("1".equals(activity.userInfo.mobile_checked)) {
                    // A verified number opens a popup showing the current number, with change and
                    // cancel buttons.
                    activity.showExitPopup(Html.fromHtml("手机号已认证"),
                            Html.fromHtml("认证手机号为：" + activity.userInfo.mobile),
                            "修改手机号","取消");
                } else {
                    TranTool.toAct(activity.context,AuthenticationPhoneActivity.class);
                }
                break;
            case R.id.xgtx_ll: // 修改头像点击
                // Without an SD card only a toast is shown, and no avatar popup or event follows.
                if (FileTool.isSDExist()) {
                    activity.showSelectPicPopup();
                    activity.onClickInfo.setLabel("修改头像");
                    EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click",JSONArray.toJSONString(activity.onClickInfo));
                } else {
                    AppTool.tsMsg(activity.context, "请插入SD卡后再进行操作");
                }
                break;
            case R.id.xgmm_ll: // 修改密码
                TranTool.toAct(activity.context,NXUserModifyPwdActivity.class);
                activity.onClickInfo.setLabel("登录密码");
                EventTracker.getInstance().onEvent(activity.context, activity.label, "btn_click",JSONArray.toJSONString(activity.onClickInfo));
                break;
            case R.id.rl_xlwb: // 绑定新浪微博
                activity.bindSinaWeibo();
                break;
            case R.id.rl_txwb:
                activity.onLoginChanged();
                break;
            default:
                break;
        }

    }

}
