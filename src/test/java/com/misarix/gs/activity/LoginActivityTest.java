package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hyphenate.chat.EMClient;
import com.misarix.gs.AppRunner;
import com.misarix.gs.manager.AccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J04: log in with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    @Test
    public void passwordLoginKeepsAccountAndLogsIntoIm() throws Exception {
        String phone = AppRunner.login();
        assertTrue(AccountManager.getInstance().isLogin());
        assertEquals(phone, AccountManager.getInstance().getPhoneNumber());
        assertEquals(AccountManager.getInstance().getEmId(), EMClient.getInstance().getCurrentUser());
    }
}
