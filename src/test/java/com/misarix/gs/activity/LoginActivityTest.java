/*
 * Drives the login screen under Robolectric against the backend that AppRunner.backend() prepares
 * before each test. After each login it checks the state the app keeps: the login flag, phone,
 * account id and IM id in AccountManager, the EMClient current user, and the account record on the
 * server. Password login is reached from the my tab of MainActivity. Third-party sign-in reads its
 * platform user from a system property, which tearDown clears, so a test that leaves it unset sees
 * the authorisation cancelled.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.igexin.sdk.PushManager;
import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.service.PushService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Log in with phone and password, or through a third-party platform. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    @After
    public void tearDown() {
        // Clearing the property stops a platform user set by one test from changing what a
        // third-party tap returns in a later test in the same JVM.
        System.clearProperty(Platform.USER_PROPERTY);
    }

    @Test
    public void passwordLoginKeepsAccountAndLogsIntoIm() throws Exception {
        // push is set up as the start does once the licence is accepted
        PushManager.getInstance().initialize(RuntimeEnvironment.getApplication(), PushService.class);
        MainActivity main = AppRunner.launch(MainActivity.class);
        AppRunner.click(main.findViewById(R.id.rl_info)); // the my tab asks a logged-out person to log in
        // While logged out, tapping the info row starts LoginActivity instead of showing the
        // profile. The assertion only reads the next started intent and does not run it.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        String phone = AppRunner.login();
        assertTrue(AccountManager.getInstance().isLogin());
        assertEquals(phone, AccountManager.getInstance().getPhoneNumber());
        assertEquals(AccountManager.getInstance().getEmId(), EMClient.getInstance().getCurrentUser());
        JsonObject account = AppRunner.server.accounts.byPhone(phone);
        assertEquals(account.get("emId").getAsString(), EMClient.getInstance().getCurrentUser());
        // The push client id registered at the top of the test must appear on the server record,
        // so the login request has to carry it.
        assertEquals(PushManager.getInstance().getClientid(main), account.get("cid").getAsString());
        // The default name is the prefix plus the phone from index 7 on, which is the last four
        // digits of an 11-digit number: 13800001234 gives 用户1234.
        assertEquals("用户" + phone.substring(7), ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        String phone = AppRunner.login();
        AccountManager.getInstance().exitAccount();
        LoginActivity login = AppRunner.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong999");
        AppRunner.click(login.findViewById(R.id.btn_login));
        // A refused login shows the server's text as a toast, keeps the screen open and leaves the
        // account logged out.
        assertTrue(AppRunner.toast("账号或密码错误"));
        assertFalse(login.isFinishing());
        assertFalse(AccountManager.getInstance().isLogin());
    }

    @Test
    public void thirdPartySignInMakesThenFindsAccount() {
        EMClient.getInstance().logout(true); // the IM stand-in outlives each test's app
        MainActivity main = AppRunner.launch(MainActivity.class);
        LoginActivity login = AppRunner.launch(LoginActivity.class);
        AppRunner.click(login.findViewById(R.id.tv_qq));
        assertTrue(AppRunner.toast("授权取消"));
        assertFalse(AccountManager.getInstance().isLogin());

        // The value is comma-separated, and its second field is the name the my tab later shows.
        System.setProperty(Platform.USER_PROPERTY, "wx_7788,微信张三,http://img.example/a.png");
        AppRunner.click(login.findViewById(R.id.tv_wechat));
        // Success shows as the login screen finishing. The IM login is waited for on its own
        // below, because it is also checked only through waitFor.
        assertTrue(AppRunner.waitFor(login::isFinishing));
        long id = AccountManager.getInstance().getAccountId();
        assertEquals("微信张三", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(AppRunner.waitFor(() -> AccountManager.getInstance().getEmId().equals(EMClient.getInstance().getCurrentUser())));

        AccountManager.getInstance().exitAccount();
        LoginActivity again = AppRunner.launch(LoginActivity.class);
        // Signing in again as the same platform user must bring back the account id from the first
        // sign-in instead of making a second account.
        AppRunner.click(again.findViewById(R.id.tv_wechat));
        assertTrue(AppRunner.waitFor(again::isFinishing));
        assertEquals(id, AccountManager.getInstance().getAccountId());
    }
}
