/*
 * Checks the mall's pay screen against the test server, with WeChat marked installed by
 * AppRunner.installWechat. open builds the intent the goods screen would send, carrying a goods
 * record, buyer details and the goods id. payByWechat takes an order through WeChat: it reads the
 * request the app sends and answers with a successful WXPayEntryActivity result. The screen
 * reports success only when the server shows the order paid, which payByWechat arranges by setting
 * the order's state. The tests also cover offline and Alipay payment, and the wearable service
 * kept after payment until logout.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.Button;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.OrderPersonalInfo;
import com.misarix.gs.pojo.responsebody.ShoppingMallGoodsDetailResponse;
import com.misarix.gs.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ShopApi;

/** Mall payment and the wearable service it brings. */
@RunWith(RobolectricTestRunner.class)
public class PaySelectActivityTest {
    private JsonObject account;

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
        account = AppRunner.server.accounts.byPhone(AppRunner.login());
        AppRunner.installWechat();
    }

    /** The pay screen as the mall's goods screen opens it, for a mall goods of the server's. */
    private PaySelectActivity open(long goodsId, int type, String price) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaySelectActivity.class);
        // Gson parses this lenient text with unquoted names and single-quoted strings. For 601, 1
        // and "199" it reads {id:601,type:1,code:'osahs',totalPrice:'199'}.
        intent.putExtra("shoppingMallOrderPrice", new Gson().fromJson(
                "{id:" + goodsId + ",type:" + type + ",code:'osahs',totalPrice:'" + price + "'}", ShoppingMallGoodsDetailResponse.class));
        OrderPersonalInfo person = new OrderPersonalInfo();
        person.setName("张三");
        person.setPhone("13900000000");
        person.setAddresss("城关区健康路1号");
        intent.putExtra("shopping_mall_order_personal", person);
        // ID is an int extra, so the long goods id is narrowed.
        intent.putExtra("ID", (int) goodsId);
        return AppRunner.launch(PaySelectActivity.class, intent);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppRunner.idle();
    }

    /** Pays by WeChat: the order goes to the WeChat app, the test has it paid when paid is set, WeChat reports success. */
    private PaySelectActivity payByWechat(long goodsId, int type, boolean paid) {
        PaySelectActivity pay = open(goodsId, type, "199");
        click(pay, R.id.rl_wxpayment);
        click(pay, R.id.btn_buy);
        // The WeChat request is started through the application, not the pay screen, so the test
        // waits on the application's shadow.
        assertTrue(AppRunner.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent toWechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        JsonObject order = ShopApi.orders(account).get(0).getAsJsonObject();
        // The prepay id sent to WeChat is wx followed by the server's orderNo. For example,
        // orderNo 123 gives wx123.
        assertEquals("wx" + order.get("orderNo").getAsString(), toWechat.getStringExtra("_wxapi_payreq_prepayid"));
        if (paid) order.addProperty("state", 2); // the payment went through (test only)
        // ERR_OK is reported whether or not the order was paid, so the outcome rests on the
        // server's state.
        AppRunner.launch(WXPayEntryActivity.class, AppRunner.wxPayResult(BaseResp.ErrCode.ERR_OK));
        return pay;
    }

    @Test
    public void wechatPaymentCheckedByServerOpensCompleted() {
        PaySelectActivity pay = payByWechat(601, 1, true);
        assertEquals("确认支付 ¥ 199元", ((Button) pay.findViewById(R.id.btn_buy)).getText().toString());
        JsonObject order = ShopApi.orders(account).get(0).getAsJsonObject();
        // The price "199" is stored on the server as 19900, in hundredths.
        assertEquals(19900, order.get("payment").getAsInt());
        assertEquals("城关区健康路1号", order.get("address").getAsString());
        assertTrue(AppRunner.toast("支付成功"));
        assertTrue(AppRunner.waitFor(pay::isFinishing));
        // After the success toast the pay screen finishes, and the screen it started is
        // PayCompletedActivity.
        Activity done = AppRunner.follow(pay);
        assertEquals(PayCompletedActivity.class, done.getClass());
        click(done, R.id.btn_back);
        assertTrue(done.isFinishing());
    }

    /** Offline payment is not open; WeChat's success alone is not enough while the server has no payment; Alipay answers unpaid. */
    @Test
    public void unpaidOrdersDoNotComplete() {
        PaySelectActivity pay = open(601, 1, "199");
        click(pay, R.id.rl_offline_payment);
        click(pay, R.id.btn_buy);
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        // Offline payment is turned away before any order is created on the server.
        assertEquals(0, ShopApi.orders(account).size());

        // WeChat reports success here, but the order stays unpaid on the server, so a failure
        // toast follows.
        payByWechat(602, 2, false);
        assertTrue(AppRunner.toast("支付失败 请以实际支付情况为准"));

        pay = open(601, 1, "199");
        click(pay, R.id.rl_alipay);
        click(pay, R.id.btn_buy);
        assertTrue(AppRunner.toast("支付失败"));
        // The server's second order is still in state 1, not the paid state 2, and the pay screen
        // starts nothing.
        assertEquals(1, ShopApi.orders(account).get(1).getAsJsonObject().get("state").getAsInt());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    /** A paid wearable service is kept on the phone, and logging out clears it. */
    @Test
    public void wearServiceKeptAfterPaymentAndClearedOnLogout() {
        assertNull(AccountManager.getInstance().getBTService());
        PaySelectActivity pay = payByWechat(601, 1, true);
        // The service is stored once the paid result is handled, so the test waits for it.
        assertTrue(AppRunner.waitFor(() -> AccountManager.getInstance().getBTService() != null));
        assertTrue(pay.isFinishing());

        Activity settings = AppRunner.launch(SettingActivity.class);
        click(settings, R.id.btn_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
        assertNull(AccountManager.getInstance().getBTService());
        assertTrue(!AccountManager.getInstance().isLogin());
    }
}
