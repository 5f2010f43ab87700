// Stand-in for EaseUI's chat screen (com.hyphenate.easeui.ui.EaseChatFragment): lists the messages
// of one conversation and sends typed text. Arguments: EaseConstant.EXTRA_USER_ID (user or group
// id), EaseConstant.EXTRA_CHAT_TYPE (CHATTYPE_SINGLE, anything else is a group chat).
// Subclasses override setUpView() to call setChatFragmentHelper(...) before super.setUpView(), and
// registerExtendMenuItem() to add buttons with addExtendMenuItem(name, itemId).
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

public class EaseChatFragment extends Fragment {

    public interface EaseChatFragmentHelper {
        /** Called before each message this screen sends. */
        void onSetMessageAttributes(EMMessage message);

        /** A tap on a message row; return true when handled. */
        boolean onMessageBubbleClick(EMMessage message);

        /** A tap on a button added with addExtendMenuItem; return true when handled. */
        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    protected Bundle fragmentArgs;
    protected int chatType;
    protected String toChatUsername;
    protected EMConversation conversation;
    protected ListView listView;
    protected EditText editText;
    protected Button sendButton;
    protected LinearLayout extendMenu;
    private EaseChatFragmentHelper chatFragmentHelper;
    private EaseCustomChatRowProvider chatRowProvider;
    private final List<EMMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            for (EMMessage m : list) {
                if (conversation != null && TextUtils.equals(m.conversationId(), toChatUsername)) {
                    conversation.markAllMessagesAsRead();
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refresh();
                            }
                        });
                    }
                    return;
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> list) {
        }

        @Override
        public void onMessageRead(List<EMMessage> list) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> list) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> list) {
        }
    };

    public void setChatFragmentHelper(EaseChatFragmentHelper helper) {
        chatFragmentHelper = helper;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The screen is built in code here, as a list, a hidden extend-menu row and an input row
        // with a send button; EaseUI's fragment inflates its chat layout from XML and uses its own
        // input menu widget.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(getContext());
        listView.setDivider(null);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        extendMenu = new LinearLayout(getContext());
        extendMenu.setVisibility(View.GONE);
        root.addView(extendMenu);
        LinearLayout inputRow = new LinearLayout(getContext());
        editText = new EditText(getContext());
        inputRow.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(getContext());
        sendButton.setText("发送");
        inputRow.addView(sendButton);
        root.addView(inputRow);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentArgs = getArguments() != null ? getArguments() : new Bundle();
        chatType = fragmentArgs.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        toChatUsername = fragmentArgs.getString(EaseConstant.EXTRA_USER_ID);
        setUpView();
        // The base registerExtendMenuItem is empty in this stub, so the extend menu stays hidden
        // until a subclass adds buttons; EaseUI's fragment registers its default items (camera,
        // album, location) there.
        registerExtendMenuItem();
    }

    /** Opens the conversation and fills the list; subclasses set the helper first. */
    protected void setUpView() {
        if (chatFragmentHelper != null) {
            chatRowProvider = chatFragmentHelper.onSetCustomChatRowProvider();
        }
        if (toChatUsername != null) {
            conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                    EaseCommonUtils.getConversationType(chatType == EaseConstant.CHATTYPE_SINGLE
                            ? EaseConstant.CHATTYPE_SINGLE : EaseConstant.CHATTYPE_GROUP), true);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (chatFragmentHelper != null) {
                    // The helper's boolean result is ignored and a tap has no default handling in
                    // this stub, unlike EaseUI, which uses that result to decide whether its own
                    // bubble handling runs.
                    chatFragmentHelper.onMessageBubbleClick(messages.get(position));
                }
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString();
                if (!TextUtils.isEmpty(text.trim())) {
                    editText.setText("");
                    sendTextMessage(text);
                }
            }
        });
        refresh();
    }

    /** Override to add buttons with addExtendMenuItem. */
    protected void registerExtendMenuItem() {
    }

    protected void addExtendMenuItem(String name, final int itemId) {
        Button item = new Button(getContext());
        item.setText(name);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatFragmentHelper != null) {
                    // The result is ignored and there are no built-in items here; EaseUI's
                    // fragment returns early when the helper returns true and otherwise handles
                    // its default items itself.
                    chatFragmentHelper.onExtendMenuItemClick(itemId, v);
                }
            }
        });
        extendMenu.addView(item);
        extendMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
        refresh();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendMessage(EMMessage message) {
        if (message == null || conversation == null) {
            return;
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        // Every type other than single becomes GroupChat in this stub, so a chat room is sent as a
        // group message; EaseUI's fragment sets ChatType.ChatRoom for chat rooms.
        if (chatType != EaseConstant.CHATTYPE_SINGLE) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        refresh();
    }

    /** Reloads the conversation's messages and shows the last one. */
    protected void refresh() {
        messages.clear();
        if (conversation != null) {
            messages.addAll(conversation.getAllMessages());
        }
        adapter.notifyDataSetChanged();
        if (listView != null && !messages.isEmpty()) {
            listView.setSelection(messages.size() - 1);
        }
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 1 + (chatRowProvider == null ? 0 : chatRowProvider.getCustomChatRowTypeCount());
        }

        @Override
        public int getItemViewType(int position) {
            return chatRowProvider == null ? 0 : chatRowProvider.getCustomChatRowType(messages.get(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = messages.get(position);
            EaseChatRow row = (EaseChatRow) convertView;
            if (row == null) {
                row = getItemViewType(position) == 0 ? new TextRow(getContext(), message, position, this)
                        : chatRowProvider.getCustomChatRow(message, position, this);
            }
            row.setUpView(message, position);
            return row;
        }
    }

    /** Plain text row: the text, right-aligned for sent and left-aligned for received messages. */
    private static class TextRow extends EaseChatRow {
        private TextView textView;

        TextRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
            super(context, message, position, adapter);
        }

        @Override
        protected void onInflateView() {
            textView = new TextView(context);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(pad, pad, pad, pad);
            addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected void onFindViewById() {
        }

        @Override
        protected void onSetUpView() {
            textView.setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
            textView.setText(EaseCommonUtils.getMessageDigest(message, context));
        }

        @Override
        protected void onViewUpdate(EMMessage msg) {
            onSetUpView();
        }
    }
}
