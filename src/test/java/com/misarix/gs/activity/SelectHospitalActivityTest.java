/*
 * Runs the family-doctor signing flow against the local backend, with the location fixed through
 * the gs.location property. openTeam clicks a row in a list and follows the screen it starts.
 * choose picks the first doctor and a package in the team's popup. weChatPayResult builds the
 * intent that delivers a pay result to WXPayEntryActivity. The first test signs after a paid
 * order; the second covers the district and insurance filters, the hospital introduction, name
 * search, and a member who signs without any order.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.HospitalInfo;
import com.misarix.gs.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Find a hospital near the location, pick a team, sign with a doctor and a package, pay, apply. */
@RunWith(RobolectricTestRunner.class)
public class SelectHospitalActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
        // Sets the location as latitude, longitude and city name; tearDown clears the property
        // after each test.
        System.setProperty("gs.location", "36.0600,103.8500,兰州市");
        com.misarix.gs.utils.LocationManager.getLocation().startInit(); // the app's location client outlives each test's app
    }

    @After
    public void tearDown() {
        System.clearProperty("gs.location");
    }

    /** The WeChat app handing its pay result to the app, as it does with an intent to WXPayEntryActivity. */
    static Intent weChatPayResult(int errCode) {
        // Only errCode is set on the response before it is written into the Bundle that becomes
        // the intent's extras.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle b = new Bundle();
        resp.toBundle(b);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(b);
        // The checksum extra is produced from the same content, version and package values placed
        // in the other extras, so those values must change together.
        String content = "weixin://sendresp?appid=wx0000000000000000";
        i.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        i.putExtra("_mmessage_content", content);
        i.putExtra("_mmessage_sdkVersion", 0x28000000);
        i.putExtra("_mmessage_appPackage", "com.tencent.mm");
        i.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x28000000, "com.tencent.mm"));
        return i;
    }

    /**
     * Waits until lv has a row at index row, clicks it through the shadow and returns the activity
     * it started.
     */
    static Activity openTeam(Activity from, int row) {
        ListView lv = from.findViewById(R.id.lv);
        assertTrue(AppRunner.waitFor(() -> lv.getAdapter().getCount() > row));
        shadowOf(lv).performItemClick(row);
        return AppRunner.follow(from);
    }

    /** In the team's chooser: picks the first doctor and the package, and confirms. */
    static void choose(Activity team, int set) {
        team.findViewById(R.id.tv_sign).performClick();
        AppRunner.idle(); // ButterKnife takes one click per frame
        android.view.View pop = AppRunner.popup().getContentView();
        RecyclerView doctors = pop.findViewById(R.id.recyc);
        // The popup's RecyclerView is measured and laid out by hand so that its first child exists
        // before it is clicked.
        doctors.measure(0, 0);
        doctors.layout(0, 0, 1000, 1000);
        doctors.getChildAt(0).findViewById(R.id.iv_choose).performClick();
        // set 0, 1 or 2 selects ll_set_0 to ll_set_2; any other value throws
        // ArrayIndexOutOfBoundsException.
        pop.findViewById(new int[]{R.id.ll_set_0, R.id.ll_set_1, R.id.ll_set_2}[set]).performClick();
        pop.findViewById(R.id.button_choose_one_doctor).performClick();
    }

    @Test
    public void signWithTeamNearbyAfterPaying() throws Exception {
        String phone = AppRunner.login();
        MainActivity main = AppRunner.launch(MainActivity.class);
        TextView label = main.findViewById(R.id.tv_sign);
        // Before signing, the home label reads 立即签约; after the paid sign it becomes 等待通过.
        assertTrue(AppRunner.waitFor(() -> "立即签约".equals(label.getText().toString())));
        main.findViewById(R.id.rl_sign_doctor).performClick();
        Activity hospitals = AppRunner.follow(main);
        assertTrue(hospitals instanceof SelectHospitalActivity);
        ListView lv = hospitals.findViewById(R.id.lv);
        // within 5 km of the location, nearest first
        assertTrue(AppRunner.waitFor(() -> lv.getAdapter().getCount() == 2));
        assertTrue(AppRunner.texts(lv.getAdapter().getView(0, null, lv)).contains("城关区东岗社区卫生服务中心"));

        Activity teams = openTeam(hospitals, 0);
        assertTrue(teams instanceof DoctorListActivity);
        Activity team = openTeam(teams, 0);
        assertTrue(team instanceof TeamDetailActivity);
        TextView sign = team.findViewById(R.id.tv_sign);
        // The team screen's button text contains a newline and is matched exactly.
        assertTrue(AppRunner.waitFor(() -> "同意并\n申请签约".equals(sign.getText().toString())));

        // not yet authenticated: the real-name screen
        choose(team, 1);
        // Without an id card, choosing leads to AuthenticationActivity instead of an order.
        assertTrue(AppRunner.waitFor(() -> shadowOf(team).peekNextStartedActivity() != null));
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(team).getNextStartedActivity().getComponent().getClassName());

        JsonObject account = AppRunner.server.accounts.byPhone(phone);
        // Adding idCard to the backend's account record lets the next attempt pass the real-name
        // check.
        account.addProperty("idCard", "620102198001011234"); // authenticated
        choose(team, 1);
        // The second choose creates a pay order in signOrders; with package 1, its attach is
        // sign_B and its money 499900, and no sign exists until payment.
        assertTrue(AppRunner.waitFor(() -> account.has("signOrders") && account.getAsJsonArray("signOrders").size() > 0));
        JsonObject order = account.getAsJsonArray("signOrders").get(0).getAsJsonObject();
        assertEquals("sign_B", order.get("attach").getAsString());
        assertEquals(499900, order.get("money").getAsInt());
        assertFalse(account.has("sign"));

        // The order is marked paid first, then ERR_OK is delivered through WXPayEntryActivity; the
        // sign is then checked through the toast, the team screen finishing, the sign record with
        // doctor 1101 and team id 11.
        order.addProperty("paid", true); // the payment, as WeChat's server would report it
        AppRunner.launch(WXPayEntryActivity.class, weChatPayResult(BaseResp.ErrCode.ERR_OK));
        assertTrue(AppRunner.toast("申请签约成功"));
        assertTrue(team.isFinishing());
        assertEquals(1101, account.getAsJsonObject("sign").get("doctorId").getAsInt());
        assertTrue(AppRunner.waitFor(() -> "等待通过".equals(label.getText().toString())));
        assertEquals(11, AccountManager.getInstance().getTeamId());
    }

    /**
     * Reads hospital names from the HospitalAdapter's data rather than from views; the cast fails
     * if lv holds another adapter.
     */
    static List<String> names(ListView lv) {
        List<String> out = new ArrayList<>();
        for (HospitalInfo h : ((com.misarix.gs.adapter.HospitalAdapter) lv.getAdapter()).getData()) out.add(h.getName());
        return out;
    }

    @Test
    public void filtersSearchPagesAndMemberSignsAtOnce() throws Exception {
        String phone = AppRunner.login();
        // Launched directly with LAT and LNG extras equal to the property's coordinates.
        Intent near = new Intent(RuntimeEnvironment.getApplication(), SelectHospitalActivity.class).putExtra("LAT", 36.06).putExtra("LNG", 103.85);
        SelectHospitalActivity hospitals = AppRunner.launch(SelectHospitalActivity.class, near);
        ListView lv = hospitals.findViewById(R.id.lv);
        assertTrue(AppRunner.waitFor(() -> lv.getAdapter().getCount() == 2));
        // district 七里河区, then insurance 新农合 (none there), through the two menus
        hospitals.findViewById(R.id.ll_1).performClick();
        // menu is captured once and clicked again after each later ll_1 or ll_2 press, so both
        // menus must share this ListView.
        ListView menu = (ListView) AppRunner.popup().getContentView().findViewById(R.id.lv);
        // Position 2 leaves only the 七里河区 centre.
        shadowOf(menu).performItemClick(2);
        assertTrue(AppRunner.waitFor(() -> names(lv).equals(Arrays.asList("七里河区西园社区卫生服务中心"))));
        // idle lets the previous click settle before the next menu opens.
        AppRunner.idle();
        hospitals.findViewById(R.id.ll_2).performClick();
        shadowOf(menu).performItemClick(2);
        // Either the empty view shows or the adapter is empty; both mean there is no hospital for
        // that insurance.
        assertTrue(AppRunner.waitFor(() -> hospitals.findViewById(R.id.rl_empty).getVisibility() == android.view.View.VISIBLE || lv.getAdapter().getCount() == 0));
        // the introduction page of a hospital
        hospitals.findViewById(R.id.ll_1).performClick();
        // Position 0 in both menus brings the list back to the two nearby hospitals.
        shadowOf(menu).performItemClick(0);
        assertTrue(AppRunner.waitFor(() -> lv.getAdapter().getCount() > 0));
        hospitals.findViewById(R.id.ll_2).performClick();
        shadowOf(menu).performItemClick(0);
        assertTrue(AppRunner.waitFor(() -> lv.getAdapter().getCount() == 2));
        // The introduce link is clicked on a freshly built row view, and its intent is read from
        // the application's shadow rather than the activity's.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_introduce).performClick();
        Intent intro = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HospitalDescriptionActivity.class.getName(), intro.getComponent().getClassName());
        // The first row's HospitalInfo, with id 1, is passed as a Serializable extra.
        assertEquals(1L, ((HospitalInfo) intro.getSerializableExtra("hospitalInfo")).getId());

        // by name
        AppRunner.idle();
        hospitals.findViewById(R.id.rl_search).performClick();
        Activity search = AppRunner.follow(hospitals);
        ((android.widget.EditText) search.findViewById(R.id.et_search)).setText("榆中");
        search.findViewById(R.id.tv_search).performClick();
        ListView found = search.findViewById(R.id.lv);
        assertTrue(AppRunner.waitFor(() -> names(found).equals(Arrays.asList("榆中县城关镇卫生院"))));

        // a member with a real name signs at once, no order; the package page
        JsonObject account = AppRunner.server.accounts.byPhone(phone);
        account.addProperty("idCard", "620102198001011234");
        account.addProperty("member", 1);
        // idCard and member 1 are set on the backend record before this login, which runs after
        // the change.
        AppRunner.login(phone, "abc12345");
        // From the search results: the first hospital, then its first team.
        Activity team = openTeam(openTeam(search, 0), 0);
        TextView sign = team.findViewById(R.id.tv_sign);
        assertTrue(AppRunner.waitFor(() -> "同意并\n申请签约".equals(sign.getText().toString())));
        sign.performClick();
        AppRunner.idle();
        android.view.View pop = AppRunner.popup().getContentView();
        // For this member, the popup's confirm button reads 确定签约.
        assertEquals("确定签约", ((TextView) pop.findViewById(R.id.button_choose_one_doctor)).getText().toString());
        // tv_set_show opens the package page in GlhWebViewActivity, with its address in the URL
        // extra.
        pop.findViewById(R.id.tv_set_show).performClick();
        Intent page = shadowOf(team).getNextStartedActivity();
        assertEquals(GlhWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://sign-service.example/view/lanzhou/user/sign/menuList.html", page.getStringExtra("URL"));
        // Confirming before any doctor is picked is refused with a toast.
        pop.findViewById(R.id.button_choose_one_doctor).performClick();
        assertEquals("请选择签约医生", ShadowToast.getTextOfLatestToast());
        // Package 2 with the first doctor signs at once: the sign has doctor 5101, and signOrders
        // is never created.
        choose(team, 2);
        assertTrue(AppRunner.toast("申请签约成功"));
        assertEquals(5101, account.getAsJsonObject("sign").get("doctorId").getAsInt());
        assertFalse(account.has("signOrders"));
    }
}
