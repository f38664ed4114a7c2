// Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface). There is no push service here:
// no message ever arrives, so the calls the app makes have nothing to do.
package cn.jpush.android.api;

import android.content.Context;

/**
 * 推送接口
 */
public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setLatestNotificationNumber(Context context, int maxNum) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
