/*
 * Buys a service package from the tools tab against the backend's shop API, then checks the
 * server's account record for the balance left and the orders created. openFirstPackage logs in,
 * sets the balance and membership, walks from the tools tab to the first package's detail and
 * opens its pay panel. It also stores the account record in a field that lastOrder reads. Amounts
 * are in fen: the package costs ¥99 signed and ¥199 otherwise, so a balance of 15000 pays only at
 * the member price.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.ShopApi;

/** Buy a service package from the tools tab, by balance, WeChat or Alipay. */
@RunWith(RobolectricTestRunner.class)
public class MoreServicesActivityTest {
    /**
     * Set by every openFirstPackage call and read by lastOrder and the tests, so it always refers
     * to the most recently opened account.
     */
    private JsonObject account;

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /** Logs in (a member or not, with a balance in fen) and opens the first package's pay panel from the tools tab. */
    private MoreServiceDetailActivity openFirstPackage(int member, int balance) throws Exception {
        String phone = AppRunner.login();
        account = AppRunner.server.accounts.byPhone(phone);
        account.addProperty("shopBalance", balance);
        // Membership is read at login, so the account logs in again after member is set on the
        // record.
        if (member != 0) { // membership comes with the account the app logs in to
            account.addProperty("member", member);
            AppRunner.login(phone, "abc12345");
        }
        MainActivity main = AppRunner.launch(MainActivity.class);
        main.findViewById(R.id.tv_tab_tools).performClick();
        RecyclerView tools = main.findViewById(R.id.rv_tools);
        tools.measure(0, 0);
        // The RecyclerView is measured and laid out by hand so it creates its child views. Child
        // 5, the sixth tool, leads to the package list.
        tools.layout(0, 0, 480, 4000);
        tools.getChildAt(5).performClick();
        Activity services = AppRunner.follow(main);
        ListView list = services.findViewById(R.id.lv_info);
        // The package list loads from the server, so the test waits for its three entries before
        // tapping the first.
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getCount() == 3));
        list.performItemClick(null, 0, list.getItemIdAtPosition(0));
        MoreServiceDetailActivity detail = (MoreServiceDetailActivity) AppRunner.follow(services);
        TextView price = detail.findViewById(R.id.tv_price);
        // The price text fills only once the detail has loaded, and the pay panel opens only after
        // that.
        assertTrue(AppRunner.waitFor(() -> price.getText().length() > 0));
        click(detail, R.id.tv_submit);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_pay).getVisibility());
        return detail;
    }

    /** A tap, then what it posts (ButterKnife takes the next tap only after that). */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppRunner.idle();
    }

    private JsonObject lastOrder() {
        // Takes the last entry of the account's orders, so it needs at least one order to exist.
        // With none, the index would be -1.
        return ShopApi.orders(account).get(ShopApi.orders(account).size() - 1).getAsJsonObject();
    }

    @Test
    public void balancePaymentOpensSuccessThenOrders() throws Exception {
        MoreServiceDetailActivity detail = openFirstPackage(0, 50000);
        assertEquals("高血压随访服务包", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("签约价 ¥99 非签约价 ¥199 ", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.wv)).getLastLoadedUrl().endsWith(
                "/view/lanzhou/user/goods/detail.html?id=501&token=" + AccountManager.getInstance().getToken()));
        click(detail, R.id.rl_ye);
        click(detail, R.id.tv_pay);
        assertTrue(AppRunner.waitFor(detail::isFinishing));
        // The non-member price is charged: 50000 − 19900 = 30100 fen. The new order is in state 2.
        assertEquals(30100, account.get("shopBalance").getAsInt());
        assertEquals(2, lastOrder().get("state").getAsInt());
        Activity success = AppRunner.follow(detail);
        assertEquals(PaySuccessActivity.class, success.getClass());
        success.findViewById(R.id.tv_order).performClick();
        assertEquals(MyOrderActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    /** Members pay the member price marked "normal", others the normal price; too low a balance is refused. */
    @Test
    public void priceFollowsMembershipAndLowBalanceIsRefused() throws Exception {
        // 15000 fen is below the non-member 19900, so the payment is refused with no order made
        // and the balance unchanged.
        MoreServiceDetailActivity detail = openFirstPackage(0, 15000);
        click(detail, R.id.rl_ye);
        click(detail, R.id.tv_pay);
        assertTrue(AppRunner.toast("余额不足"));
        assertTrue(!detail.isFinishing() && ShopApi.orders(account).size() == 0);
        assertEquals(15000, account.get("shopBalance").getAsInt());

        // The same balance with membership pays 9900 fen, the ¥99 price, tagged normal, which
        // leaves 15000 − 9900 = 5100.
        detail = openFirstPackage(1, 15000);
        click(detail, R.id.rl_ye);
        click(detail, R.id.tv_pay);
        assertTrue(AppRunner.waitFor(detail::isFinishing));
        assertEquals(9900, lastOrder().get("payment").getAsInt());
        assertEquals("normal", lastOrder().get("attach").getAsString());
        assertEquals(5100, account.get("shopBalance").getAsInt());
    }

    /** WeChat gets the server's pay request; its result comes back through WXPayEntryActivity. */
    @Test
    public void wechatResultComesThroughEntryActivity() throws Exception {
        AppRunner.installWechat();
        MoreServiceDetailActivity detail = openFirstPackage(0, 0);
        click(detail, R.id.rl_wx);
        click(detail, R.id.tv_pay);
        // The pay request leaves the app as a started activity, so the test waits until one
        // appears. Until then the order stays in state 1.
        assertTrue(AppRunner.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(1, lastOrder().get("state").getAsInt());
        Intent toWechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWechat.getComponent().getPackageName());
        // The prepay id given to WeChat is wx followed by the order number.
        assertEquals("wx" + lastOrder().get("orderNo").getAsString(), toWechat.getStringExtra("_wxapi_payreq_prepayid"));

        AppRunner.launch(WXPayEntryActivity.class, AppRunner.wxPayResult(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        // A cancelled result only shows a toast and starts nothing from the detail screen.
        assertNull(shadowOf(detail).getNextStartedActivity());

        lastOrder().addProperty("state", 2); // the payment went through (test only)
        AppRunner.launch(WXPayEntryActivity.class, AppRunner.wxPayResult(BaseResp.ErrCode.ERR_OK));
        // With the order marked paid on the server, an OK result finishes the detail screen and
        // opens PaySuccessActivity.
        assertTrue(detail.isFinishing());
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** Alipay's PayTask answers unpaid here, which the screen shows as a failure. */
    @Test
    public void alipayUnpaidAnswerShowsFailure() throws Exception {
        MoreServiceDetailActivity detail = openFirstPackage(0, 0);
        click(detail, R.id.rl_zfb);
        click(detail, R.id.tv_pay);
        assertTrue(AppRunner.toast("支付失败"));
        assertTrue(!detail.isFinishing());
        assertTrue(lastOrder().get("orderNo").getAsString().length() > 0);
        // The order was created with a non-empty number but stays in state 1, and the screen stays
        // open after the failure toast.
        assertEquals(1, lastOrder().get("state").getAsInt());
    }
}
