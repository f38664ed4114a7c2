// Stand-in for ShareSDK (cn.sharesdk.framework.Platform): one sign-in/sharing platform. There is no
// platform server or client app: authorize() answers as a user who agreed. The account id is made
// from the app and the platform name (the same user each time on this install), the token from the
// id and the moment of authorisation; the result reaches the listener on the main looper.
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * 第三方平台
 */
public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    private final Context context;
    private final String name;
    private final PlatformDb db;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;

    Platform(Context context, String name) {
        this.context = context;
        this.name = name;
        this.db = new PlatformDb(context, name);
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * 已授权且未移除
     */
    public boolean isValid() {
        return db.getUserId() != null && db.getToken() != null;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        // Unlike ShareSDK, where the id comes from the platform account, here it is computed: the
        // masked hash (0 to 2147483647) plus 1000000000 always has ten digits, so the last four
        // always exist for the name.
        String userId = String.valueOf(((context.getPackageName() + ":" + name).hashCode() & 0x7fffffffL) + 1000000000L);
        String userName = name + "用户" + userId.substring(userId.length() - 4);
        String token = Long.toHexString((userId + "@" + System.currentTimeMillis()).hashCode() & 0xffffffffL)
                + Long.toHexString(System.nanoTime());
        db.save(userId, userName, token);
        final HashMap<String, Object> res = new HashMap<String, Object>();
        res.put("id", userId);
        res.put("name", userName);
        res.put("token", token);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(Platform.this, ACTION_AUTHORIZING, res);
                }
            }
        });
    }

    public void removeAccount() {
        db.removeAccount();
    }
}
