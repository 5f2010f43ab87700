/*
 * Tests the follow-up form ("随访登记") opened from the signed team chat. Submitting it posts a group
 * message with "type" 0, and the follow-up list then shows the record as "评价中" (under evaluation).
 * After FollowUpApi.evaluate writes an evaluation on the server, the record opens read-only with
 * its advice and status. pick and firstPicker drive the form's picker dialogs, and
 * lastGroupMessage reads the team group's conversation.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.utils.SuifangInfoKeyMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import backend.FollowUpApi;

/** The follow-up form from the team chat, the list of follow-ups and one read back with its evaluation. */
@RunWith(RobolectricTestRunner.class)
public class SuifangRecordListActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /** The team chat's group of the signed account. */
    static String group() {
        // Needs AppRunner.signed() first, since it reads the current team sign info.
        return AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats().getGroupId();
    }

    /** Picks the option with that label in SuifangActivity's picker opened by the view. */
    static void pick(View field, String label, java.util.Map<String, String> map) {
        field.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The option's index is its label's position among the map's values, so this works only
        // while the map iterates in the picker's order; indexOf gives -1 for an absent label.
        firstPicker(d.getWindow().getDecorView()).setValue(new ArrayList<>(map.values()).indexOf(label));
        ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the chosen value reach the form's field before the next step.
        AppRunner.idle();
    }

    /**
     * Searches depth-first and returns the first NumberPicker found, or null if the tree has none.
     */
    static NumberPicker firstPicker(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        // The instanceof test in the loop condition stops at once for a view that is not a group.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = firstPicker(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    static EMMessage lastGroupMessage() {
        // false asks not to create the conversation, so a group with no messages yet gives null.
        EMConversation c = EMClient.getInstance().chatManager().getConversation(group(), EMConversation.EMConversationType.GroupChat, false);
        // Returns the last message, or null when there is no conversation or it is empty.
        return c == null || c.getAllMessages().isEmpty() ? null : c.getAllMessages().get(c.getAllMessages().size() - 1);
    }

    @Test
    public void formFromChatIsPostedListedAndReadBackWithEvaluation() throws Exception {
        JsonObject account = AppRunner.server.accounts.byPhone(AppRunner.login());
        AppRunner.signed();
        ChatActivity chat = AppRunner.launch(ChatActivity.class);
        // Opens the form through the chat panel entry with this label.
        AppRunner.click(chat.findViewById(R.id.ll_fragment), "随访登记");
        SuifangActivity form = (SuifangActivity) AppRunner.follow(chat);
        pick(form.findViewById(R.id.tv_1), "家庭", SuifangInfoKeyMap.visitWayMap);
        ((EditText) form.findViewById(R.id.et_3)).setText("135/85");
        ((EditText) form.findViewById(R.id.et_20)).setText("硝苯地平缓释片");
        ((EditText) form.findViewById(R.id.et_21)).setText("每日一次 每次10mg");
        ((EditText) form.findViewById(R.id.et_22)).setText("只有药名的一行不发");
        // The title bar's right button submits the form.
        form.findViewById(R.id.tv_right).performClick();
        assertTrue(AppRunner.toast("填写成功"));
        assertTrue(AppRunner.waitFor(form::isFinishing));
        EMMessage sent = lastGroupMessage();
        assertEquals(EMMessage.ChatType.GroupChat, sent.getChatType());
        // The group message carries an int "type" attribute of 0; -1 would mean it is missing.
        assertEquals(0, sent.getIntAttribute("type", -1));

        Activity list = AppRunner.tool("随访记录");
        ListView rows = list.findViewById(R.id.lv_info);
        assertTrue(AppRunner.waitFor(() -> rows.getChildCount() == 1));
        // A new follow-up lists its visit way and is marked as awaiting evaluation.
        assertTrue(AppRunner.texts(rows).containsAll(java.util.Arrays.asList("家庭", "评价中")));
        int id = (int) rows.getAdapter().getItemId(0);
        // Writes the evaluation straight to the server account's record, found through the row's
        // item id.
        FollowUpApi.evaluate(account, id, "4.5", "继续低盐饮食，按时服药");

        rows.performItemClick(rows.getChildAt(0), 0, id);
        SuifangActivity record = (SuifangActivity) AppRunner.follow(list);
        TextView advice = record.findViewById(R.id.tv_suggest);
        // The record loads asynchronously, so the test waits until the advice text arrives.
        assertTrue(AppRunner.waitFor(() -> advice.getText().length() > 0));
        assertEquals("继续低盐饮食，按时服药", advice.getText().toString());
        assertEquals("健康状况较好", ((TextView) record.findViewById(R.id.tv_status)).getText().toString());
        // An existing record is read-only: the submit button is hidden and the fields are
        // disabled.
        assertEquals(View.GONE, record.findViewById(R.id.tv_right).getVisibility());
        assertFalse(record.findViewById(R.id.et_3).isEnabled());
        assertEquals("135/85", ((EditText) record.findViewById(R.id.et_3)).getText().toString());
        assertEquals("硝苯地平缓释片", ((EditText) record.findViewById(R.id.et_20)).getText().toString());
        assertEquals("每日一次 每次10mg", ((EditText) record.findViewById(R.id.et_21)).getText().toString());
        // The field's own text says a line with only a drug name is not sent, and it reads back
        // empty.
        assertEquals("", ((EditText) record.findViewById(R.id.et_22)).getText().toString());
    }

    @Test
    public void formWithoutVisitWayIsRefusedAndStaysOpen() throws Exception {
        AppRunner.login();
        AppRunner.signed();
        // Opens the form directly, with the group passed as "TOUSERNAME", skipping the chat.
        SuifangActivity form = AppRunner.launch(SuifangActivity.class, new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), SuifangActivity.class).putExtra("TOUSERNAME", group()));
        ((EditText) form.findViewById(R.id.et_3)).setText("135/85");
        form.findViewById(R.id.tv_right).performClick();
        // "请选择随访方式" asks for a visit way to be chosen.
        assertTrue(AppRunner.toast("请选择随访方式"));
        assertFalse(form.isFinishing());
        // Nothing reached the group, since the form was refused before sending.
        assertEquals(null, lastGroupMessage());
    }
}
