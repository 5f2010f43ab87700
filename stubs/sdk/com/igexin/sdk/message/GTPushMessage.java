// Stand-in for the Getui push SDK (com.igexin.sdk.message.GTPushMessage): fields common to what
// the push service hands to the app's GTIntentService.
package com.igexin.sdk.message;

public class GTPushMessage {
    private final String appid;
    private final String pkgName;
    private final String clientId;

    public GTPushMessage(String appid, String pkgName, String clientId) {
        this.appid = appid;
        this.pkgName = pkgName;
        this.clientId = clientId;
    }

    public String getAppid() {
        return appid;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getClientId() {
        return clientId;
    }
}
