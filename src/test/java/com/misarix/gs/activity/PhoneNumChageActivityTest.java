/*
 * Checks moving the logged-in account to a new phone number. One code goes to the old number and
 * one to the new. A new number equal to the old one is refused, and a wrong second code fails the
 * change. The right pair of codes finishes the screen with the account's phone changed. Afterwards
 * the password screen shows the new number, and login works with the new phone but not with the
 * old.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;
import com.misarix.gs.manager.AccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Move the account to a new phone with codes sent to the old and the new number. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumChageActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    @Test
    public void newPhoneLogsInAfterChange() throws Exception {
        // The main screen is opened before login and used again after the change to reach the
        // password screen.
        MainActivity main = AppRunner.launch(MainActivity.class);
        String old = AppRunner.login();
        // The new number keeps the old one's last eight digits behind 150. For example,
        // 13712345678 gives 15012345678.
        String phone = "150" + old.substring(3);
        AppRunner.click(main.findViewById(R.id.rl_phone));
        PhoneNumChageActivity change = (PhoneNumChageActivity) AppRunner.follow(main);
        // tv_first_send requests the code for the current number.
        AppRunner.click(change.findViewById(R.id.tv_first_send));
        ((EditText) change.findViewById(R.id.et_new_phonenum)).setText(old);
        AppRunner.click(change.findViewById(R.id.tv_second_send));
        assertEquals("不能输入原手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.et_new_phonenum)).setText(phone);
        AppRunner.click(change.findViewById(R.id.tv_second_send));
        // Both codes are of kind 4 and are read from the server once they have been sent.
        assertTrue(AppRunner.waitFor(() -> AppRunner.server.accounts.smsCode(old, 4) != null
                && AppRunner.server.accounts.smsCode(phone, 4) != null));
        ((EditText) change.findViewById(R.id.et_first_code)).setText(AppRunner.server.accounts.smsCode(old, 4));
        ((EditText) change.findViewById(R.id.et_second_code)).setText("000000".equals(AppRunner.server.accounts.smsCode(phone, 4)) ? "111111" : "000000");
        AppRunner.click(change.findViewById(R.id.btn_commit));
        assertTrue(AppRunner.toast("验证码错误"));
        // both codes stay good after a wrong one
        ((EditText) change.findViewById(R.id.et_second_code)).setText(AppRunner.server.accounts.smsCode(phone, 4));
        AppRunner.click(change.findViewById(R.id.btn_commit));
        assertTrue(AppRunner.waitFor(change::isFinishing));
        assertEquals(phone, AccountManager.getInstance().getPhoneNumber());
        // the my tab's password screen is locked to the new number
        AppRunner.click(main.findViewById(R.id.rl_password));
        assertEquals(phone, ((EditText) AppRunner.follow(main).findViewById(R.id.et_phoneNum)).getText().toString());

        AccountManager.getInstance().exitAccount();
        // Logging in with the new phone and the same password succeeds.
        AppRunner.login(phone, "abc12345");
        LoginActivity login = AppRunner.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(old);
        ((EditText) login.findViewById(R.id.et_password)).setText("abc12345");
        AppRunner.click(login.findViewById(R.id.btn_login));
        // The old number no longer logs in.
        assertTrue(AppRunner.toast("账号或密码错误"));
    }
}
