/*
 * Forwards share SDK callbacks to ShareHelper.messageHandler as code 2 for cancel, 1 for
 * completion and 0 for error, so the resulting toasts run on the handler's thread instead of the
 * callback's.
 */
package com.jalrirex.session.user;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/** 分享监听 */
final class ShareListener implements PlatformActionListener {
    @Override
    public void onCancel(Platform platform, int action) {
        ShareHelper.messageHandler.sendEmptyMessage(2);
    }

    @Override
    public void onComplete(Platform platform, int action,
                           HashMap<String, Object> res) {
        ShareHelper.messageHandler.sendEmptyMessage(1);

    }

    @Override
    public void onError(Platform platform, int action, Throwable error) {
        ShareHelper.messageHandler.sendEmptyMessage(0);
    }
}
