// Stand-in for ShareSDK (cn.sharesdk.framework.PlatformDb): the account a platform is authorised
// for, kept in the app's SharedPreferences as the real one is, so it outlives the process.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 平台授权信息
 */
public class PlatformDb {
    private final SharedPreferences prefs;

    PlatformDb(Context context, String platformName) {
        prefs = context.getSharedPreferences("cn_sharesdk_weibodb_" + platformName, Context.MODE_PRIVATE);
    }

    public String getUserId() {
        return prefs.getString("userID", null);
    }

    String getToken() {
        return prefs.getString("token", null);
    }

    void save(String userId, String userName, String token) {
        prefs.edit().putString("userID", userId).putString("nickname", userName).putString("token", token).commit();
    }

    void removeAccount() {
        prefs.edit().clear().commit();
    }
}
