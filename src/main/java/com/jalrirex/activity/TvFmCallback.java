/*
 * Stores the channel list from a successful request in the shared static SecretKeys.currentTvFm,
 * but only when it is non-null and its isNotNull reports content. An empty result keeps the
 * previous value, and errors are ignored without any message.
 */
package com.jalrirex.activity;

import com.jalrirex.config.SecretKeys;
import com.jalrirex.model.TvFmStruct;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

/**
 * 频道列表：有频道时存入 SecretKeys.currentTvFm，频道弹窗从那里读
 */
class TvFmCallback implements NetCallBack {
    final NXShakeActivity activity;
    TvFmCallback( NXShakeActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onError(Object... params) {
    }

    @Override
    public void onSuccess(Object... params) {
        if (ObjTool.isNotNull(params)) {
            TvFmStruct tvFm = (TvFmStruct) params[0];
            if (ObjTool.isNotNull(tvFm) && tvFm.isNotNull()) {
                SecretKeys.currentTvFm = tvFm;
            }
        }
    }
}
