// Stand-in for EaseUI (com.hyphenate.easeui.utils.EaseCommonUtils): message digest and
// conversation type helpers.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseCommonUtils {
    /** The text shown for a message in lists and notifications. */
    public static String getMessageDigest(EMMessage message, Context context) {
        if (message != null && message.getBody() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) message.getBody()).getMessage();
        }
        return "";
    }

    /** 1 single chat, 2 group chat, 3 chat room. */
    public static EMConversation.EMConversationType getConversationType(int chatType) {
        if (chatType == 1) {
            return EMConversation.EMConversationType.Chat;
        }
        return chatType == 3 ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.GroupChat;
    }
}
