/*
 * Tests the settings screen reached from the my tab. The first test swaps the server's seeded
 * "version" entry for a newer copy while settings opens, and restores it in a finally block. It
 * then checks the new-version marker and dialog, the about page URL, and that logging out clears
 * the account, the chat user and the shown name. The second test corrupts the stored token and
 * expects any server call to log the user out.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings from the my tab: version check, about, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    @Test
    public void versionAboutAndLogOut() throws Exception {
        MainActivity main = AppRunner.launch(MainActivity.class);
        AppRunner.login();
        AppRunner.click(main.findViewById(R.id.tv_tab_my));
        JsonObject current = AppRunner.server.seed.getAsJsonObject("version");
        // A deep copy keeps current unchanged, so it can be put back as it was.
        JsonObject newer = current.deepCopy();
        newer.addProperty("versionCode", 2);
        newer.addProperty("versionName", "1.1");
        AppRunner.server.seed.add("version", newer); // the server publishes a newer build
        // Declared before the try so that it can still be used after the finally block restores
        // the seed.
        SettingActivity setting;
        try {
            AppRunner.click(main.findViewById(R.id.rl_setting));
            setting = (SettingActivity) AppRunner.follow(main);
            // The installed version shows as "V1.0", while the seed now says 1.1.
            assertEquals("V1.0", ((TextView) setting.findViewById(R.id.tv_version)).getText().toString());
            // The marker appears only after the version check answers, hence the wait.
            assertTrue(AppRunner.waitFor(() -> setting.findViewById(R.id.tv_new_version).getVisibility() == View.VISIBLE));
        } finally {
            // Restores the published version whether or not the assertions above passed.
            AppRunner.server.seed.add("version", current);
        }
        // The check already ran against the newer seed, so the dialog still offers 1.1 even though
        // the seed has been put back.
        AppRunner.click(setting.findViewById(R.id.rl_version));
        // "发现新版本" means "new version found"; texts gathers the texts under the dialog's view tree.
        assertTrue(AppRunner.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发现新版本 V1.1"));
        ShadowDialog.getLatestDialog().dismiss();

        AppRunner.click(setting.findViewById(R.id.rl_about));
        AboutAsActivity about = (AboutAsActivity) AppRunner.follow(setting);
        // The about screen loads a fixed page under the app's base URL into its WebView.
        assertEquals(com.misarix.gs.http.HttpHelper.baseUrl + "about/index.html",
                shadowOf((WebView) about.findViewById(R.id.web)).getLastLoadedUrl());

        AppRunner.click(setting.findViewById(R.id.btn_logout));
        // Logging out first asks for confirmation, and only the positive button continues.
        AlertDialog sure = (AlertDialog) ShadowDialog.getLatestDialog();
        sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued work so the logout steps and the main screen's refresh are done before
        // the checks.
        AppRunner.idle();
        assertTrue(setting.isFinishing());
        assertFalse(AccountManager.getInstance().isLogin());
        assertNull(EMClient.getInstance().getCurrentUser());
        assertEquals("", AccountManager.getInstance().getEmId());
        // The main screen is checked too: its name field is emptied, not just the settings screen
        // closed.
        assertEquals("", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void unknownTokenLogsOut() throws Exception {
        MainActivity main = AppRunner.launch(MainActivity.class);
        AppRunner.login();
        // the session ends on the server (here: a token it never gave)
        SpUtils sp = SpUtils.getInstance();
        // Swaps only the token inside the stored "account" JSON, leaving the other fields of the
        // account as they were.
        sp.setString("account", sp.getString("account").replace(AccountManager.getInstance().getToken(), "0000expired"));
        AppRunner.click(main.findViewById(R.id.iv_notify)); // the messages ask the server with it
        AppRunner.follow(main);
        // The logout happens only after the server has rejected the token, hence the wait.
        assertTrue(AppRunner.waitFor(() -> !AccountManager.getInstance().isLogin()));
        assertEquals("", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertNull(EMClient.getInstance().getCurrentUser());
    }
}
