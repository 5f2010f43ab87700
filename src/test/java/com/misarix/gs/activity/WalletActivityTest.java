/*
 * Gives the account a shop balance and makes two purchases through the HTTP helper: one refused,
 * one that goes through. It then checks the wallet screen's balance and its single record. Amounts
 * are in hundredths: 50000 less 19900 leaves 30100, shown as 301.00.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;
import com.misarix.gs.http.HttpHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The wallet's balance and its records, with a balance payment among them. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    @Test
    public void balanceAndPaymentRecordShown() throws Exception {
        JsonObject account = AppRunner.server.accounts.byPhone(AppRunner.login());
        account.addProperty("shopBalance", 50000);
        // 59950 is more than the 50000 balance. The later count of one record shows nothing was
        // charged for it.
        HttpHelper.getInstance().buyYeGood(503, 1, 59950, "").execute(); // refused: too little
        HttpHelper.getInstance().buyYeGood(501, 1, 19900, "").execute();

        MainActivity main = AppRunner.launch(MainActivity.class);
        main.findViewById(R.id.tv_tab_my).performClick();
        main.findViewById(R.id.rl_drugs).performClick();
        Activity wallet = AppRunner.follow(main);
        TextView balance = wallet.findViewById(R.id.tv_balance);
        assertTrue(AppRunner.waitFor(() -> "301.00".equals(balance.getText().toString())));
        wallet.findViewById(R.id.rl_record).performClick();
        Activity records = AppRunner.follow(wallet);
        ListView list = records.findViewById(R.id.lv_info);
        // Exactly one row is expected: the purchase that went through.
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getCount() == 1));
        List<String> row = AppRunner.texts(list.getAdapter().getView(0, null, list));
        // The row shows the package name and the amount as -199, which is 19900 in hundredths. The
        // row's texts serve as the failure message.
        assertTrue(row.toString(), row.contains("购买高血压随访服务包") && row.contains("-199"));
    }
}
