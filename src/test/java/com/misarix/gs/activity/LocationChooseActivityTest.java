/*
 * Tests signing a family member with a doctor team, for two cases: a relative whose earlier
 * application the doctor refused, and one who has just joined the family circle. The shared steps
 * log in and sign the account against the test backend, then open the sign hub from the home tab
 * and tap the member's row. On LocationChooseActivity they search, tap the map and pick a place,
 * so that hospitals near it open. They then choose hospital, team and doctor through
 * SelectHospitalActivityTest and end on SignForOldActivity. The tests fill the form, send the SMS
 * code and check the family entry stored on the server. Another test checks that the user's own
 * phone is refused and that the protocol page opens.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;
import com.misarix.gs.adapter.LocatChooseAdapter;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.FamilyApi;

/** Signing a family member of the family circle first, or one whose application was refused again: place on the map, hospital, team, doctor, the form. */
@RunWith(RobolectricTestRunner.class)
public class LocationChooseActivityTest {
    /**
     * The logged-in user's server-side account; set before the form is reached and read after
     * signing to check the stored family entry.
     */
    JsonObject account;

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /**
     * Measuring and laying out the list by hand gives it child views, so getChildAt has a row to
     * tap.
     */
    static void tapRow(RecyclerView list, int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(row).performClick();
    }

    /** Signed, with grandma's application refused by the doctor; from the hub's row for her to the sign form for team 11. */
    Activity formForGrandma() throws Exception {
        AppRunner.login();
        AppRunner.signed();
        account = AppRunner.server.accounts.byPhone(AccountManager.getInstance().getPhoneNumber());
        // Grandma's sign entry has team 21 and state 0, which the hub shows with its refused
        // label; after signing it must name team 11's doctor.
        account.add("family", new JsonParser().parse("[{accountId: 7002, userName: '李桂英', idCard: '620102194501011229', phoneNumber: '13700007002',"
                + " relation: '奶奶', isSignZHYB: 1, emId: 'u7002', emPw: 'pw7002', sign: {teamId: 21, doctorId: 2101, state: 0}}]"));
        return form();
    }

    /** The hub from the home tab's sign row, once it lists "me" and one family member. */
    static Activity hub() {
        MainActivity main = AppRunner.launch(MainActivity.class);
        TextView label = main.findViewById(R.id.tv_sign);
        // The sign row's label changes once sign info has loaded; the tap waits for that.
        assertTrue(AppRunner.waitFor(() -> "消息".equals(label.getText().toString())));
        main.findViewById(R.id.rl_sign_doctor).performClick();
        Activity hub = AppRunner.follow(main);
        ListView people = hub.findViewById(R.id.lv);
        // Two entries: the user and one family member.
        assertTrue(AppRunner.waitFor(() -> people.getAdapter().getCount() == 2));
        return hub;
    }

    /** From the hub's row for the family member not signed (state 0) to the sign form for team 11. */
    static Activity form() throws Exception {
        Activity hub = hub();
        ListView people = hub.findViewById(R.id.lv);
        // getView builds row 1 off screen, so its texts can be read without layout.
        assertTrue(AppRunner.texts(people.getAdapter().getView(1, null, people)).contains("已拒绝"));
        shadowOf(people).performItemClick(1);
        LocationChooseActivity map = (LocationChooseActivity) AppRunner.follow(hub);

        // typed quickly, only the last keyword's places are listed
        EditText keyword = map.findViewById(R.id.ed_input);
        // Two quick keywords: only the second one's places may remain, so a late answer for the
        // first must not replace them.
        keyword.setText("小区");
        keyword.setText("五泉小区");
        AppRunner.idle();
        List<String> found = new ArrayList<>();
        for (PoiInfo place : ((LocatChooseAdapter) ((RecyclerView) map.findViewById(R.id.recycView_search)).getAdapter()).getData()) found.add(place.name);
        assertEquals(Arrays.asList("五泉小区", "五泉小区"), found);
        keyword.setText("");

        // a tap on the map lists the nearby residential places; picking one looks for hospitals around it
        map.mapView.getMap().clickMap(new LatLng(36.0588, 103.8555));
        AppRunner.idle();
        RecyclerView places = map.findViewById(R.id.recycView_bottom);
        tapRow(places, 0);
        Activity hospitals = AppRunner.follow(map);
        // The picked place's latitude is passed on, not the tapped one: 36.0585 against the tap at
        // 36.0588.
        assertEquals(36.0585, hospitals.getIntent().getDoubleExtra("LAT", 0), 1e-9);
        assertTrue(hospitals.getIntent().getBooleanExtra("IS_FOR_OLD", false));
        // Opens the first hospital, then the first team in it.
        Activity team = SelectHospitalActivityTest.openTeam(SelectHospitalActivityTest.openTeam(hospitals, 0), 0);
        TextView sign = team.findViewById(R.id.tv_sign);
        // The sign button's text, with its line break, shows once the team data has loaded.
        assertTrue(AppRunner.waitFor(() -> "同意并\n申请签约".equals(sign.getText().toString())));
        SelectHospitalActivityTest.choose(team, 0);
        Activity form = AppRunner.follow(team);
        assertTrue(form instanceof SignForOldActivity);
        return form;
    }

    @Test
    public void signGrandmaAgain() throws Exception {
        Activity form = formForGrandma();
        assertEquals("李桂英", ((TextView) form.findViewById(R.id.et_name)).getText().toString());
        assertEquals("奶奶", ((TextView) form.findViewById(R.id.et_selected)).getText().toString());
        RecyclerView kinds = form.findViewById(R.id.recyclerView);
        tapRow(kinds, 0);
        ((ViewGroup) kinds.getChildAt(0)).getChildAt(0).performClick(); // 老人: her saved identity card gives her age
        assertNotEquals("请先填写正确的身份证号码", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.tv_get_code).performClick();
        // The SMS code is issued asynchronously, so the server's record of it is polled.
        assertTrue(AppRunner.waitFor(() -> AppRunner.server.accounts.smsCode("13700007002", 5) != null));
        ((EditText) form.findViewById(R.id.et_code)).setText(AppRunner.server.accounts.smsCode("13700007002", 5));
        // idle lets the code field's change be handled before the form is submitted.
        AppRunner.idle();
        form.findViewById(R.id.btn_authentication).performClick();
        assertTrue(AppRunner.toast("申请签约成功"));
        JsonObject grandma = account.getAsJsonArray("family").get(0).getAsJsonObject();
        // After submitting, the stored entry is in state 1 with doctor 1101 of team 11, and
        // isSignZHYB is 1.
        assertEquals(1, grandma.getAsJsonObject("sign").get("state").getAsInt());
        assertEquals(1101, grandma.getAsJsonObject("sign").get("doctorId").getAsInt());
        assertEquals(1, grandma.get("isSignZHYB").getAsInt());
        assertTrue(form.isFinishing());
    }

    @Test
    public void signGrandpaOfTheFamilyCircleFirst() throws Exception {
        AppRunner.login();
        AppRunner.signed();
        account = AppRunner.server.accounts.byPhone(AccountManager.getInstance().getPhoneNumber());
        // grandpa, with an account and a real name, asks this account into his family circle, which accepts
        JsonObject grandpa = AppRunner.server.accounts.create("136" + String.format("%08d", account.get("accountId").getAsLong()), "abc12345");
        grandpa.addProperty("userName", "王建国");
        grandpa.addProperty("idCard", "620102194005051037");
        // FamilyApi records grandpa's request to this account, and answerFirst accepts it on
        // NewFamilyActivity with his relation.
        FamilyApi.of(AppRunner.server).request(grandpa, account);
        NewFamilyActivityTest.answerFirst(AppRunner.launch(NewFamilyActivity.class), true, "爷爷", true);

        Activity form = form();
        assertEquals("王建国", ((TextView) form.findViewById(R.id.et_name)).getText().toString());
        assertEquals("爷爷", ((TextView) form.findViewById(R.id.et_selected)).getText().toString());
        String phone = grandpa.get("phoneNumber").getAsString();
        // His phone number is filled in from his account.
        assertEquals(phone, ((TextView) form.findViewById(R.id.et_phone)).getText().toString());
        form.findViewById(R.id.tv_get_code).performClick();
        assertTrue(AppRunner.waitFor(() -> AppRunner.server.accounts.smsCode(phone, 5) != null));
        ((EditText) form.findViewById(R.id.et_code)).setText(AppRunner.server.accounts.smsCode(phone, 5));
        AppRunner.idle();
        form.findViewById(R.id.btn_authentication).performClick();
        assertTrue(AppRunner.toast("申请签约成功"));
        JsonObject signed = account.getAsJsonArray("family").get(0).getAsJsonObject();
        // The family entry takes his identity card number from his account.
        assertEquals("620102194005051037", signed.get("idCard").getAsString());
        assertEquals(1, signed.getAsJsonObject("sign").get("state").getAsInt());
        // his row now waits for the doctor, once
        ListView people = hub().findViewById(R.id.lv);
        assertTrue(AppRunner.texts(people.getAdapter().getView(1, null, people)).contains("审核中"));
    }

    @Test
    public void formRefusesOwnPhoneAndOpensProtocol() throws Exception {
        Activity form = formForGrandma();
        EditText phone = form.findViewById(R.id.et_phone);
        phone.setText(AccountManager.getInstance().getPhoneNumber());
        form.findViewById(R.id.tv_get_code).performClick();
        // The user's own number is refused before any code is sent, which the following null check
        // confirms.
        assertEquals("该号码已签约，请用其它号码", ShadowToast.getTextOfLatestToast());
        assertNull(AppRunner.server.accounts.smsCode(phone.getText().toString(), 5));

        // idle lets pending work finish before the protocol link is tapped.
        AppRunner.idle();
        form.findViewById(R.id.tv_register_protocol).performClick();
        Intent protocol = shadowOf(form).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), protocol.getComponent().getClassName());
        assertEquals(HttpHelper.baseUrl + "lisence/signProtocol.html", protocol.getStringExtra("URL"));
    }
}
