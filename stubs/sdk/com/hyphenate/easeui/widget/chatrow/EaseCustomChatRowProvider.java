// Stand-in for EaseUI (com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider): lets the
// app show its own rows for some messages in EaseChatFragment.
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

public interface EaseCustomChatRowProvider {
    /** Number of custom row types; types are numbered 1..count. */
    int getCustomChatRowTypeCount();

    /** The custom row type (1..count) for message, or 0 to show it as a plain text row. */
    int getCustomChatRowType(EMMessage message);

    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
