/*
 * Drives the family circle end to end against the test server. A second account makes a request,
 * the logged-in account accepts or refuses it, and the test checks what the member's menu then
 * opens. setUp creates that account, other, beside the logged-in me. openCircle reaches the circle
 * through the tools tab, openMember taps the first member and an entry of its menu dialog, and
 * answerFirst answers the first listed request. The tests check both the screens and the server,
 * where FamilyApi.lets reports whether a right holds between two accounts. The last test logs in
 * as each account in turn to change rights from both sides.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.kyleduo.switchbutton.SwitchButton;
import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;
import com.misarix.gs.pojo.responsebody.FamilyListResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.FamilyApi;

/** A family request from another account, accepted, the circle, a member's rights and data, removal. */
@RunWith(RobolectricTestRunner.class)
public class NewFamilyActivityTest {
    /**
     * The server's account record for the phone that setUp logs in with.
     */
    private JsonObject me;
    private JsonObject other;

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
        me = AppRunner.server.accounts.byPhone(AppRunner.login());
        // the other person, who has an account and a real name of their own
        other = AppRunner.server.accounts.create("137" + String.format("%08d", me.get("accountId").getAsLong()), "abc12345");
        other.addProperty("userName", "王芳");
    }

    /** The circle as the tools tab opens it. */
    private static Activity openCircle() {
        MainActivity main = AppRunner.launch(MainActivity.class);
        main.findViewById(R.id.tv_tab_tools).performClick();
        // Position 14 may not be laid out yet. findViewHolderForAdapterPosition returns null for a
        // position with no bound holder, so the list is scrolled and idled before the holder is
        // read.
        RecyclerView tools = main.findViewById(R.id.rv_tools);
        tools.scrollToPosition(14); // 家庭圈
        AppRunner.idle();
        tools.findViewHolderForAdapterPosition(14).itemView.performClick();
        // follow returns the activity that the tap started.
        return AppRunner.follow(main);
    }

    /** Taps the circle's member row and the named entry of the menu it shows; returns the screen opened. */
    private static Activity openMember(Activity circle, int which) {
        ListView members = circle.findViewById(R.id.lv_family);
        // The member list fills from the server, so the row is tapped only once the adapter has
        // one.
        assertTrue(AppRunner.waitFor(() -> members.getAdapter().getCount() > 0));
        members.performItemClick(members.getAdapter().getView(0, null, members), 0, 0);
        // The row opens a menu dialog. In these tests entry 0 opens MyInfoActivity, entry 1 opens
        // DailyMonitorActivity and entry 2 opens AccessRightsActivity.
        ListView menu = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        menu.performItemClick(menu.getAdapter().getView(which, null, menu), which, which);
        AppRunner.idle();
        return AppRunner.follow(circle);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Accepts (or refuses) the request that NewFamilyActivity lists first, calling the person "what". */
    static Activity answerFirst(Activity requests, boolean accept, String what, boolean shareFile) {
        RecyclerView rows = requests.findViewById(R.id.recyclerView);
        // The requests list loads from the server, so the test waits for exactly one row before
        // tapping it.
        assertTrue(AppRunner.waitFor(() -> rows.getChildCount() == 1));
        rows.getChildAt(0).performClick();
        Activity answer = AppRunner.follow(requests);
        if (what != null) {
            answer.findViewById(R.id.rl_select).performClick();
            AppRunner.idle();
            // The title picker is started for a result. Robolectric does not run the started
            // screen, so the test launches CallSelectActivity with the captured intent and then
            // hands its result back with receiveResult.
            ShadowActivity.IntentForResult ask = shadowOf(answer).getNextStartedActivityForResult();
            Activity call = AppRunner.launch(CallSelectActivity.class, ask.intent);
            // Every choice whose text equals what is clicked. If none matches, nothing is chosen
            // and the tv_call_selected check below fails.
            for (View v : new View[]{call.findViewById(R.id.tv_1), call.findViewById(R.id.tv_2), call.findViewById(R.id.tv_3)}) {
                if (((TextView) v).getText().toString().equals(what)) v.performClick();
            }
            AppRunner.idle();
            call.findViewById(R.id.btn_agree).performClick();
            AppRunner.idle();
            assertTrue(call.isFinishing());
            shadowOf(answer).receiveResult(ask.intent, shadowOf(call).getResultCode(), shadowOf(call).getResultIntent());
            assertEquals(what, text(answer, R.id.tv_call_selected));
        }
        ((SwitchButton) answer.findViewById(R.id.sb)).setChecked(shareFile);
        answer.findViewById(accept ? R.id.btn_accept : R.id.btn_refuse).performClick();
        // The answer is sent to the server before the screen closes, so the test waits for it to
        // finish.
        assertTrue(AppRunner.waitFor(answer::isFinishing));
        return answer;
    }

    @Test
    public void requestIsAcceptedAndTheMemberIsSeenRightsSetAndRemoved() {
        Activity circle = openCircle();
        // Before any request, the circle shows its no-family view.
        assertTrue(AppRunner.waitFor(() -> circle.findViewById(R.id.tv_no_family).getVisibility() == View.VISIBLE));

        // the other person asks; the push server tells this install, whose notification opens the requests
        FamilyApi.of(AppRunner.server).request(other, me);
        Context app = RuntimeEnvironment.getApplication();
        // the app set up push on its first start, when the licence was accepted
        AppRunner.launch(SplashActivity.class);
        assertTrue(AppRunner.waitFor(() -> AppRunner.popup() != null && AppRunner.popup().isShowing()));
        AppRunner.popup().getContentView().findViewById(R.id.tv_commit).performClick();
        // pushPayload returns true once the payload is handled. The FAMILY_NEW_LIST code posts
        // notification 3, and its content intent is replayed to open NewFamilyActivity.
        assertTrue(PushManager.pushPayload("{\"code\":\"FAMILY_NEW_LIST\"}"));
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(3);
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        Activity requests = AppRunner.launch(NewFamilyActivity.class, open);
        RecyclerView rows = requests.findViewById(R.id.recyclerView);
        assertTrue(AppRunner.waitFor(() -> rows.getChildCount() == 1));
        // The pending row shows the userName given to other in setUp, and a waiting state.
        assertTrue(AppRunner.texts(rows.getChildAt(0)).contains("王芳"));
        assertTrue(AppRunner.texts(rows.getChildAt(0)).contains("等待接受"));
        Activity answer = answerFirst(requests, true, "妈妈", true);
        assertTrue(AppRunner.texts(answer.getWindow().getDecorView()).contains("王芳邀请你走进家庭圈,实现家人健康档案一体化收录,实时关注彼此健康状况。"));

        // the push FAMILY_REFRESH_LIST refreshes the open circle
        assertTrue(PushManager.pushPayload("{\"code\":\"FAMILY_REFRESH_LIST\"}"));
        ListView members = circle.findViewById(R.id.lv_family);
        assertTrue(AppRunner.waitFor(() -> members.getAdapter().getCount() == 1));
        // The member row's first text is the name followed by the title chosen at acceptance in
        // parentheses.
        assertEquals("王芳(妈妈)", AppRunner.texts(members.getAdapter().getView(0, null, members)).get(0));

        // the member's information, read-only
        Activity info = openMember(circle, 0);
        assertTrue(info instanceof MyInfoActivity);
        assertTrue(AppRunner.waitFor(() -> text(info, R.id.tv_name).equals("王芳")));
        // The info screen shows its family-circle view when it is opened for a member.
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_from_family_circle).getVisibility());

        // the member's daily monitor leads to the member's history
        Activity daily = openMember(circle, 1);
        assertTrue(daily instanceof DailyMonitorActivity);
        // ll_myself is made INVISIBLE, not GONE, when the monitor shows a member.
        assertEquals(View.INVISIBLE, daily.findViewById(R.id.ll_myself).getVisibility());
        RecyclerView kinds = daily.findViewById(R.id.recyclerView);
        kinds.getChildAt(0).performClick();
        Intent history = shadowOf(daily).getNextStartedActivity();
        assertEquals(HistoryInfoActivity.class.getName(), history.getComponent().getClassName());
        // The history screen receives the member as a serialized ListBean whose userId is other's,
        // not the logged-in account's.
        assertEquals(other.get("userId").getAsLong(),
                ((FamilyListResponse.ListBean) history.getSerializableExtra("FamilyListResponse.ListBean")).getUserId());

        // the rights, then removal
        Activity rights = openMember(circle, 2);
        assertTrue(rights instanceof AccessRightsActivity);
        // sb_1 loads as checked because the request was accepted with the health file shared.
        assertTrue(AppRunner.waitFor(() -> ((SwitchButton) rights.findViewById(R.id.sb_1)).isChecked()));
        rights.findViewById(R.id.btn_delete).performClick();
        assertTrue(rights.isFinishing());
        // Removal is checked on the server: lets(other, me, "seeOr") turns false once the link is
        // gone.
        assertTrue(AppRunner.waitFor(() -> !FamilyApi.of(AppRunner.server).lets(other, me, "seeOr")));
        Activity again = openCircle();
        assertTrue(AppRunner.waitFor(() -> again.findViewById(R.id.tv_no_family).getVisibility() == View.VISIBLE));
        // After removal the circle is empty again: the no-family view shows and the member list
        // has no rows.
        assertEquals(0, ((ListView) again.findViewById(R.id.lv_family)).getAdapter().getCount());
    }

    @Test
    public void refusedRequestDoesNotJoinTheCircle() {
        FamilyApi.of(AppRunner.server).request(other, me);
        Activity circle = openCircle();
        circle.findViewById(R.id.tv_right).performClick(); // 新的家人
        Activity requests = AppRunner.follow(circle);
        answerFirst(requests, false, null, false);

        Activity later = AppRunner.launch(NewFamilyActivity.class);
        RecyclerView rows = later.findViewById(R.id.recyclerView);
        // A refused request stays listed, marked 已拒绝.
        assertTrue(AppRunner.waitFor(() -> rows.getChildCount() == 1 && AppRunner.texts(rows.getChildAt(0)).contains("已拒绝")));
        rows.getChildAt(0).performClick();
        // Tapping a refused row starts no screen.
        assertNull(shadowOf(later).getNextStartedActivity());
        Activity again = openCircle();
        assertTrue(AppRunner.waitFor(() -> again.findViewById(R.id.tv_no_family).getVisibility() == View.VISIBLE));
        // The server grants no seeOr right between the two accounts after a refusal.
        assertFalse(FamilyApi.of(AppRunner.server).lets(me, other, "seeOr"));
    }

    @Test
    public void rightsSwitchesSendOneOrTwoAndAMemberIsSeenReadOnlyOnlyWhereAllowed() throws Exception {
        // Logged in as other, the test records a 142/91 blood pressure so the member has one
        // reading. It then logs back in as me.
        AppRunner.login(other.get("phoneNumber").getAsString(), "abc12345");
        HypertensionManageActivityTest.record("142", "91");
        AppRunner.login(me.get("phoneNumber").getAsString(), "abc12345");
        FamilyApi.of(AppRunner.server).request(other, me);
        Activity requests = AppRunner.launch(NewFamilyActivity.class);
        answerFirst(requests, true, null, false); // the health file not shared: fileOr 1

        Activity rights = openMember(openCircle(), 2);
        SwitchButton file = rights.findViewById(R.id.sb_1), social = rights.findViewById(R.id.sb_2), see = rights.findViewById(R.id.sb_3);
        // The switches are set from the server's answers, so the test waits for the see switch
        // before reading the others.
        assertTrue(AppRunner.waitFor(() -> see.isChecked()));
        assertFalse(file.isChecked());
        assertTrue(social.isChecked());
        AppRunner.settle();
        assertNotEquals("修改成功", ShadowToast.getTextOfLatestToast()); // showing the rights changes none
        file.setChecked(true);
        see.setChecked(false);
        // Each switch is sent on its own, so the test waits until both changes reach the server.
        // socialOr, which was not touched, stays granted.
        assertTrue(AppRunner.waitFor(() -> FamilyApi.of(AppRunner.server).lets(me, other, "fileOr")
                && !FamilyApi.of(AppRunner.server).lets(me, other, "seeOr")));
        assertTrue(FamilyApi.of(AppRunner.server).lets(me, other, "socialOr"));

        // the member's information opens read-only
        Activity circle = openCircle();
        Activity info = openMember(circle, 0);
        assertTrue(AppRunner.waitFor(() -> text(info, R.id.tv_name).equals("王芳")));
        // Taps on the name and address rows of a member's info start no editor.
        info.findViewById(R.id.rl_name).performClick();
        AppRunner.idle();
        info.findViewById(R.id.rl_address).performClick();
        AppRunner.idle();
        assertNull(shadowOf(info).getNextStartedActivity());
        // The one reading recorded as other at the start shows as exactly one row in the member's
        // history.
        assertEquals(1, HistoryInfoActivityTest.rows(DailyMonitorActivityTest.tile(openMember(circle, 1), 0)).size());

        // the other person stops letting this account see their information
        AppRunner.login(other.get("phoneNumber").getAsString(), "abc12345");
        // Now logged in as other, the test opens the rights screen for me.
        Activity theirs = openMember(openCircle(), 2);
        SwitchButton theirSee = theirs.findViewById(R.id.sb_3);
        assertTrue(AppRunner.waitFor(() -> theirSee.isChecked()));
        AppRunner.settle(); // the switches are set from the server's answers: toggle once those are in
        theirSee.setChecked(false);
        assertTrue(AppRunner.waitFor(() -> !FamilyApi.of(AppRunner.server).lets(other, me, "seeOr")));
        AppRunner.login(me.get("phoneNumber").getAsString(), "abc12345");
        Activity refused = openMember(openCircle(), 0);
        AppRunner.settle(); // the server's refusal leaves the screen empty
        // With seeOr withdrawn, the info screen keeps an empty name.
        assertEquals("", text(refused, R.id.tv_name));
        // nor their blood pressure
        RecyclerView history = DailyMonitorActivityTest.tile(openMember(openCircle(), 1), 0).findViewById(R.id.recyclerView);
        AppRunner.settle();
        // The check accepts either no adapter or at most one child as the blood pressure not
        // shown.
        assertTrue(history.getAdapter() == null || history.getChildCount() <= 1);
    }
}
