// Stand-in for the Getui push SDK (com.igexin.sdk.message.SetTagCmdMessage): result (action 10009)
// of setting tags. The app sets no tags, so the stand-in never sends one.
package com.igexin.sdk.message;

public class SetTagCmdMessage extends GTCmdMessage {
    private final String sn;
    private final String code;

    public SetTagCmdMessage(String appid, String pkgName, String clientId, String sn, String code) {
        super(appid, pkgName, clientId, 10009);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
