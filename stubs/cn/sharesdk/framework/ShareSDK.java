// Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK): the entry point, one Platform per name.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享SDK入口
 */
public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<String, Platform>();

    /**
     * Does nothing here, whereas ShareSDK's initSDK initialises the SDK for the app.
     */
    public static void initSDK(Context context) {
    }

    public static void stopSDK(Context context) {
        synchronized (platforms) {
            platforms.clear();
        }
    }

    public static Platform getPlatform(Context context, String name) {
        if (name == null) {
            return null;
        }
        synchronized (platforms) {
            Platform platform = platforms.get(name);
            if (platform == null) {
                platform = new Platform(context.getApplicationContext(), name);
                platforms.put(name, platform);
            }
            return platform;
        }
    }
}
