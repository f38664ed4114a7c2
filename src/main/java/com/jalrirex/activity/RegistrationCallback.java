package com.jalrirex.activity;

import com.jalrirex.model.RegistrationInfo;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

class RegistrationCallback implements NetCallBack {
    private final NXUserCenterActivity activity;
    RegistrationCallback( NXUserCenterActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... params) {
        // On error the message text becomes shareHtml, so a later share sends that text.
        // The share popup opens on this path too.
        activity.shareHtml = ""+ params[0];
        activity.showSharePopup();
    }

    @Override
    public void onSuccess(Object... params) {
        // A null result changes nothing, and no popup opens.
        boolean isNotNull = ObjTool.isNotNull(params[0]);
        if(isNotNull){
            activity.registrationInfo = (RegistrationInfo) params[0];
            activity.shareHtml = activity.registrationInfo.message;
            activity.showRegistrationInfo();
            activity.showSharePopup();
        }
    }
}
