/*
 * Drives registration from the login screen's tv_right button. fill sets every field at once, and
 * sendCode requests an SMS code and reads it back from the backend's account store. One test
 * registers and then logs in with the new account. The other walks the form's local checks in
 * order, then tries a wrong code, a good registration and a refused second code request for the
 * same phone.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.manager.AccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register from the login screen, then log in with the new account. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * The counter behind the phone numbers; being static, it keeps growing across tests in the
     * run, so each test gets its own number.
     */
    private static int people;

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /**
     * Clicks tv_right on login and returns the RegisterActivity it started.
     */
    private RegisterActivity open(LoginActivity login) {
        AppRunner.click(login.findViewById(R.id.tv_right));
        return (RegisterActivity) AppRunner.follow(login);
    }

    /**
     * Puts pwd into both password fields and sets the agreement box.
     */
    private static void fill(RegisterActivity reg, String phone, String code, String pwd, boolean agree) {
        ((EditText) reg.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) reg.findViewById(R.id.et_code)).setText(code);
        ((EditText) reg.findViewById(R.id.et_password)).setText(pwd);
        ((EditText) reg.findViewById(R.id.et_password_confirm)).setText(pwd);
        ((android.widget.CheckBox) reg.findViewById(R.id.cb)).setChecked(agree);
    }

    /**
     * Waits until smsCode(phone, 2) is no longer null and returns that value, the code recorded
     * for phone.
     */
    private static String sendCode(RegisterActivity reg, String phone) {
        ((EditText) reg.findViewById(R.id.et_phone)).setText(phone);
        AppRunner.click(reg.findViewById(R.id.tv_send));
        AppRunner.waitFor(() -> AppRunner.server.accounts.smsCode(phone, 2) != null);
        return AppRunner.server.accounts.smsCode(phone, 2);
    }

    @Test
    public void registerThenLogIn() {
        // With people at 1 this gives 13700000001, since %08d zero-pads the counter to eight
        // digits.
        String phone = String.format("137%08d", ++people);
        LoginActivity login = AppRunner.launch(LoginActivity.class);
        RegisterActivity reg = open(login);
        // The protocol link only starts RegisterProtocolActivity; taking that intent here leaves
        // no stale one for later checks.
        AppRunner.click(reg.findViewById(R.id.tv_register_protocol));
        assertEquals(RegisterProtocolActivity.class.getName(),
                shadowOf(reg).getNextStartedActivity().getComponent().getClassName());

        fill(reg, phone, sendCode(reg, phone), "abc12345", true);
        AppRunner.click(reg.findViewById(R.id.btn_finish));
        assertTrue(AppRunner.waitFor(reg::isFinishing));
        // Once registration finishes, the login screen's phone field holds the new number.
        assertEquals(phone, ((EditText) login.findViewById(R.id.et_phone)).getText().toString());

        ((EditText) login.findViewById(R.id.et_password)).setText("abc12345");
        AppRunner.click(login.findViewById(R.id.btn_login));
        assertTrue(AppRunner.waitFor(login::isFinishing));
        assertEquals(phone, AccountManager.getInstance().getPhoneNumber());
    }

    @Test
    public void formChecksAndServerRefusals() {
        String phone = String.format("137%08d", ++people);
        RegisterActivity reg = open(AppRunner.launch(LoginActivity.class));
        // Each refusal breaks one rule while the other fields stay valid: a 7-digit phone, an
        // empty code, a digits-only password, then the agreement left unchecked.
        fill(reg, "1370000", "123456", "abc12345", true);
        AppRunner.click(reg.findViewById(R.id.btn_finish));
        assertEquals("请检查手机号", ShadowToast.getTextOfLatestToast());
        fill(reg, phone, "", "abc12345", true);
        AppRunner.click(reg.findViewById(R.id.btn_finish));
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        fill(reg, phone, "123456", "12345678", true);
        AppRunner.click(reg.findViewById(R.id.btn_finish));
        assertEquals("密码格式不对哦", ShadowToast.getTextOfLatestToast());
        fill(reg, phone, "123456", "abc12345", false);
        AppRunner.click(reg.findViewById(R.id.btn_finish));
        assertEquals("请同意服务协议", ShadowToast.getTextOfLatestToast());

        String code = sendCode(reg, phone);
        // Picks whichever of the two codes differs from the real one, so the wrong-code case never
        // sends the right code by chance.
        fill(reg, phone, code.equals("000000") ? "111111" : "000000", "abc12345", true);
        AppRunner.click(reg.findViewById(R.id.btn_finish));
        assertTrue(AppRunner.toast("验证码错误"));
        assertFalse(reg.isFinishing());

        fill(reg, phone, code, "abc12345", true);
        AppRunner.click(reg.findViewById(R.id.btn_finish));
        assertTrue(AppRunner.waitFor(reg::isFinishing));
        // a second registration of the same phone gets no code
        RegisterActivity again = open(AppRunner.launch(LoginActivity.class));
        ((EditText) again.findViewById(R.id.et_phone)).setText(phone);
        AppRunner.click(again.findViewById(R.id.tv_send));
        assertTrue(AppRunner.toast("该手机号已注册"));
    }
}
