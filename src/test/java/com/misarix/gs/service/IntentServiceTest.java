/*
 * Tests the app's handling of push messages end to end under Robolectric. setUp calls
 * AppRunner.backend(), launches SplashActivity, accepts its first-run popup, logs in and keeps
 * that person's server record. Each test gets a payload from FollowUpApi.remind, feeds it to
 * PushManager.pushPayload, and finds the posted notification through the shadow
 * NotificationManager, using an id parsed from the payload. The tests then check the
 * notification's text, sound and saved content intent, and some launch DrugNotificationDialog from
 * that intent to confirm the reminder against the server.
 */
package com.misarix.gs.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.activity.DrugNotificationDialog;
import com.misarix.gs.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.FollowUpApi;

/** Medication reminders pushed to the app, confirmed from their dialog; water notices only notify. */
@RunWith(RobolectricTestRunner.class)
public class IntentServiceTest {
    /**
     * The logged-in person's server record, found by the phone number that AppRunner.login
     * returns; every remind and remindDone call is made for this account.
     */
    JsonObject account;

    /** The app started as on a first run (which sets up push), and a person logged in. */
    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
        AppRunner.launch(SplashActivity.class);
        // The popup only exists once the splash screen has shown it, so the click below must wait;
        // popup() is checked for null before isShowing is called.
        assertTrue(AppRunner.waitFor(() -> AppRunner.popup() != null && AppRunner.popup().isShowing()));
        AppRunner.popup().getContentView().findViewById(R.id.tv_commit).performClick();
        account = AppRunner.server.accounts.byPhone(AppRunner.login());
    }

    /**
     * Reads what Robolectric recorded for that notification id, so a test sees exactly what the
     * push handler posted.
     */
    static Notification notification(int id) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getNotification(id);
    }

    /**
     * The payload is JSON whose "value" string holds '&'-separated fields, and the second field is
     * the reminder id, which doubles as the notification id; a value such as "a&17" gives 17. A
     * value without '&' or with a non-numeric second field throws and fails the test.
     */
    static int remindId(String payload) {
        String value = new com.google.gson.JsonParser().parse(payload).getAsJsonObject().get("value").getAsString();
        return Integer.parseInt(value.split("&")[1]);
    }

    /**
     * Builds the android.resource URI string for a raw resource, so it can be compared with
     * String.valueOf(shown.sound).
     */
    static String sound(int raw) {
        return "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + raw;
    }

    @Test
    public void medicationReminderOpensDialogWhoseConfirmationTheServerKeeps() {
        // Sound flag 2 maps to R.raw.card_only, as the table in the next test also shows.
        String payload = FollowUpApi.remind(account, "该吃降压药了：硝苯地平缓释片 1片", 2);
        int id = remindId(payload);
        assertTrue(PushManager.pushPayload(payload));
        Notification shown = notification(id);
        assertEquals("该吃降压药了：硝苯地平缓释片 1片", shadowOf(shown).getContentText().toString());
        assertEquals(sound(R.raw.card_only), String.valueOf(shown.sound));

        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(DrugNotificationDialog.class.getName(), open.getComponent().getClassName());
        DrugNotificationDialog dialog = AppRunner.launch(DrugNotificationDialog.class, open);
        assertTrue(AppRunner.texts(dialog.getWindow().getDecorView()).contains("该吃降压药了：硝苯地平缓释片 1片"));
        // Before the tap the server still has the reminder open, so the later true result can only
        // come from the confirmation.
        assertFalse(FollowUpApi.remindDone(account, id));
        dialog.findViewById(R.id.tv_sure).performClick();
        assertTrue(AppRunner.toast("已确认服药"));
        // The dialog closes only after the confirmation succeeds, so waiting for it to finish also
        // waits for the server call.
        assertTrue(AppRunner.waitFor(dialog::isFinishing));
        assertTrue(FollowUpApi.remindDone(account, id));
    }

    @Test
    public void eachReminderSoundFlagPicksItsSoundAndWaterNoticeOnlyNotifies() {
        // Indexed by sound flag; slot 0 is never read, because flag 0 posts without a custom sound
        // and only vibrates by default.
        int[] raws = {0, R.raw.card_and_water, R.raw.card_only, R.raw.water_only};
        for (int flag = 0; flag < 4; flag++) {
            String payload = FollowUpApi.remind(account, "服药提醒" + flag, flag);
            PushManager.pushPayload(payload);
            Notification shown = notification(remindId(payload));
            assertEquals("服药提醒" + flag, shadowOf(shown).getContentText().toString());
            if (flag == 0) {
                assertNull(shown.sound);
                assertEquals(Notification.DEFAULT_VIBRATE, shown.defaults & Notification.DEFAULT_VIBRATE);
            } else {
                assertEquals(sound(raws[flag]), String.valueOf(shown.sound));
            }
        }

        // A water notice carries its text directly in "value" with no reminder id, so it is looked
        // up below under the id 2 that the test expects.
        PushManager.pushPayload("{\"code\":\"WATER_NOTICE_LIST\",\"value\":\"该喝水了\"}");
        Notification water = notification(2);
        assertEquals("该喝水了", shadowOf(water).getContentText().toString());
        assertEquals(Notification.DEFAULT_SOUND, water.defaults & Notification.DEFAULT_SOUND);
        // Unlike a reminder, whose intent names DrugNotificationDialog, the water notice's intent
        // names no component.
        assertNull(shadowOf(water.contentIntent).getSavedIntent().getComponent());
    }

    @Test
    public void aTestMessageIsIgnoredAndAnEarlierReminderStillOpensItsDialog() {
        // Even a payload that is not JSON is accepted, and it must not disturb the reminders
        // pushed after it.
        assertTrue(PushManager.pushPayload("收到一条透传测试消息"));
        String first = FollowUpApi.remind(account, "该吃药了", 1);
        PushManager.pushPayload(first);
        PushManager.pushPayload(FollowUpApi.remind(account, "该吃降糖药了", 1));
        // Pushing a second reminder must not cancel the first one's PendingIntent, so the older
        // notification still opens its dialog.
        assertFalse(shadowOf(notification(remindId(first)).contentIntent).isCanceled());
    }

    @Test
    public void confirmingAnotherPersonsReminderShowsTheServersRefusal() throws Exception {
        String payload = FollowUpApi.remind(account, "该吃药了", 1);
        PushManager.pushPayload(payload);
        Intent open = shadowOf(notification(remindId(payload)).contentIntent).getSavedIntent();
        // Logging in again switches the session away from account before the dialog opens, so the
        // confirmation below is sent as another person.
        AppRunner.login();
        DrugNotificationDialog dialog = AppRunner.launch(DrugNotificationDialog.class, open);
        dialog.findViewById(R.id.tv_sure).performClick();
        assertTrue(AppRunner.toast("提醒不存在"));
        // On the server's refusal the dialog stays open, and account's reminder stays unconfirmed.
        assertFalse(dialog.isFinishing());
        assertFalse(FollowUpApi.remindDone(account, remindId(payload)));
    }
}
