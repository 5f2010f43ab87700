/*
 * Simulates the pushed rating request and follows both chats that can answer it. In the first test
 * the push sets AccountManager's should-evaluate flag, and the single chat's dialog opens the
 * rating screen. There, a submit without stars is refused before stars, two tags and a comment are
 * sent and read back from the server's seed data. The second test answers the request in the
 * team's group chat and rates the team. It then pushes again and checks that no new dialog appears
 * once the server's feedback check returns false.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The doctor asks for a rating (push USER_JUDGE_SEND); the chats offer it; stars, tags and a comment are sent. */
@RunWith(RobolectricTestRunner.class)
public class DoctorEvaluateActivity2Test {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    @Test
    public void rateTheDoctorWhenAsked() throws Exception {
        AppRunner.login();
        AppRunner.signed();
        TeamDetailActivityTest.pushSetUp();
        // Both checks confirm the push was accepted and its flag recorded before any chat is
        // opened.
        assertTrue(com.igexin.sdk.PushManager.pushPayload("{\"code\":\"USER_JUDGE_SEND\",\"value\":\"\"}"));
        assertTrue(AccountManager.getInstance().getShouldEvaluateDoctor());

        // chatType 1 opens the chat that offers the doctor's rating; its dialog appears as soon as
        // the chat launches.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatType", 1);
        Activity chat = AppRunner.launch(ChatActivity.class, open);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
        Activity rate = AppRunner.follow(chat);
        assertTrue(rate instanceof DoctorEvaluateActivity2);

        // Submitting before any stars are given is refused with a toast.
        rate.findViewById(R.id.btn_commit).performClick();
        assertEquals("请为医生打分", ShadowToast.getTextOfLatestToast());
        RecyclerView tags = rate.findViewById(R.id.recyclerView);
        assertTrue(AppRunner.waitFor(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() == 5));
        // The tags are measured and laid out by hand so the RecyclerView has child views to tap;
        // tags 1 and 2 are sent joined by a comma.
        tags.measure(0, 0);
        tags.layout(0, 0, 1000, 1000);
        tags.getChildAt(1).findViewById(R.id.tv).performClick();
        tags.getChildAt(2).findViewById(R.id.tv).performClick();
        ((RatingBar) rate.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) rate.findViewById(R.id.et_content)).setText("很耐心");
        AppRunner.idle();
        rate.findViewById(R.id.btn_commit).performClick();
        assertTrue(AppRunner.toast("评价成功"));
        assertTrue(rate.isFinishing());
        // The first entry in the seed's doctorRatings holds the doctor id 1101 and the four stars
        // set on the bar.
        JsonObject rating = AppRunner.server.seed.getAsJsonArray("doctorRatings").get(0).getAsJsonObject();
        assertEquals(1101, rating.get("id").getAsInt());
        assertEquals(4, rating.get("score").getAsInt());
        assertEquals("专业,回复及时", rating.get("tags").getAsString());
        assertEquals("很耐心", rating.get("content").getAsString());
    }

    /** The same push asks in the team's group chat while team/feedback/check says yes: the team is rated once. */
    @Test
    public void rateTheTeamOnceWhenAsked() throws Exception {
        TeamDetailActivityTest.pushSetUp();
        // openHub is given an empty JSON array; the hub's rl_message_item_2 opens the team's group
        // chat.
        Activity hub = MessageChangeActivityTest.openHub("[]");
        String judge = "{\"code\":\"USER_JUDGE_SEND\",\"value\":\"\"}";
        assertTrue(com.igexin.sdk.PushManager.pushPayload(judge));
        hub.findViewById(R.id.rl_message_item_2).performClick();
        Activity chat = AppRunner.follow(hub);
        // The group chat shows its dialog only after an asynchronous check, so the test waits for
        // it.
        assertTrue(AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
        Activity rate = AppRunner.follow(chat);
        assertEquals("评价团队", ((TextView) rate.findViewById(R.id.tv_title)).getText().toString());
        ((RatingBar) rate.findViewById(R.id.rating_bar)).setRating(5);
        rate.findViewById(R.id.btn_commit).performClick();
        assertTrue(AppRunner.toast("评价成功"));
        JsonObject rating = AppRunner.server.seed.getAsJsonArray("teamRatings").get(0).getAsJsonObject();
        // The rating is stored against team 11 with the five stars given.
        assertEquals(11, rating.get("id").getAsInt());
        assertEquals(5, rating.get("score").getAsInt());

        // asked again: the team rated once, the check says no and the group chat does not ask
        assertTrue(com.igexin.sdk.PushManager.pushPayload(judge));
        // The first chat is finished so that tapping the hub opens a new one.
        chat.finish();
        // The latest dialog is remembered; if it is still the latest at the end, the new chat did
        // not ask.
        android.app.Dialog last = ShadowDialog.getLatestDialog();
        hub.findViewById(R.id.rl_message_item_2).performClick();
        AppRunner.follow(hub);
        // Calls the feedback check for team 11 synchronously to confirm the server now says no.
        assertFalse(HttpHelper.getInstance().checkFeedBack(11).execute().body().getData());
        // The sleep and idle give the new chat's own asynchronous check time to finish before the
        // dialog is compared.
        Thread.sleep(300);
        AppRunner.idle();
        assertSame(last, ShadowDialog.getLatestDialog());
    }
}
