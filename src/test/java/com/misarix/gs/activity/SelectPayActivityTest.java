/*
 * Tests sending a report to a doctor who charges for it, and the free and failed cases around
 * that. In the first test, DoctorDetailActivity asks for confirmation and opens SelectPayActivity,
 * and choosing WeChat makes the app store an OrderBean in SpUtils under "orderBean". The test then
 * marks that order paid on AppRunner's server and replays WeChat's pay response into
 * WXPayEntryActivity. A PaidToast subscriber on EventBus captures the success toast, and a second
 * send then goes through without any payment step. The second test covers a zero price, a payment
 * that fails, and the doctor-sign branch that runs when no record id is given.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.google.gson.JsonElement;
import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.pojo.eventBean.OrderBean;
import com.misarix.gs.pojo.eventBean.ShopMallPayBean;
import com.misarix.gs.utils.SpUtils;
import com.misarix.gs.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sending a kiosk report to a doctor, paid. */
@RunWith(RobolectricTestRunner.class)
public class SelectPayActivityTest {

    @Before
    public void setUp() throws Exception {
        // The orders that order() searches belong to this phone's account, so both tests log in
        // with the same phone.
        AppRunner.loginAs(Record2ActivityTest.PHONE);
    }

    /**
     * Passes the doctor and record ids as long extras under "ID" and "RECORDID"; the second test
     * passes the same keys with L literals so that they stay longs.
     */
    static DoctorDetailActivity doctor(long doctorId, long recordId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorDetailActivity.class)
                .putExtra("ID", doctorId).putExtra("RECORDID", recordId);
        return AppRunner.launch(DoctorDetailActivity.class, intent);
    }

    /** The WeChat app hands the pay result to the app's WXPayEntryActivity. */
    static Activity wechatPaid() {
        // Turns an ERR_OK PayResp into extras through the SDK's own toBundle, so the entry
        // activity reads a successful pay result.
        Bundle extras = new Bundle();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.toBundle(extras);
        // This content string is sent as "_mmessage_content" and also hashed into
        // "_mmessage_checksum" with the same SDK version and package, so changing one without the
        // other gives a different checksum.
        String content = "weixin://sendresp?appid=wx0000000000000000";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.VERSION.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.VERSION.SDK_INT, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        // Returns the launched entry activity so that the caller can check it finished after
        // handling the response.
        return AppRunner.launch(WXPayEntryActivity.class, intent);
    }

    /** The toast shown when the payment is announced: the report's own toast can replace it within the same idle. */
    public static class PaidToast {
        /**
         * Stays null until a ShopMallPayBean is posted, which lets the test poll it with waitFor.
         */
        String text;

        @Subscribe
        public void onPaid(ShopMallPayBean bean) {
            // Reads the toast at the moment the event is delivered rather than after idling,
            // because a later toast can replace it.
            text = ShadowToast.getTextOfLatestToast();
        }
    }

    /** The unpaid order with the code, among the person's orders on the server. */
    static JsonObject order(String code) {
        // Scans the account's "orders" array in order and returns the first entry whose
        // "orderCode" matches, or null when none does.
        for (JsonElement o : AppRunner.server.accounts.byPhone(Record2ActivityTest.PHONE).getAsJsonArray("orders")) {
            if (o.getAsJsonObject().get("orderCode").getAsString().equals(code)) return o.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void reportGoesToTheDoctorOncePaid() {
        // Doctor 3002 with record 31003 is a priced case, so sending shows a confirmation dialog
        // instead of sending at once.
        DoctorDetailActivity doctor = doctor(3002, 31003);
        doctor.SendRecord();
        assertTrue(AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
        // follow returns the activity that the doctor screen started after the dialog was
        // confirmed.
        SelectPayActivity pay = (SelectPayActivity) AppRunner.follow(doctor);
        // The button text carries the price as a double, so 20 appears as "20.0".
        assertEquals("确认支付 ¥20.0", ((TextView) pay.findViewById(R.id.tv_pay)).getText().toString());
        // Empties "orderBean" so that the wait below can only succeed on the order written by this
        // payment.
        SpUtils.getInstance().setString("orderBean", "");
        // Chooses WeChat before pressing pay; the second test presses pay without choosing.
        pay.findViewById(R.id.rl_wx).performClick();
        AppRunner.idle();
        pay.findViewById(R.id.tv_pay).performClick();
        assertTrue(AppRunner.waitFor(() -> !SpUtils.getInstance().getString("orderBean").isEmpty()));
        OrderBean bean = new Gson().fromJson(SpUtils.getInstance().getString("orderBean"), OrderBean.class);
        // The order total is in hundredths of the shown price: ¥20.0 gives 2000.
        assertEquals(2000, bean.getTotal());

        // the payment arrives at the server (the one thing only a test may do), and WeChat reports it
        order(bean.getOrderCode()).addProperty("paid", true);
        // The subscriber is registered before the entry activity starts so that the payment event
        // cannot arrive unobserved.
        PaidToast paid = new PaidToast();
        EventBus.getDefault().register(paid);
        Activity entry = wechatPaid();
        assertTrue(AppRunner.waitFor(() -> paid.text != null));
        // "支付成功" means the payment succeeded.
        assertEquals("支付成功", paid.text);
        // The entry activity finishes itself once it has handled the pay response.
        assertTrue(entry.isFinishing());
        // the report is with the doctor now: sending it again costs nothing
        DoctorDetailActivity again = doctor(3002, 31003);
        // The same doctor and record again; this time a toast is expected and no pay screen.
        again.SendRecord();
        assertTrue(AppRunner.toast("发送成功"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void zeroPriceSendsAtOnceAndAlipayAnswersUnpaid() {
        // Doctor 3001 with record 31002 costs nothing, so the record is sent straight away with no
        // dialog.
        DoctorDetailActivity free = doctor(3001, 31002);
        free.SendRecord();
        assertTrue(AppRunner.toast("发送成功"));
        assertTrue(free.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // Opens the pay screen directly, with IS_SELECT set and no WeChat choice made before
        // paying.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPayActivity.class)
                .putExtra("PRICE", 20.0).putExtra("ID", 3002L).putExtra("RECORDID", 31001L).putExtra("IS_SELECT", true);
        SelectPayActivity pay = AppRunner.launch(SelectPayActivity.class, intent);
        View button = pay.findViewById(R.id.tv_pay);
        button.performClick();
        // Right after the click the button is not clickable, and it becomes clickable again after
        // the "支付失败" (payment failed) toast, so a second press cannot start a parallel attempt.
        assertFalse(button.isClickable());
        assertTrue(AppRunner.toast("支付失败"));
        assertTrue(button.isClickable());
        // A failed payment keeps the screen open so the user can retry.
        assertFalse(pay.isFinishing());

        // with no record it is the doctor-sign branch, with its own order
        SelectPayActivity sign = AppRunner.launch(SelectPayActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SelectPayActivity.class).putExtra("PRICE", 120.0).putExtra("ID", 3002L));
        View signButton = sign.findViewById(R.id.tv_pay);
        signButton.performClick();
        // The button becomes clickable again once the sign order request has been answered, and
        // only then is the server's order list read.
        assertTrue(AppRunner.waitFor(signButton::isClickable));
        JsonElement last = null;
        // Walks to the end of the array, because the newest order is appended last.
        for (JsonElement o : AppRunner.server.accounts.byPhone(Record2ActivityTest.PHONE).getAsJsonArray("orders")) last = o;
        assertEquals("sign", last.getAsJsonObject().get("purpose").getAsString());
        // A price of 120.0 is stored as a total of 12000, on the same scale as the 2000 above.
        assertEquals(12000, last.getAsJsonObject().get("total").getAsInt());
        assertFalse(last.getAsJsonObject().get("paid").getAsBoolean());
    }
}
