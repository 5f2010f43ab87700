// Stand-in for EaseUI (com.hyphenate.easeui.EaseConstant): arguments of EaseChatFragment.
package com.hyphenate.easeui;

public interface EaseConstant {
    String EXTRA_USER_ID = "userId";
    String EXTRA_CHAT_TYPE = "chatType";
    int CHATTYPE_SINGLE = 1;
    int CHATTYPE_GROUP = 2;
}
