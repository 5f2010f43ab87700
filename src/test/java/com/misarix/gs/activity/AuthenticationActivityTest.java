/*
 * Drives the real-name form opened from the my tab and checks what the test server's account holds
 * afterwards. openFromMyTab follows the my tab's real-name row, which leads to the form before
 * authentication and to AuthentSucceedActivity after it. The first test picks a region from the
 * server's region tree, fills the personal fields, chooses crowd tags, and submits with the SMS
 * code read from the test server. The second test walks the refusal order: ID check character,
 * name, empty code, and finally the server's code check.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;
import com.misarix.gs.manager.AccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Real-name authentication from the my tab. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {
    /**
     * A well-formed ID number whose check character is valid; the refusal test changes only its
     * last character.
     */
    private static final String ID_CARD = "11010519491231002X";

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /** The my tab's real-name row, followed to the screen it opens. */
    private static Activity openFromMyTab() {
        MainActivity main = AppRunner.launch(MainActivity.class);
        main.findViewById(R.id.tv_tab_my).performClick();
        main.findViewById(R.id.rl_authentication).performClick();
        // Which screen follows depends on AccountManager's authentication flag, as the end of the
        // first test shows.
        return AppRunner.follow(main);
    }

    /** Picks the first province, city and district once the server's region tree has arrived. */
    private static void pickRegion(Activity auth) {
        // The tap is repeated on every poll, since a tap made before the tree has loaded may open
        // nothing; polling stops once the latest alert dialog is showing.
        assertTrue(AppRunner.waitFor(() -> {
            click(auth, R.id.rl_region);
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
        }));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
    }

    /** Taps a view and lets the tap finish (ButterKnife drops a second tap in the same turn). */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRunner.idle();
    }

    /**
     * setText replaces the whole content, so an empty string clears the field.
     */
    private static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void realNameIsStoredAndTheMyTabOpensTheResultNextTime() throws Exception {
        // login returns the phone number, which the form prefills and which keys both the account
        // and the SMS codes on the test server.
        String phone = AppRunner.login();
        Activity auth = openFromMyTab();
        assertTrue(auth instanceof AuthenticationActivity);
        assertEquals(phone, ((EditText) auth.findViewById(R.id.et_phone)).getText().toString());
        pickRegion(auth);
        // The three region levels are joined by single spaces.
        assertEquals("甘肃省 兰州市 城关区", ((TextView) auth.findViewById(R.id.tv_region)).getText().toString());
        set(auth, R.id.et_name, "张三");
        set(auth, R.id.et_id_card, ID_CARD);
        set(auth, R.id.et_detailed_address, "民主西路1号");
        RecyclerView crowd = auth.findViewById(R.id.recyclerView);
        crowd.getChildAt(0).findViewById(R.id.tv).performClick(); // 老人: the ID card says 76 years
        AppRunner.idle();
        // These two toggles and the crowd choice go in with the form; the account's tags string is
        // checked after submission.
        click(auth, R.id.tv_high_blood);
        click(auth, R.id.tv_signed);
        click(auth, R.id.tv_get_code);
        // The code shows up in the test server's records only after the request's round trip, so
        // waitFor polls before it is read.
        assertTrue(AppRunner.waitFor(() -> AppRunner.server.accounts.smsCode(phone, 1) != null));
        set(auth, R.id.et_code, AppRunner.server.accounts.smsCode(phone, 1));
        click(auth, R.id.btn_authentication);

        // A successful submission finishes the form.
        assertTrue(AppRunner.waitFor(auth::isFinishing));
        JsonObject account = AppRunner.server.accounts.byPhone(phone);
        assertEquals("张三", account.get("userName").getAsString());
        assertEquals(ID_CARD, account.get("idCard").getAsString());
        // The stored address is the region text, a space, then the detailed address.
        assertEquals("甘肃省 兰州市 城关区 民主西路1号", account.get("address").getAsString());
        assertEquals(620102, account.get("regionId").getAsInt());
        assertEquals("Ba,Aa", account.get("tags").getAsString());
        Activity result = AppRunner.follow(auth);
        assertTrue(result instanceof AuthentSucceedActivity);
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(result.getWindow().getDecorView()).contains("姓名：张三")));
        // The result screen masks the 18-character ID, keeping the first 3 and last 4 characters
        // and starring the 11 in between.
        assertTrue(AppRunner.texts(result.getWindow().getDecorView()).contains("身份证号：110***********002X"));

        // Once AccountManager records the authentication, the same my-tab row opens the result
        // screen instead of the form.
        assertTrue(AppRunner.waitFor(() -> AccountManager.getInstance().getAuthentic()));
        assertTrue(openFromMyTab() instanceof AuthentSucceedActivity);
    }

    @Test
    public void badIdCardEmptyNameOrCodeAndWrongCodeAreRefused() throws Exception {
        String phone = AppRunner.login();
        Activity auth = openFromMyTab();
        pickRegion(auth);
        set(auth, R.id.et_id_card, "110105194912310021"); // wrong check character
        set(auth, R.id.et_code, "123456");
        // A code is filled in so that the bad check character is the first thing refused.
        click(auth, R.id.btn_authentication);
        assertEquals("请检查身份证号", ShadowToast.getTextOfLatestToast());

        set(auth, R.id.et_id_card, ID_CARD);
        // With a valid ID number, the empty name is refused next.
        click(auth, R.id.btn_authentication);
        assertTrue(AppRunner.toast("请输入姓名"));

        set(auth, R.id.et_name, "张三");
        set(auth, R.id.et_code, "");
        // With the name filled and the code cleared, the empty code is refused.
        click(auth, R.id.btn_authentication);
        assertTrue(AppRunner.toast("请输入验证码"));

        click(auth, R.id.tv_get_code);
        assertTrue(AppRunner.waitFor(() -> AppRunner.server.accounts.smsCode(phone, 1) != null));
        // Picks a six-digit code that cannot match the one sent: 000000, or 000001 if 000000 was
        // sent.
        String wrong = AppRunner.server.accounts.smsCode(phone, 1).equals("000000") ? "000001" : "000000";
        set(auth, R.id.et_code, wrong);
        click(auth, R.id.btn_authentication);
        assertTrue(AppRunner.toast("验证码错误"));
        // After the server refuses the code, the form stays open, nothing else starts, and the
        // account gets no idCard field.
        assertFalse(auth.isFinishing());
        assertNull(shadowOf(auth).getNextStartedActivity());
        assertFalse(AppRunner.server.accounts.byPhone(phone).has("idCard"));
    }
}
