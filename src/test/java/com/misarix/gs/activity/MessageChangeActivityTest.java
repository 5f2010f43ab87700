/*
 * Exercises the hub a signed user opens from the home tab's sign row, together with the
 * ChatActivity screens it leads to. Each test goes through openHub, which logs in, signs the
 * account and places family members on the server record before the hub opens. Messages are
 * injected with EMClient's deliverIncoming and followed by AppRunner.idle(), so the hub's
 * listeners run before the test checks rows, unread badges, MessageNumManager counts and posted
 * notifications. The static helpers at the bottom search view trees for a view by type or by text,
 * and turn list rows into strings, so the tests can compare whole conversations.
 */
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
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.manager.MessageNumManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The signed-doctor hub: chat rows, an incoming message, sending, switching to a family member. */
@RunWith(RobolectricTestRunner.class)
public class MessageChangeActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /** The IM server delivering a message from the doctor to the logged-in user (or to the group). */
    static EMMessage incoming(String text, String from, String to, boolean group) {
        // A send message is built and then has its sender replaced, so it reads as arriving from
        // the doctor. For a group message, `to` is the group id, not a user.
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
        // Signing has to come after login because it applies to the logged-in account. The family
        // JSON is then added to that same server record, so it must be in place before
        // MainActivity loads.
        AppRunner.signed();
        AppRunner.server.accounts.byPhone(AccountManager.getInstance().getPhoneNumber()).add("family", new JsonParser().parse(family));
        MainActivity main = AppRunner.launch(MainActivity.class);
        TextView label = main.findViewById(R.id.tv_sign);
        // The sign row's label changes to 消息 only once the signed state has loaded. The row is
        // clicked only after that point, so the click opens the hub and not the signing flow.
        assertTrue(AppRunner.waitFor(() -> "消息".equals(label.getText().toString())));
        main.findViewById(R.id.rl_sign_doctor).performClick();
        // follow returns the activity that the click started, so callers get the hub itself.
        return AppRunner.follow(main);
    }

    @Test
    public void chatWithDoctorAndSwitchToFamilyMember() throws Exception {
        // The single family member is signed with a different team, 21, and has her own IM
        // credentials. Switching to her later must therefore change both the IM user and the
        // doctor shown.
        Activity hub = openHub("[{accountId: 7001, userName: '张桂兰', idCard: '620102194501011221', phoneNumber: '13700007001',"
                + " relation: '奶奶', isSignZHYB: 0, emId: 'u7001', emPw: 'pw7001', sign: {teamId: 21, doctorId: 2101, state: 2}}]");
        assertTrue(hub instanceof MessageChangeActivity);
        String me = AccountManager.getInstance().getEmId();

        assertEquals("王建国医生", ((TextView) hub.findViewById(R.id.tv_name_1)).getText().toString());
        assertEquals("东岗全科一团队医生团队", ((TextView) hub.findViewById(R.id.tv_name_2)).getText().toString());

        EMClient.getInstance().chatManager().deliverIncoming(incoming("今天血压怎么样？", "d1101", me, false));
        AppRunner.idle();
        assertEquals("今天血压怎么样？", ((TextView) hub.findViewById(R.id.tv_message_1)).getText().toString());
        // One unread message makes the first row's badge visible and sets the message count to 1.
        assertEquals(View.VISIBLE, hub.findViewById(R.id.bv_notify_1).getVisibility());
        assertEquals(1, MessageNumManager.getInstance().getTypeNum().getMessageNum());
        Notification n = shadowOf(notifications()).getAllNotifications().get(0);
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        // The notification opens ChatActivity with chatType 1, the one-to-one doctor chat. The
        // team chat in the last test is opened with chatType 2.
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
        // The conversation now holds the delivered message and the reply, two in all. Opening the
        // chat has marked the delivered one read, so the unread count is 0.
        assertEquals(2, c.getAllMessages().size());
        assertEquals(0, c.getUnreadMsgCount());
        assertEquals("[今天血压怎么样？, 130/85，还好]", rows(list).toString());
        // Feeding RESULT_OK back as the chat's result is what makes the hub refresh its row: the
        // last text becomes the reply and the badge is hidden.
        shadowOf(hub).receiveResult(new Intent(hub, ChatActivity.class), Activity.RESULT_OK, null);
        assertEquals("130/85，还好", ((TextView) hub.findViewById(R.id.tv_message_1)).getText().toString());
        assertEquals(View.GONE, hub.findViewById(R.id.bv_notify_1).getVisibility());

        // the family member signed with team 21: her IM account, her doctor and team
        ListView people = hub.findViewById(R.id.lv);
        // The list holds the logged-in user plus the one family member, 2 rows in all. It fills
        // only after its request completes, so the test waits for the count.
        assertTrue(AppRunner.waitFor(() -> people.getAdapter().getCount() == 2));
        shadowOf(people).performItemClick(1);
        // Tapping row 1 logs EMClient in as the member, u7001. Only after that does the hub reload
        // her doctor and team, which is why idle() follows.
        assertTrue(AppRunner.waitFor(() -> "u7001".equals(EMClient.getInstance().getCurrentUser())));
        AppRunner.idle();
        assertEquals("陈志强医生", ((TextView) hub.findViewById(R.id.tv_name_1)).getText().toString());
        assertEquals("皋兰路全科团队医生团队", ((TextView) hub.findViewById(R.id.tv_name_2)).getText().toString());
        // The member has no conversation yet, so the last-message text is empty.
        assertEquals("", ((TextView) hub.findViewById(R.id.tv_message_1)).getText().toString());
        assertTrue(AppRunner.waitFor(() -> "当前使用：奶奶".equals(((TextView) hub.findViewById(R.id.tv_used)).getText().toString())));
    }

    @Test
    public void incomingMessagesReadSilentlyOrWithoutNotification() throws Exception {
        Activity hub = openHub("[]");
        String me = AccountManager.getInstance().getEmId();
        String group = AccountManager.getInstance().getDoctorInfo().getEmchats().getGroupId();
        // an answer about a prescription application with status 0 is read at once, not counted
        EMMessage apply = incoming("处方申请", "d1101", group, true);
        apply.setAttribute("applyId", 31);
        apply.setAttribute("status", 0);
        EMClient.getInstance().chatManager().deliverIncoming(apply);
        AppRunner.idle();
        EMConversation team = EMClient.getInstance().chatManager().getConversation(group, EMConversation.EMConversationType.GroupChat, false);
        assertEquals(0, team.getUnreadMsgCount());
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        assertEquals(0, MessageNumManager.getInstance().getTypeNum().getMessageNum());

        // with the switch set to keep quiet: counted, not notified
        AccountManager.getInstance().setNotifyStatus(true);
        EMClient.getInstance().chatManager().deliverIncoming(incoming("记得按时服药", "d1102", group, true));
        AppRunner.idle();
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        // With quiet mode on, the message still counts as unread and shows on the second row, the
        // team row, but no notification is posted.
        assertEquals(1, team.getUnreadMsgCount());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.bv_notify_2).getVisibility());
        assertEquals("记得按时服药", ((TextView) hub.findViewById(R.id.tv_message_2)).getText().toString());

        // while the chat is open: read at once, not notified
        AccountManager.getInstance().setNotifyStatus(false);
        hub.findViewById(R.id.rl_message_item_1).performClick();
        Activity chat = AppRunner.follow(hub);
        EMClient.getInstance().chatManager().deliverIncoming(incoming("收到", "d1101", me, false));
        AppRunner.idle();
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        // A message for the chat that is open is read on arrival, so its unread count stays 0 and
        // it is listed at once.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("d1101", EMConversation.EMConversationType.Chat, false).getUnreadMsgCount());
        assertEquals("[收到]", rows(findFirst(chat.getWindow().getDecorView(), ListView.class)).toString());
    }

    @Test
    public void customRowsPerAttributeAndTheirTaps() throws Exception {
        TeamDetailActivityTest.pushSetUp();
        openHub("[]");
        String group = AccountManager.getInstance().getDoctorInfo().getEmchats().getGroupId();
        // the risk callback of the push server goes to the team as a pinan message
        assertTrue(com.igexin.sdk.PushManager.pushPayload("{\"code\":\"PINGAN_RISK_0_CALLBACK\",\"value\":\"高危\"}"));
        EMMessage curve = incoming("血压曲线", "d1101", group, true);
        curve.setAttribute("url", HttpHelper.baseUrl + "sugar/showLine.html?token=t&phoneNum=1");
        EMMessage visit = incoming("随访", "d1101", group, true);
        visit.setAttribute("type", 1);
        EMMessage med = incoming("处方", "d1101", group, true);
        med.setAttribute("applyId", 41);
        med.setAttribute("status", 1);
        med.setAttribute("disease", "高血压");
        med.setAttribute("med", "硝苯地平");
        EMMessage eva = incoming("评价", "d1101", group, true);
        eva.setAttribute("evaluation", "5,5,4,5,5:专业");
        // Each message carries a different attribute (url, type, applyId with status, evaluation),
        // and that attribute decides which custom row class the adapter builds for it.
        for (EMMessage m : new EMMessage[]{curve, visit, med, eva}) EMClient.getInstance().chatManager().deliverIncoming(m);
        AppRunner.idle();

        Activity chat = AppRunner.launch(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatType", 2));
        ListView list = findFirst(chat.getWindow().getDecorView(), ListView.class);
        // Five rows: the pinan message from the push callback plus the four delivered here, kept
        // in arrival order.
        assertEquals(5, list.getAdapter().getCount());
        String[] rows = {"EaseChatRowPinAn", "EaseChatRowGxy", "EaseChatRowSuifang", "EaseChatRowPrescription", "EaseChatRowEva"};
        for (int i = 0; i < rows.length; i++) {
            // getView is called with no view to convert, so the class checked is the row type the
            // adapter builds for that position.
            assertEquals(rows[i], list.getAdapter().getView(i, null, list).getClass().getSimpleName());
        }
        assertEquals("高危", ((EMMessage) list.getAdapter().getItem(0)).getStringAttribute("pinan"));
        shadowOf(list).performItemClick(1);
        Intent web = shadowOf(chat).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        // Tapping the curve row opens the web screen, and its title is set from the row and not
        // from the message text.
        assertEquals("血糖变化曲线", web.getStringExtra("NAME"));
        shadowOf(list).performItemClick(2);
        assertEquals(SuifangActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        shadowOf(list).performItemClick(3);
        Intent detail = shadowOf(chat).getNextStartedActivity();
        assertEquals(ApplyPrescriptionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The prescription row passes the message's applyId, 41, on as the ID extra.
        assertEquals(41, detail.getIntExtra("ID", 0));

        // the team chat's actions: prescriptions (its answer is sent as a prescription message), follow-up, notices
        findButton(chat.getWindow().getDecorView(), "申请处方").performClick();
        Intent ask = shadowOf(chat).getNextStartedActivity();
        assertEquals(PrescriptionListActivity.class.getName(), ask.getComponent().getClassName());
        com.misarix.gs.pojo.bean.PrescriptionStatus ps = new com.misarix.gs.pojo.bean.PrescriptionStatus();
        ps.setApplyId(52);
        ps.setStatus(1);
        ps.setDisease("Ca");
        // Returning a PrescriptionStatus under the PS extra makes the chat send it. The new
        // message becomes the last adapter item, carries applyId 52 and goes to the team group.
        shadowOf(chat).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("PS", ps));
        EMMessage sent = ((EMMessage) list.getAdapter().getItem(list.getAdapter().getCount() - 1));
        assertEquals(52, sent.getIntAttribute("applyId"));
        assertEquals(group, sent.getTo());
        findButton(chat.getWindow().getDecorView(), "随访登记").performClick();
        assertEquals(SuifangActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        chat.findViewById(R.id.tv_right).performClick();
        assertEquals(ChatNotifyListActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    /** The texts of a list's rows, one string per row. */
    static java.util.List<String> rows(ListView list) {
        // Each row's texts are joined with a space, so a row with one text is just that text, as
        // in [收到].
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(String.join(" ", AppRunner.texts(list.getAdapter().getView(i, null, list))));
        }
        return out;
    }

    /**
     * Depth-first, parent before children: returns the first view of the type in tree order, or
     * null if there is none. The root itself can match.
     */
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
        // Matches on the exact full text of any TextView, which covers buttons because Button
        // extends TextView. It returns the first match in the same depth-first order, or null.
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
