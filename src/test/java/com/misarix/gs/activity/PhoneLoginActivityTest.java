/*
 * Checks logging in with an SMS code from the login screen's phone-login entry. A registered phone
 * is logged out first. A number with its first digit changed to 2 is refused before any code is
 * sent. The real number gets a code that the test server records, and entering it closes both the
 * SMS and the password screens with that phone logged in.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.manager.AccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in with a code sent by SMS instead of the password. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    @Test
    public void smsCodeLogsIn() throws Exception {
        String phone = AppRunner.login();
        // login gives an account and its phone, and exitAccount logs it out so LoginActivity
        // starts logged out.
        AccountManager.getInstance().exitAccount();
        LoginActivity login = AppRunner.launch(LoginActivity.class);
        AppRunner.click(login.findViewById(R.id.tv_phone_login));
        PhoneLoginActivity sms = (PhoneLoginActivity) AppRunner.follow(login);
        ((EditText) sms.findViewById(R.id.et_phone)).setText("2" + phone.substring(1));
        AppRunner.click(sms.findViewById(R.id.tv_get_code));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) sms.findViewById(R.id.et_phone)).setText(phone);
        AppRunner.click(sms.findViewById(R.id.tv_get_code));
        // The code is requested asynchronously, so the test waits until the server holds a kind-0
        // code for the phone.
        assertTrue(AppRunner.waitFor(() -> AppRunner.server.accounts.smsCode(phone, 0) != null));
        ((EditText) sms.findViewById(R.id.et_code)).setText(AppRunner.server.accounts.smsCode(phone, 0));
        AppRunner.click(sms.findViewById(R.id.btn_login));
        // A successful login finishes both the SMS screen and the password screen under it.
        assertTrue(AppRunner.waitFor(() -> sms.isFinishing() && login.isFinishing()));
        assertEquals(phone, AccountManager.getInstance().getPhoneNumber());
        assertTrue(AccountManager.getInstance().isLogin());
    }
}
