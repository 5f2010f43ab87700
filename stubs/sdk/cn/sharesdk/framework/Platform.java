// Stand-in for ShareSDK (cn.sharesdk.framework.Platform): a share / sign-in platform. Sign-in is a
// plain stand-in: showUser() signs in the platform user that the system property
// gs.sharesdk.user names ("id,name,iconUrl", e.g. -Dgs.sharesdk.user=wx_001,张三,http://x/a.png)
// and reports onComplete; without the property it reports onCancel. Results reach the listener on
// the main looper.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

public class Platform {
    public static final String USER_PROPERTY = "gs.sharesdk.user";
    public static final int ACTION_USER_INFOR = 8;
    public static final int SHARE = 9;

    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
        this.db = new PlatformDb(name);
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Whether to sign in through the platform's app; the stand-in has no app to use. */
    public void SSOSetting(boolean disabled) {
    }

    /** Signs in (if needed) and reports the platform user. */
    public void showUser(String account) {
        signIn(ACTION_USER_INFOR);
    }

    private void signIn(final int action) {
        String value = System.getProperty(USER_PROPERTY);
        final String[] user = value == null ? null : value.split(",", 3);
        final HashMap<String, Object> res = new HashMap<>();
        if (user != null && user.length == 3) {
            db.signIn(user[0].trim(), user[1].trim(), user[2].trim(), UUID.randomUUID().toString(), 7200);
            res.put("id", db.getUserId());
            res.put("nickname", db.getUserName());
            res.put("icon", db.getUserIcon());
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (res.isEmpty()) {
                    listener.onCancel(Platform.this, action);
                } else {
                    listener.onComplete(Platform.this, action, res);
                }
            }
        });
    }

}
