// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMOptions): client options. The stand-in
// keeps the login for the life of the process, so auto-login needs no setting.
package com.hyphenate.chat;

public class EMOptions {
    public void setAutoLogin(boolean autoLogin) {
    }
}
