// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMClient): the IM client kept in process.
// There is no IM server: login accepts any non-empty user name and password, conversations and
// messages live in memory (per logged-in user, see EMChatManager).
// Test hook (the IM server's part): EMClient.getInstance().chatManager().deliverIncoming(message)
// delivers a message to this client, e.g.
//   EMMessage m = EMMessage.createTxtSendMessage("text", "<my EM user or the group id>");
//   m.setFrom("<doctor EM user>"); m.setChatType(EMMessage.ChatType.GroupChat); // group only
//   m.setAttribute("status", 1); ...
//   EMClient.getInstance().chatManager().deliverIncoming(m);
package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.ArrayList;
import java.util.List;

public class EMClient {
    // error codes reported to EMCallBack.onError
    public static final int INVALID_USER_NAME = 101;
    public static final int INVALID_PASSWORD = 102;
    public static final int USER_ALREADY_LOGIN = 200;

    private static final EMClient instance = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new ArrayList<>();
    private String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    /** Nothing to connect to: the stand-in's state lives in this process. */
    public void init(Context context, EMOptions options) {
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void login(String username, String password, EMCallBack callback) {
        int code = 0;
        String error = null;
        synchronized (this) {
            if (currentUser != null) {
                code = USER_ALREADY_LOGIN;
                error = "User is already login";
            } else if (TextUtils.isEmpty(username)) {
                code = INVALID_USER_NAME;
                error = "Invalid user name";
            } else if (TextUtils.isEmpty(password)) {
                code = INVALID_PASSWORD;
                error = "Invalid password";
            } else {
                currentUser = username;
            }
        }
        if (code != 0) {
            callback.onError(code, error);
            return;
        }
        for (EMConnectionListener l : new ArrayList<>(connectionListeners)) {
            l.onConnected();
        }
        callback.onSuccess();
    }

    public void logout(boolean unbindToken) {
        synchronized (this) {
            currentUser = null;
        }
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        callback.onSuccess();
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }
}
