// Stand-in for ShareSDK's share UI (cn.sharesdk.onekeyshare.OnekeyShare): a plain stand-in. show()
// hands the content to the platform (kept as OnekeyShare.last, what the platform received) and
// reports, on the main looper, a completed share to the callback; a cancelled one when the system
// property gs.sharesdk.share is "cancel"; an error when the platform is unknown (no initSDK).
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    public static final String SHARE_PROPERTY = "gs.sharesdk.share";
    /** The share last handed to a platform. */
    public static OnekeyShare last;

    private String platform;
    private String title, text, imagePath, url;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void disableSSOWhenAuthorize() {
    }

    public void setUrlType() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setUrl(String url) {
        this.url = url;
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
        if (target != null) {
            last = this;
        }
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    listener.onError(null, Platform.SHARE, new IllegalArgumentException("unknown platform " + platform));
                } else if ("cancel".equals(System.getProperty(SHARE_PROPERTY))) {
                    listener.onCancel(target, Platform.SHARE);
                } else {
                    listener.onComplete(target, Platform.SHARE, new HashMap<String, Object>());
                }
            }
        });
    }

    public String getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getUrl() {
        return url;
    }
}
