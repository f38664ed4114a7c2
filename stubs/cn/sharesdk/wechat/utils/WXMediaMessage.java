// Stand-in for the WeChat SDK message that ShareSDK hands on (cn.sharesdk.wechat.utils.WXMediaMessage).
package cn.sharesdk.wechat.utils;

import android.os.Bundle;

/**
 * 微信消息
 */
public class WXMediaMessage {
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    /**
     * 从微信传来的Intent数据读出消息
     */
    static WXMediaMessage fromBundle(Bundle bundle) {
        WXMediaMessage msg = new WXMediaMessage();
        // Only the app-extend extInfo is read here; the WeChat SDK's message also carries title,
        // description and thumbnail.
        if (bundle != null && bundle.containsKey("_wxappextendobject_extInfo")) {
            WXAppExtendObject obj = new WXAppExtendObject();
            obj.extInfo = bundle.getString("_wxappextendobject_extInfo");
            msg.mediaObject = obj;
        }
        return msg;
    }

    public interface IMediaObject {
    }
}
