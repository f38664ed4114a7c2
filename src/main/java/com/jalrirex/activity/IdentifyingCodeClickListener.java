/*
 * One click handler serves two NXFindPwdActivity buttons, told apart by view id. Submit calls
 * activity.submit(), and get-code starts a UserStateTask whose result goes to
 * IdentifyingCodeCallBack.
 */
package com.jalrirex.activity;

import android.view.View;

import com.jalrirex.task.UserStateTask;
import com.lorlefen.app.R;
import com.ocean.util.StringTool;

/**
 * Button Listener
 */
class IdentifyingCodeClickListener implements View.OnClickListener {
    final NXFindPwdActivity activity;

    IdentifyingCodeClickListener(NXFindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_tv:
                activity.submit();
                break;
            case R.id.getIdentifyingCode:
                // verifyType is set to "mobile" only when the trimmed number validates; otherwise
                // the earlier value is kept. The untrimmed text is sent either way.
                if (StringTool.validateMoblie(activity.mobileEdit
                        .getText().toString().trim())) {
                    activity.verifyType = "mobile";
                }
                activity.showProgress("数据提交中....");
                new UserStateTask(new IdentifyingCodeCallBack(this))
                        .execute(activity.mobileEdit.getText().toString(),
                                activity.verifyType, "change");
                break;
        }
    }
}
