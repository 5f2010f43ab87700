/*
 * Sets up the Hyphenate chat client and its EaseUI layer with automatic login and debug mode off.
 * It then registers a message listener and an empty connection listener. For each incoming batch,
 * the listener looks only at the first message. It marks certain application messages read without
 * notifying. Otherwise it shows a notification and raises the unread count when the user is not
 * chatting, or marks the conversation read when they are. It then posts a ReceiveMessage event on
 * the default EventBus.
 */
package com.misarix.gs.utils;

import android.content.Context;
import android.text.TextUtils;

import com.misarix.gs.HTApplication;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.manager.HTNotifyManager;
import com.misarix.gs.manager.MessageNumManager;
import com.misarix.gs.pojo.bean.ReceiveMessage;
import com.misarix.gs.pojo.bean.Constants;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.EaseConstant;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EmConfig {

    public static void init(Context context) {
        EMOptions options = new EMOptions();
        // 自动登录
        options.setAutoLogin(true);

        //初始化
        EMClient.getInstance().init(context, options);
        //关闭debug模式
        EMClient.getInstance().setDebugMode(false);
        //初始化
        EaseUI.getInstance().init(context, options);
        EMMessageListener msgListener = new EMMessageListener() {

            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                // Only the first message of the batch decides notification and read state,
                // although the unread count below grows by the whole batch size.
                EMMessage message = messages.get(0);
                String summary = EaseCommonUtils.getMessageDigest(message, context);

                try {
                    // Both values are read as int attributes. Any exception from these reads is
                    // caught below, and the message then goes on to the notification logic.
                    int status = message.getIntAttribute("status");
                    int ApplyId = message.getIntAttribute("applyId");
                    // For example, applyId 12 with status 0 marks the whole group conversation
                    // read and returns early, so no notification, count update or ReceiveMessage
                    // event follows.
                    if (ApplyId != 0 && status == 0) {
                        //带申请id且状态为0的消息直接标记为已读
                        EMClient.getInstance().chatManager().getConversation(message.getTo(),
                                EaseCommonUtils.getConversationType(EaseConstant.CHATTYPE_GROUP), true).markAllMessagesAsRead();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // With an empty team name, notification and read marking are both skipped, but the
                // ReceiveMessage event is still posted.
                if (!TextUtils.isEmpty(AccountManager.getInstance().getCurrentTeamSignInfo().getTeamName())) {
                    // The application's isChat flag chooses between notifying and marking the
                    // conversation read.
                    if (!HTApplication.getInstance().isChat) {
                        // A true notify status suppresses only the notification. The unread count
                        // is still updated.
                        if (!AccountManager.getInstance().getNotifyStatus()) {
                            try {
                                // Group notifications are keyed by the group id from getTo, and
                                // single chats by the sender from getFrom.
                                if (message.getChatType().equals(EMMessage.ChatType.GroupChat)) {
                                    //群聊消息到达通知栏
                                    HTNotifyManager.getInstance().showNotify(context, summary, EaseConstant.CHATTYPE_GROUP, message.getTo());
                                } else {
                                    //环信单聊天到达通知栏消息
                                    HTNotifyManager.getInstance().showNotify(context, summary, EaseConstant.CHATTYPE_SINGLE, message.getFrom());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        //消息到达提示
                        MessageNumManager.getInstance().messageUpdate(Constants.NEW_CONTACT_MESSAGE, messages.size());
                    } else {
                        // The same split applies when marking read: group conversations are found
                        // by getTo, single ones by getFrom.
                        if (message.getChatType().equals(EMMessage.ChatType.GroupChat)) {
                            //正在聊天时将群聊会话标记为已读
                            EMClient.getInstance().chatManager().getConversation(message.getTo(),
                                    EaseCommonUtils.getConversationType(EaseConstant.CHATTYPE_GROUP), true).markAllMessagesAsRead();
                        } else {
                            EMClient.getInstance().chatManager().getConversation(message.getFrom(),
                                    EaseCommonUtils.getConversationType(EaseConstant.CHATTYPE_SINGLE), true).markAllMessagesAsRead();
                        }
                    }
                }
                // Posted on every path except the early return above.
                EventBus.getDefault().post(new ReceiveMessage());
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                //收到透传消息
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
                //收到已读回执
            }

            @Override
            public void onMessageDelivered(List<EMMessage> messages) {
                //收到已送达回执
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
                //消息状态变动
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messageList) {

            }
        };

        //注册消息监听
        EMClient.getInstance().chatManager().addMessageListener(msgListener);

        // Connection changes reach this listener but do nothing.
        EMClient.getInstance().addConnectionListener(new EMConnectionListener() {
            @Override
            public void onDisconnected(int i) {

            }

            @Override
            public void onConnected() {

            }
        });

    }

    /**
     * 从context的toString结果中取出类名
     */
    private String getRunningActivityName(Context context) {
        // Takes the text between the last dot and the first '@' of context.toString(). For
        // "a.b.MainActivity@1f2e" the result is "MainActivity". If there is no '@', indexOf
        // returns -1 and substring throws.
        String contextString = context.toString();
        return contextString.substring(contextString.lastIndexOf(".") + 1, contextString.indexOf("@"));
    }

}
