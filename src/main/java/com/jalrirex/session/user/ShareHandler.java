/*
 * Turns share result codes into toasts shown with the context last stored by ShareHelper: 0
 * reports failure, 1 success and 2 cancellation, and other codes are ignored.
 */
package com.jalrirex.session.user;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 分享后的回调
 */
final class ShareHandler extends Handler{
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what){
            case 0:
                Toast.makeText(ShareHelper.context,"分享失败",Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(ShareHelper.context,"分享成功",Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(ShareHelper.context,"取消分享",Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
