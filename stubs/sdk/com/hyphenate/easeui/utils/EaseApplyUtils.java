// Stand-in for the app maker's EaseUI addition com.hyphenate.easeui.utils.EaseApplyUtils: whether
// a prescription apply has been dealt with.
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

public class EaseApplyUtils {
    /** True when a message of the logged-in user's chats carries this applyId with status 1. */
    public static boolean isDeal(String applyId) {
        for (EMConversation c : EMClient.getInstance().chatManager().getAllConversations().values()) {
            for (EMMessage m : c.getAllMessages()) {
                if (m.getIntAttribute("status", 0) == 1
                        && String.valueOf(m.getIntAttribute("applyId", Integer.MIN_VALUE)).equals(applyId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
