/*
 * Drives the team signing flow end to end against the in-process backend. Each test starts the app
 * through the splash screen, logs in and writes a pending application (state 1) into the server's
 * account JSON, then walks the screens by clicks. The doctor's part is played by editing that
 * account object directly and pushing a payload so the app reloads. startApplied fills account,
 * main and label, so it must run before apply, doctorAnswers or teamFromHub. hub and chat are set
 * while walking to the team page and are checked again at the end.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.igexin.sdk.PushManager;
import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;
import com.misarix.gs.manager.AccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Cancel a sign application and sign another team; apply to unsign, cancel that, and the final unsign after the doctor agrees. */
@RunWith(RobolectricTestRunner.class)
public class TeamDetailActivityTest {
    /**
     * The logged-in user's account as the backend keeps it. Tests change its sign object in place
     * to move the application along.
     */
    JsonObject account;
    MainActivity main;
    /**
     * The sign row's label on the main screen. Tests poll it to see each sign state the app has
     * loaded.
     */
    TextView label;

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /** The app's start on a first run, the licence and permissions allowed: push is set up. */
    static void pushSetUp() {
        // The licence popup must be showing and accepted before the permission result is fed in,
        // hence the wait before the click.
        SplashActivity splash = AppRunner.launch(SplashActivity.class);
        assertTrue(AppRunner.waitFor(() -> AppRunner.popup() != null && AppRunner.popup().isShowing()));
        AppRunner.popup().getContentView().findViewById(R.id.tv_commit).performClick(); // the licence accepted
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION};
        // PackageManager.PERMISSION_GRANTED is 0, so three zeros answer all three asked
        // permissions as granted.
        splash.onRequestPermissionsResult(0, asked, new int[]{0, 0, 0}); // and the permissions
    }

    /** From the app's start, logged in and with the application to team 11 made. */
    void startApplied() throws Exception {
        pushSetUp();
        String phone = AppRunner.login();
        account = AppRunner.server.accounts.byPhone(phone);
        main = AppRunner.launch(MainActivity.class);
        label = main.findViewById(R.id.tv_sign);
        // Every test begins with a pending application to team 11 and its doctor 1101.
        apply(11, 1101);
    }

    /** The application to the team with the doctor made, and loaded as TeamDetailActivity does after it. */
    void apply(int teamId, int doctorId) {
        JsonObject sign = new JsonObject();
        sign.addProperty("teamId", teamId);
        sign.addProperty("doctorId", doctorId);
        sign.addProperty("state", 1);
        // JsonObject.add replaces any earlier sign member, so calling apply after a cancellation
        // starts a fresh application.
        account.add("sign", sign);
        // Asks the app to reload its sign state. The label then turns to the pending text, which
        // the wait confirms.
        AccountManager.getInstance().getSignInfo();
        assertTrue(AppRunner.waitFor(() -> "等待通过".equals(label.getText().toString())));
    }

    /** The doctor's side: sets the sign state on the server and pushes DOCTOR_APPLY_ANSWER. */
    void doctorAnswers(int state) {
        // Requires a sign object on the account: if it was removed, getAsJsonObject gives null and
        // this call throws.
        account.getAsJsonObject("sign").addProperty("state", state);
        // The payload's value is empty, so the app must fetch the new state itself. The assert
        // requires pushPayload to report true.
        assertTrue(PushManager.pushPayload("{\"code\":\"DOCTOR_APPLY_ANSWER\",\"value\":\"\"}"));
    }

    /**
     * Clicks the positive button of whichever dialog opened last, so it must follow the tap that
     * opens the confirmation.
     */
    static void confirm() {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Set by teamFromHub and by the tests, and read again after the team page closes, to reopen it
     * or to check that they finish.
     */
    Activity hub, chat;

    /** The team page as a signed person reaches it: the hub, the team chat, the team's name. */
    Activity teamFromHub() {
        // The team page is reached as a signed person reaches it: main row to the hub, hub's
        // second row to the team chat, chat title to the team page. The hub is stopped once the
        // chat is open.
        main.findViewById(R.id.rl_sign_doctor).performClick();
        hub = AppRunner.follow(main);
        hub.findViewById(R.id.rl_message_item_2).performClick();
        chat = AppRunner.follow(hub);
        AppRunner.stop(hub);
        chat.findViewById(R.id.tv_title).performClick();
        return AppRunner.follow(chat);
    }

    @Test
    public void cancelApplicationThenSignAnotherTeam() throws Exception {
        startApplied();
        main.findViewById(R.id.rl_sign_doctor).performClick();
        Activity team = AppRunner.follow(main);
        TextView sign = team.findViewById(R.id.tv_sign);
        assertTrue(AppRunner.waitFor(() -> "取消申请".equals(sign.getText().toString())));
        // a cancellation the server answers false is not told as done
        BackendServer.Handler cancel = AppRunner.server.route("POST", "sign/apply/cancel");
        // The real handler is kept so it can be put back. Until then, the server answers every
        // cancel with false.
        AppRunner.server.on("POST", "sign/apply/cancel", r -> false);
        sign.performClick();
        confirm();
        // Lets the refused request finish before the real handler returns, so this first tap
        // cannot reach it.
        AppRunner.settle();
        AppRunner.server.on("POST", "sign/apply/cancel", cancel);
        assertNotEquals("取消申请成功", ShadowToast.getTextOfLatestToast());
        sign.performClick();
        confirm();
        // The second attempt goes through: the server drops the sign object, the team page closes
        // and the main label shows the unsigned text.
        assertTrue(AppRunner.toast("取消申请成功"));
        assertFalse(account.has("sign"));
        assertTrue(AppRunner.waitFor(team::isFinishing));
        assertEquals("立即签约", label.getText().toString());

        apply(12, 1201); // team 12, whose doctor agrees: the hub and the chats are team 12's
        // State 2 is taken as agreement here, as the label's change to the message text confirms.
        doctorAnswers(2);
        assertTrue(AppRunner.waitFor(() -> "消息".equals(label.getText().toString())));
        main.findViewById(R.id.rl_sign_doctor).performClick();
        hub = AppRunner.follow(main);
        // The hub's two rows now name team 12's doctor and team. Each row opens a chat whose title
        // matches.
        assertEquals("张丽医生", ((TextView) hub.findViewById(R.id.tv_name_1)).getText().toString());
        assertEquals("东岗妇幼团队医生团队", ((TextView) hub.findViewById(R.id.tv_name_2)).getText().toString());
        hub.findViewById(R.id.rl_message_item_1).performClick();
        assertEquals("张丽", ((TextView) AppRunner.follow(hub).findViewById(R.id.tv_title)).getText().toString());
        hub.findViewById(R.id.rl_message_item_2).performClick();
        assertEquals("东岗妇幼团队", ((TextView) AppRunner.follow(hub).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void unsignAfterTheDoctorAgrees() throws Exception {
        startApplied();
        doctorAnswers(2);
        assertTrue(AppRunner.waitFor(() -> "消息".equals(label.getText().toString())));

        // Reached through the hub and the chat, so both fields are set for the checks at the end
        // of this test.
        Activity team = teamFromHub();
        View settings = team.findViewById(R.id.ll_set);
        // The settings block appears only once the loaded sign info is the agreed one.
        assertTrue(AppRunner.waitFor(() -> settings.getVisibility() == View.VISIBLE));
        team.findViewById(R.id.tv_unsign).performClick();
        confirm();
        // Asking to unsign shows the waiting block, moves the server state to 3 and sends the
        // doctor a chat message.
        assertTrue(AppRunner.waitFor(() -> team.findViewById(R.id.rl_wait_sure).getVisibility() == View.VISIBLE));
        assertEquals(3, account.getAsJsonObject("sign").get("state").getAsInt());
        // The conversation id is the doctor id 1101 with a d prefix. Passing false does not create
        // the conversation, so a missing one gives null here.
        EMConversation toDoctor = EMClient.getInstance().chatManager().getConversation("d1101", EMConversation.EMConversationType.Chat, false);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.message_jieyue),
                com.hyphenate.easeui.utils.EaseCommonUtils.getMessageDigest(toDoctor.getLastMessage(), team));

        // Withdrawing the request brings back state 2 and the settings block. The unsign is then
        // asked for again.
        team.findViewById(R.id.tv_cancel_notify).performClick();
        confirm();
        assertTrue(AppRunner.waitFor(() -> settings.getVisibility() == View.VISIBLE));
        assertEquals(2, account.getAsJsonObject("sign").get("state").getAsInt());
        team.findViewById(R.id.tv_unsign).performClick();
        confirm();
        assertTrue(AppRunner.waitFor(() -> team.findViewById(R.id.rl_wait_sure).getVisibility() == View.VISIBLE));

        doctorAnswers(4); // the doctor agrees: the page closes, the final unsign is the person's
        assertTrue(AppRunner.waitFor(team::isFinishing));
        chat.findViewById(R.id.tv_title).performClick(); // back on the team chat
        Activity again = AppRunner.follow(chat);
        View fin = again.findViewById(R.id.tv_final_unsign);
        // Once the doctor has agreed, the reopened team page offers the final unsign button.
        assertTrue(AppRunner.waitFor(() -> fin.getVisibility() == View.VISIBLE));
        fin.performClick();
        confirm();
        assertTrue(AppRunner.toast("解除签约成功"));
        assertFalse(account.has("sign"));
        // A completed unsign clears the sign, resets the team id to 0 and empties every chat
        // conversation.
        assertEquals(0, AccountManager.getInstance().getTeamId());
        assertTrue(EMClient.getInstance().chatManager().getAllConversations().isEmpty());
        // Hands the chat the OK result for the team page it started, which makes the chat finish.
        // Idling then lets the hub finish too.
        shadowOf(chat).receiveResult(again.getIntent(), Activity.RESULT_OK, null);
        assertTrue(chat.isFinishing());
        AppRunner.idle();
        assertTrue(hub.isFinishing());
        assertTrue(AppRunner.waitFor(() -> "立即签约".equals(label.getText().toString())));
        main.findViewById(R.id.rl_sign_doctor).performClick();
        // With no team, the sign row now starts hospital selection instead of the hub.
        assertEquals(SelectHospitalActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
