/*
 * Exercises applying for a prescription. apply fills ApplyPrescriptionActivity with one drug found
 * by search, an optional allergy and a disease, then submits and returns to the list it came from.
 * The tools-tab test reopens the record list, checks the pending row and detail, has FollowUpApi
 * mark it prescribed and checks the reply screen. The chat test sends the same application from
 * the team chat and checks the group message it produced. The remaining tests cover the two
 * refusals before sending and the recent-search history kept between launches.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMMessage;
import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.utils.PrescriptionDiseaseUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.FollowUpApi;

/** Applying for a long-term prescription, from the tools tab and from the team chat, and its reply. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionListActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /**
     * Returns the view under id as a TextView through findViewById's generic return type; a wrong
     * view type fails where the caller uses it.
     */
    static TextView text(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Types the name and presses the search button; the idle call afterwards lets consecutive
     * searches each register.
     */
    static void search(ApplyPrescriptionActivity apply, String name) {
        ((EditText) apply.findViewById(R.id.et_search)).setText(name);
        apply.findViewById(R.id.tv_search).performClick();
        AppRunner.idle(); // ButterKnife takes the next click once this one's turn is over
    }

    /**
     * Opens the disease dialog, clicks the entry at name's index in
     * PrescriptionDiseaseUtils.getAllName() and confirms, relying on the dialog listing its items
     * in that array's order.
     */
    static void chooseDisease(ApplyPrescriptionActivity apply, String name) {
        apply.findViewById(R.id.rl_disease).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        int i = Arrays.asList(PrescriptionDiseaseUtils.getAllName()).indexOf(name);
        // A null view is passed, and both position and id are the array index.
        d.getListView().performItemClick(null, i, i);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
    }

    /**
     * Depth-first search for the first ListView at or under v, returning null when there is none;
     * the loop condition stops at once for views that are not ViewGroups.
     */
    static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    /** Fills the application on the list's "申请处方" screen and sends it; the list hands its result on. */
    static void apply(Activity list, String allergy) {
        // Clicks the view showing 申请处方 in the list's window, then takes the application screen it
        // started.
        AppRunner.click(list.getWindow().getDecorView(), "申请处方");
        ApplyPrescriptionActivity apply = (ApplyPrescriptionActivity) AppRunner.follow(list);
        // Waits for the user info to load before searching.
        assertTrue(AppRunner.waitFor(() -> text(apply, R.id.tv_user_info).getText().length() > 0));
        search(apply, "地平");
        RecyclerView drugs = apply.findViewById(R.id.rv_drugs);
        // The search term 地平 must yield two drugs; the first row is tapped and then appears as the
        // first entry under ll_medicine.
        assertTrue(AppRunner.waitFor(() -> drugs.getAdapter().getItemCount() == 2));
        AppRunner.row(drugs, 0).performClick();
        LinearLayout chosen = apply.findViewById(R.id.ll_medicine);
        assertEquals("硝苯地平缓释片", ((TextView) chosen.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        ((EditText) chosen.getChildAt(0).findViewById(R.id.et_dosage)).setText("每日一次，每次1片");
        // A null allergy skips the allergy screen; the chat test passes null and the tools test
        // passes 青霉素.
        if (allergy != null) {
            apply.findViewById(R.id.rl_allergy).performClick();
            Activity allergies = AppRunner.follow(apply);
            ((EditText) allergies.findViewById(R.id.et_content)).setText(allergy);
            allergies.findViewById(R.id.tv_right).performClick();
            // back returns from the allergy editor to apply, whose allergy label must then show
            // the saved text.
            AppRunner.back(allergies, apply);
            assertEquals(allergy, text(apply, R.id.tv_allergy).getText().toString());
        }
        chooseDisease(apply, "高血压");
        apply.findViewById(R.id.tv_commit).performClick();
        // After sending, the flow is back on list, and the latest toast confirms the submission.
        AppRunner.back(apply, list);
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applicationFromToolsIsListedAndShowsTheDoctorsPrescription() throws Exception {
        // The account record is kept so that FollowUpApi.prescribe can act on this user's
        // application later.
        JsonObject account = AppRunner.server.accounts.byPhone(AppRunner.login());
        Activity list = AppRunner.tool("处方记录");
        apply(list, "青霉素");
        // The list that passed the result on is finishing, so a fresh list is opened from the
        // tools tab.
        assertTrue(list.isFinishing());

        Activity again = AppRunner.tool("处方记录");
        ListView rows = again.findViewById(R.id.list);
        assertTrue(AppRunner.waitFor(() -> rows.getChildCount() == 1));
        assertTrue(AppRunner.texts(rows).containsAll(Arrays.asList("临床诊断：高血压", "待开处方")));
        // The adapter's item id is the application id, used both for the click and for the
        // prescribe call.
        int id = (int) rows.getAdapter().getItemId(0);
        rows.performItemClick(rows.getChildAt(0), 0, id);
        Activity detail = AppRunner.follow(again);
        assertTrue(AppRunner.waitFor(() -> "待开处方".equals(text(detail, R.id.tv_status).getText().toString())));
        assertEquals("高血压", text(detail, R.id.tv_disease).getText().toString());
        // While the application is pending, the detail screen shows tv_notify.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_notify).getVisibility());

        // Marks the application prescribed on the backend, outside the app's screens.
        FollowUpApi.prescribe(account, id, "王医生");
        // Clicking the same row again opens a new detail that loads the prescribed state.
        rows.performItemClick(rows.getChildAt(0), 0, id);
        Activity reply = AppRunner.follow(again);
        assertTrue(AppRunner.waitFor(() -> reply.findViewById(R.id.ll_prescription).getVisibility() == View.VISIBLE
                && "未领药".equals(text(reply, R.id.tv_status).getText().toString())));
        assertEquals("过敏史：青霉素", text(reply, R.id.tv_allergy).getText().toString());
        // The drug name with its spec comes first, then the dosage typed in apply, in ll_medicines
        // order.
        assertEquals(Arrays.asList("硝苯地平缓释片  10mg*30片", "每日一次，每次1片"),
                AppRunner.texts(reply.findViewById(R.id.ll_medicines)));
    }

    @Test
    public void applicationFromTeamChatIsSentAsPrescriptionMessage() throws Exception {
        AppRunner.login();
        AppRunner.signed();
        ChatActivity chat = AppRunner.launch(ChatActivity.class);
        // The 申请处方 entry inside the chat's fragment opens the same record list that apply works
        // from.
        AppRunner.click(chat.findViewById(R.id.ll_fragment), "申请处方");
        Activity list = AppRunner.follow(chat);
        apply(list, null);
        AppRunner.back(list, chat);

        // lastGroupMessage from SuifangRecordListActivityTest gives the message sent to the group;
        // its attributes carry the disease and status 0.
        EMMessage sent = SuifangRecordListActivityTest.lastGroupMessage();
        assertEquals("高血压", sent.getStringAttribute("disease", null));
        assertEquals(0, sent.getIntAttribute("status", -1));
        ListView messages = findList(chat.findViewById(R.id.ll_fragment));
        // The newest message sits at the last adapter position; clicking it must open the
        // application's detail, with its applyId as the ID extra.
        int last = messages.getAdapter().getCount() - 1;
        messages.performItemClick(null, last, last);
        android.content.Intent open = shadowOf(chat).getNextStartedActivity();
        assertEquals(ApplyPrescriptionDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(sent.getIntAttribute("applyId", 0), open.getIntExtra("ID", -1));
    }

    @Test
    public void applicationMissingDiseaseOrDrugsIsRefused() throws Exception {
        AppRunner.login();
        ApplyPrescriptionActivity apply = AppRunner.launch(ApplyPrescriptionActivity.class);
        // Submitting with nothing chosen is refused first for the disease, then, once a disease is
        // chosen, for the drugs; the screen stays open throughout.
        apply.findViewById(R.id.tv_commit).performClick();
        AppRunner.idle();
        assertEquals("请选择病种", ShadowToast.getTextOfLatestToast());
        chooseDisease(apply, "糖尿病");
        apply.findViewById(R.id.tv_commit).performClick();
        AppRunner.idle();
        assertEquals("请添加药品", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());
    }

    @Test
    public void recentSearchesAreKeptNewestFirstAndSearchAgain() throws Exception {
        AppRunner.login();
        ApplyPrescriptionActivity first = AppRunner.launch(ApplyPrescriptionActivity.class);
        // With no saved searches, the history section is hidden.
        assertEquals(View.GONE, first.findViewById(R.id.ll_history).getVisibility());
        // Three searches with 地平 repeated: the history keeps two distinct terms, with the repeated
        // one moved to the front.
        search(first, "地平");
        search(first, "二甲双胍");
        search(first, "地平");
        first.finish();

        ApplyPrescriptionActivity apply = AppRunner.launch(ApplyPrescriptionActivity.class);
        RecyclerView history = apply.findViewById(R.id.rv_history);
        assertEquals(View.VISIBLE, apply.findViewById(R.id.ll_history).getVisibility());
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("地平", AppRunner.texts(AppRunner.row(history, 0)).get(0));
        // Tapping the older entry, 二甲双胍, runs its search again and shows its single drug.
        AppRunner.row(history, 1).performClick();
        RecyclerView drugs = apply.findViewById(R.id.rv_drugs);
        assertTrue(AppRunner.waitFor(() -> drugs.getAdapter().getItemCount() == 1));
        assertEquals("盐酸二甲双胍片", AppRunner.texts(AppRunner.row(drugs, 0)).get(0));
    }
}
