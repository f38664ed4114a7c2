// Stand-in for the WeChat SDK app-extend object (cn.sharesdk.wechat.utils.WXAppExtendObject): the
// extra info an app message carries.
package cn.sharesdk.wechat.utils;

/**
 * 应用消息附带信息
 */
public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;

    public WXAppExtendObject() {
    }
}
