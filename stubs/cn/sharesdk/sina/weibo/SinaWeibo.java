// Stand-in for ShareSDK's Sina Weibo platform (cn.sharesdk.sina.weibo.SinaWeibo): its name.
package cn.sharesdk.sina.weibo;

/**
 * 新浪微博平台
 */
public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
