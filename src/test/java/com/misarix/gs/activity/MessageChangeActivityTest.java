package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.manager.MessageNumManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J22: the signed-doctor hub: chat rows, an incoming message, sending, switching to a family member. */
@RunWith(RobolectricTestRunner.class)
public class MessageChangeActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /** The IM server delivering a message from the doctor to the logged-in user (or to the group). */
    static EMMessage incoming(String text, String from, String to, boolean group) {
        EMMessage m = EMMessage.createTxtSendMessage(text, to);
        m.setFrom(from);
        if (group) m.setChatType(EMMessage.ChatType.GroupChat);
        return m;
    }

    static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Logs in signed with team 11, gives the account the family members (JSON) on the server, and opens the hub from the home tab's sign row. */
    static Activity openHub(String family) throws Exception {
        AppRunner.login();
        AppRunner.signed();
        AppRunner.server.accounts.byPhone(AccountManager.getInstance().getPhoneNumber()).add("family", new JsonParser().parse(family));
        MainActivity main = AppRunner.launch(MainActivity.class);
        TextView label = main.findViewById(R.id.tv_sign);
        assertTrue(AppRunner.waitFor(() -> "消息".equals(label.getText().toString())));
        main.findViewById(R.id.rl_sign_doctor).performClick();
        return AppRunner.follow(main);
    }

    @Test
    public void chatWithDoctorAndSwitchToFamilyMember() throws Exception {
        Activity hub = openHub("[{accountId: 7001, userName: '张桂兰', idCard: '620102194501011221', phoneNumber: '13700007001',"
                + " relation: '奶奶', isSignZHYB: 0, emId: 'u7001', emPw: 'pw7001', sign: {teamId: 21, doctorId: 2101, state: 2}}]");
        assertTrue(hub instanceof MessageChangeActivity);
        String me = AccountManager.getInstance().getEmId();

        assertEquals("王建国医生", ((TextView) hub.findViewById(R.id.tv_name_1)).getText().toString());
        assertEquals("东岗全科一团队医生团队", ((TextView) hub.findViewById(R.id.tv_name_2)).getText().toString());

        EMClient.getInstance().chatManager().deliverIncoming(incoming("今天血压怎么样？", "d1101", me, false));
        AppRunner.idle();
        assertEquals("今天血压怎么样？", ((TextView) hub.findViewById(R.id.tv_message_1)).getText().toString());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.bv_notify_1).getVisibility());
        assertEquals(1, MessageNumManager.getInstance().getTypeNum().getMessageNum());
        Notification n = shadowOf(notifications()).getAllNotifications().get(0);
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("chatType", 0));

        hub.findViewById(R.id.rl_message_item_1).performClick();
        Activity chat = AppRunner.follow(hub);
        TextView title = chat.findViewById(R.id.tv_title);
        assertEquals("王建国", title.getText().toString());
        ListView list = findFirst(chat.getWindow().getDecorView(), ListView.class);
        assertEquals("[今天血压怎么样？]", rows(list).toString());
        android.widget.EditText input = findFirst(chat.getWindow().getDecorView(), android.widget.EditText.class);
        input.setText("130/85，还好");
        findButton(chat.getWindow().getDecorView(), "发送").performClick();
        EMConversation c = EMClient.getInstance().chatManager().getConversation("d1101", EMConversation.EMConversationType.Chat, false);
        assertEquals(2, c.getAllMessages().size());
        assertEquals(0, c.getUnreadMsgCount());
        assertEquals("[今天血压怎么样？, 130/85，还好]", rows(list).toString());
        shadowOf(hub).receiveResult(new Intent(hub, ChatActivity.class), Activity.RESULT_OK, null);
        assertEquals("130/85，还好", ((TextView) hub.findViewById(R.id.tv_message_1)).getText().toString());
        assertEquals(View.GONE, hub.findViewById(R.id.bv_notify_1).getVisibility());

        // the family member signed with team 21: her IM account, her doctor and team
        ListView people = hub.findViewById(R.id.lv);
        assertTrue(AppRunner.waitFor(() -> people.getAdapter().getCount() == 2));
        shadowOf(people).performItemClick(1);
        assertTrue(AppRunner.waitFor(() -> "u7001".equals(EMClient.getInstance().getCurrentUser())));
        AppRunner.idle();
        assertEquals("陈志强医生", ((TextView) hub.findViewById(R.id.tv_name_1)).getText().toString());
        assertEquals("皋兰路全科团队医生团队", ((TextView) hub.findViewById(R.id.tv_name_2)).getText().toString());
        assertEquals("", ((TextView) hub.findViewById(R.id.tv_message_1)).getText().toString());
        assertTrue(AppRunner.waitFor(() -> "当前使用：奶奶".equals(((TextView) hub.findViewById(R.id.tv_used)).getText().toString())));
    }

    /** The texts of a list's rows, one string per row. */
    static java.util.List<String> rows(ListView list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(String.join(" ", AppRunner.texts(list.getAdapter().getView(i, null, list))));
        }
        return out;
    }

    static <T extends View> T findFirst(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = findFirst(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    static View findButton(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View t = findButton(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
