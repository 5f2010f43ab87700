/*
 * Tests password changes through ModifyPassWordActivity, reached two ways: from the my tab while
 * logged in, and from the forgot-password link on the login screen. Both flows ask the server for
 * an SMS code, read it back from the test backend's account store with smsCode, and submit a new
 * password twice. Success is confirmed by logging in with the new password.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Change the password from the my tab; the new one logs in, the old one no longer. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPassWordActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    @Test
    public void newPasswordReplacesOld() throws Exception {
        MainActivity main = AppRunner.launch(MainActivity.class);
        String phone = AppRunner.login();
        AppRunner.click(main.findViewById(R.id.rl_password));
        ModifyPassWordActivity modify = (ModifyPassWordActivity) AppRunner.follow(main);
        EditText etPhone = modify.findViewById(R.id.et_phoneNum);
        // Opened while logged in, the screen fills in the account's phone and makes the field not
        // focusable, so the code can only go to that phone.
        assertEquals(phone, etPhone.getText().toString());
        assertFalse(etPhone.isFocusable());
        AppRunner.click(modify.findViewById(R.id.tv_get_code));
        // The code exists only after the request reaches the server, so the test waits until
        // smsCode returns something before typing it in.
        assertTrue(AppRunner.waitFor(() -> AppRunner.server.accounts.smsCode(phone, 3) != null));
        ((EditText) modify.findViewById(R.id.et_code)).setText(AppRunner.server.accounts.smsCode(phone, 3));
        ((EditText) modify.findViewById(R.id.et_psw)).setText("new54321");
        ((EditText) modify.findViewById(R.id.et_psw_again)).setText("new54312");
        AppRunner.click(modify.findViewById(R.id.btn_commit));
        // The two entries differ only in their last two characters, and that is enough to block
        // the submit and show the mismatch toast.
        assertEquals("前后两次输入的密码不一致,请重新输入", ShadowToast.getTextOfLatestToast());
        ((EditText) modify.findViewById(R.id.et_psw_again)).setText("new54321");
        AppRunner.click(modify.findViewById(R.id.btn_commit));
        // The screen finishes only after the server accepts the change, so finishing marks
        // success.
        assertTrue(AppRunner.waitFor(modify::isFinishing));

        AccountManager.getInstance().exitAccount();
        LoginActivity login = AppRunner.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText("abc12345");
        AppRunner.click(login.findViewById(R.id.btn_login));
        assertTrue(AppRunner.toast("账号或密码错误"));
        AppRunner.login(phone, "new54321");
        assertTrue(AccountManager.getInstance().isLogin());
    }

    @Test
    public void forgotPasswordFromLoginTakesAnyPhone() throws Exception {
        String phone = AppRunner.login();
        AccountManager.getInstance().exitAccount();
        LoginActivity login = AppRunner.launch(LoginActivity.class);
        AppRunner.click(login.findViewById(R.id.tv_forget_password));
        ModifyPassWordActivity modify = (ModifyPassWordActivity) AppRunner.follow(login);
        ((EditText) modify.findViewById(R.id.et_phoneNum)).setText(phone);
        AppRunner.click(modify.findViewById(R.id.tv_get_code));
        assertTrue(AppRunner.waitFor(() -> AppRunner.server.accounts.smsCode(phone, 3) != null));
        ((EditText) modify.findViewById(R.id.et_code)).setText(AppRunner.server.accounts.smsCode(phone, 3));
        ((EditText) modify.findViewById(R.id.et_psw)).setText("forgot88");
        ((EditText) modify.findViewById(R.id.et_psw_again)).setText("forgot88");
        AppRunner.click(modify.findViewById(R.id.btn_commit));
        assertTrue(AppRunner.waitFor(modify::isFinishing));
        // This login with the new password is the test's check that the reset worked.
        AppRunner.login(phone, "forgot88");
    }
}
