// Stand-in for the Hyphenate IM SDK (com.hyphenate.chat.EMChatManager): conversations of each
// user kept in process. sendMessage stores the message in its conversation; deliverIncoming is
// the IM server's part (for the start class and tests): it stores a message that arrives for the
// logged-in user and tells the registered EMMessageListeners.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    /** user -> (conversation id -> conversation) */
    private final Map<String, Map<String, EMConversation>> store = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    private Map<String, EMConversation> conversationsOf(String user) {
        String key = user == null ? "" : user;
        Map<String, EMConversation> map = store.get(key);
        if (map == null) {
            map = new LinkedHashMap<>();
            store.put(key, map);
        }
        return map;
    }

    private static EMConversation.EMConversationType typeOf(EMMessage.ChatType chatType) {
        switch (chatType) {
            case GroupChat:
                return EMConversation.EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }

    private synchronized EMConversation conversation(String user, String id, EMConversation.EMConversationType type) {
        Map<String, EMConversation> map = conversationsOf(user);
        EMConversation c = map.get(id);
        if (c == null) {
            c = new EMConversation(id, type);
            map.put(id, c);
        }
        return c;
    }

    /** The logged-in user's conversation with id; null if absent and createIfNotExists is false. */
    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation c = conversationsOf(client.getCurrentUser()).get(id);
        if (c == null && createIfNotExists && id != null) {
            c = conversation(client.getCurrentUser(), id, type);
        }
        return c;
    }

    /** A copy of the logged-in user's conversations by id. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversationsOf(client.getCurrentUser()));
    }

    public synchronized void deleteConversation(String id, boolean deleteMessages) {
        conversationsOf(client.getCurrentUser()).remove(id);
    }

    /** Conversations are kept in memory, so there is nothing to load. */
    public void loadAllConversations() {
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public void sendMessage(EMMessage message) {
        message.setDirection(EMMessage.Direct.SEND);
        conversation(client.getCurrentUser(), message.conversationId(), typeOf(message.getChatType())).add(message);
    }

    /**
     * The IM server delivering message: it becomes a received, unread message. A single-chat
     * message goes to its recipient (getTo), a group message to the logged-in user; only a
     * message for the logged-in user is announced to the listeners, others wait in the
     * recipient's conversations until that user logs in.
     */
    public void deliverIncoming(EMMessage message) {
        message.setDirection(EMMessage.Direct.RECEIVE);
        message.setUnread(true);
        String current = client.getCurrentUser();
        String user = message.getChatType() == EMMessage.ChatType.Chat ? message.getTo() : current;
        conversation(user, message.conversationId(), typeOf(message.getChatType())).add(message);
        if (user != null && user.equals(current)) {
            List<EMMessage> messages = new ArrayList<>();
            messages.add(message);
            for (EMMessageListener l : listeners) {
                l.onMessageReceived(messages);
            }
        }
    }
}
