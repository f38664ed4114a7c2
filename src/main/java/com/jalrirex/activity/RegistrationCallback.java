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
        // On error the message text becomes signMessage, so a later share sends that text.
        // onRegistrationLoaded runs on this path too.
        activity.signMessage = ""+ params[0];
        activity.onRegistrationLoaded();
    }

    @Override
    public void onSuccess(Object... params) {
        // A null result changes nothing, and onRegistrationLoaded is not called.
        boolean isNotNull = ObjTool.isNotNull(params[0]);
        if(isNotNull){
            activity.registrationInfo = (RegistrationInfo) params[0];
            activity.signMessage = activity.registrationInfo.message;
            activity.showRegistrationInfo();
            activity.onRegistrationLoaded();
        }
    }
}
