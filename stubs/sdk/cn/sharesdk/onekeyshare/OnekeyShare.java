// Stand-in for ShareSDK's share UI (cn.sharesdk.onekeyshare.OnekeyShare): a plain stand-in. The
// content is accepted and sent nowhere; show() reports, on the main looper, a completed share to
// the callback, or an error when the platform is unknown (ShareSDK.initSDK not called).
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private String platform;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void disableSSOWhenAuthorize() {
    }

    public void setUrlType() {
    }

    public void setTitle(String title) {
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
    }

    public void setImagePath(String imagePath) {
    }

    public void setUrl(String url) {
    }

    public void setComment(String comment) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        final Platform target = platform == null ? null : ShareSDK.getPlatform(platform);
        final PlatformActionListener listener = callback;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    listener.onError(null, Platform.SHARE, new IllegalArgumentException("unknown platform " + platform));
                } else {
                    listener.onComplete(target, Platform.SHARE, new HashMap<String, Object>());
                }
            }
        });
    }
}
