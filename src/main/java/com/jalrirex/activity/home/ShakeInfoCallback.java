/*
 * Stores the returned TvFmStruct in the static SecretKeys.currentTvFm only when it is non-null and
 * passes its own isNotNull check; any other reply, and every error, leaves the previous value in
 * place.
 */
package com.jalrirex.activity.home;

import com.jalrirex.config.SecretKeys;
import com.jalrirex.model.TvFmStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

class ShakeInfoCallback implements NetCallBack {
    final ShakeFragment fragment;
    ShakeInfoCallback(ShakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Object... result) {
    }

    @Override
    public void onSuccess(Object... result) {
        if (ObjTool.isNotNull(result)) {
            TvFmStruct tvFm = (TvFmStruct) result[0];
            if (ObjTool.isNotNull(tvFm) && tvFm.isNotNull()) {
                SecretKeys.currentTvFm = tvFm;
            }
        }
    }
}
