/*
 * Handles taps on the registration screen. Back closes the activity, and the code button requests
 * a verification code through PhoneStateTask. The protocol link opens the registration agreement
 * in TxtImgNewActivity, and submit hands off to submitForm. RegCodeCallback handles the code
 * request's reply and reaches the activity through this listener.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;

import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.PhoneStateTask;
import com.lorlefen.app.R;
import com.ocean.util.AppTool;
import com.ocean.util.TranTool;

class RegClickListener implements View.OnClickListener {

    final RegActivity activity;

    RegClickListener(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headLeft:
                activity.finishActivity();
                break;
            case R.id.getIdentifyingCode:

                // Only the length of the trimmed input is checked, so any 11-character entry
                // passes. The task then receives the text as typed, without the trim.
                if (activity.mobileEdit.getText().toString().trim()
                        .length() == 11) {
                    activity.showProgress("数据提交中....");
                    // The progress view shown here is hidden by RegCodeCallback on both of its
                    // paths.
                    PhoneStateTask task = new PhoneStateTask(
                            new RegCodeCallback(RegClickListener.this)
                    );
                    // The arguments are the number, the literal "reg" and the current op auth from
                    // UserSession.
                    task.execute(activity.mobileEdit.getText().toString(),
                            "reg", UserSession.getOpAuth());
                } else {
                    AppTool.tlMsg(activity.context, "请输入正确的手机号");
                }

                break;
            case R.id.reg_protocol_tv:
                // The agreement screen gets catID, title and the current label as Bundle strings.
                Bundle b = new Bundle();
                b.putString("catID", "47");
                b.putString("title", "注册协议");
                b.putString("mLabel", activity.label);
                TranTool.toAct(activity.context, TxtImgNewActivity.class, b);

                break;
            case R.id.reg_submit_tv:
                // 提交数据
                activity.submitForm();
                break;
        }
    }
}
