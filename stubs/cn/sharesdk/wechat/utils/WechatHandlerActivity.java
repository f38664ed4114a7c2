// Stand-in for ShareSDK's WeChat callback screen (cn.sharesdk.wechat.utils.WechatHandlerActivity).
// WeChat starts the app's wxapi.WXEntryActivity with the WeChat SDK's extras: "_wxapi_command_type"
// 3 (get message from WeChat) or 4 (show message from WeChat), and the message's fields such as
// "_wxappextendobject_extInfo". This screen reads them, hands the message on, and closes.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 微信回调页
 */
public class WechatHandlerActivity extends Activity {
    private static final int COMMAND_GETMESSAGE_FROM_WX = 3;
    private static final int COMMAND_SHOWMESSAGE_FROM_WX = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
        finish();
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        int command = intent.getIntExtra("_wxapi_command_type", 0);
        WXMediaMessage msg = WXMediaMessage.fromBundle(intent.getExtras());
        if (command == COMMAND_GETMESSAGE_FROM_WX) {
            onGetMessageFromWXReq(msg);
        } else if (command == COMMAND_SHOWMESSAGE_FROM_WX) {
            onShowMessageFromWXReq(msg);
        }
    }

    /**
     * 微信向应用请求消息
     */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /**
     * 微信请求应用显示消息
     */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
