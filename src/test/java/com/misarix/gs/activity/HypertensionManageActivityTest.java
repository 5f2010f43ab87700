/*
 * Tests hypertension management against the test backend. It covers saving a reading through the
 * record screen, the reading's colour on the month calendar, the day's web page, the curve page
 * and sending it to a signed team's group chat. It also covers the input limits checked before
 * saving. record opens a fresh manage screen, can pick a date in ChangeBirthDialog, fills both
 * fields, clears old toasts and saves, then waits until the screen finishes or a toast appears.
 * day polls the calendar until the cell has a background, and colour reads that background's fill.
 * HistoryInfoActivityTest imports click.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.utils.TimeUtils;
import com.misarix.gs.widget.changebrithdialog.ChangeBirthDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

/** Hypertension management: record a blood pressure, the month calendar, the day's page, the curve, the notice. */
@RunWith(RobolectricTestRunner.class)
public class HypertensionManageActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /** Records a reading through the add button of a fresh hypertension screen; returns the record screen. */
    static Activity record(String high, String low) {
        // Null keeps the screen's own default date.
        return record(high, low, null);
    }

    /** The same, on the given day (year, month, day) picked in the date dialog. */
    static Activity record(String high, String low, java.util.Calendar day) {
        // Each call opens the manage screen again through its tool entry, so calls do not depend
        // on an earlier screen.
        Activity record = AppRunner.follow(click(AppRunner.tool("高血压管理"), R.id.iv_add));
        if (day != null) pickDate(record, day);
        ((EditText) record.findViewById(R.id.et_high)).setText(high);
        ((EditText) record.findViewById(R.id.et_blow)).setText(low);
        // Reset first, so the wait and the caller's checks see only this save's toast, not one
        // from an earlier call.
        ShadowToast.reset();
        record.findViewById(R.id.btn_save).performClick();
        // The wait ends either way: a valid save finishes the screen, and a refused one leaves it
        // open with a toast. The caller checks which happened.
        AppRunner.waitFor(() -> record.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return record;
    }

    /** Picks the day in the date dialog that rl_choose_date opens, as the person turning its wheels. */
    static void pickDate(Activity screen, java.util.Calendar day) {
        click(screen, R.id.rl_choose_date);
        ChangeBirthDialog dialog = (ChangeBirthDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, hence the +1; a MONTH of 2 is passed as 3.
        dialog.setDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1, day.get(java.util.Calendar.DAY_OF_MONTH));
        List<TextView> sure = new java.util.ArrayList<>();
        // The confirm button is found by its text in the dialog's view tree, and the first match
        // is clicked.
        collect(dialog.getWindow().getDecorView(), "确定", sure);
        sure.get(0).performClick();
    }

    /**
     * Clicks, runs the main looper until idle so posted work takes place, and returns the same
     * activity for chaining.
     */
    static Activity click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRunner.idle();
        return a;
    }

    /** The calendar's cell of that day of the shown month, once the month's readings arrived. */
    static TextView day(Activity screen, int day) {
        CalendarView calendar = screen.findViewById(R.id.calendarView);
        List<TextView> cells = new java.util.ArrayList<>();
        // Cells are cleared and collected again on every poll, since the calendar may rebuild its
        // views. A background on the cell shows the month's readings have been applied.
        AppRunner.waitFor(() -> {
            cells.clear();
            collect(calendar, String.valueOf(day), cells);
            return cells.get(0).getBackground() != null;
        });
        return cells.get(0);
    }

    /**
     * Depth-first walk that adds every TextView whose text equals the given string, checking the
     * view itself before its children.
     */
    private static void collect(View v, String text, List<TextView> out) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) out.add((TextView) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), text, out);
        }
    }

    static int colour(TextView cell) {
        // Reads the default-state fill colour of the cell's GradientDrawable as an ARGB int.
        return ((GradientDrawable) cell.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void recordShowsOnCalendarAndDayPageCurveAndNotice() throws Exception {
        String phone = AppRunner.login();
        // 150 over 95 is inside the limits, so the screen finishes and shows the saved toast.
        assertTrue(record("150", "95").isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        Activity manage = AppRunner.tool("高血压管理");
        String today = TimeUtils.getYMD(new Date());
        // The day of month is the text from index 8 of the year-month-day string; parsing it as an
        // int drops a leading zero.
        TextView cell = day(manage, Integer.parseInt(today.substring(8)));
        // 150 gets the same colour that the band test expects for 139.
        assertEquals(0xFFFF867E, colour(cell));
        cell.performClick();
        Intent page = shadowOf(manage).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The day page's URL carries the date, both pressures and the head image path on the file
        // base URL.
        assertEquals(HttpHelper.baseUrl + "bloodPressure/index.html?date=" + today + "&highPressure=150&lowPressure=95&headImg="
                + HttpHelper.baseFileUrl + AccountManager.getInstance().getAccount().getHeadImg(), page.getStringExtra("URL"));

        click(manage, R.id.iv_data);
        String curve = shadowOf((android.webkit.WebView) manage.findViewById(R.id.webView)).getLastLoadedUrl();
        // The curve page is addressed by token and phone number.
        assertEquals(HttpHelper.baseUrl + "bloodPressure/showLine.html?token=" + AccountManager.getInstance().getToken() + "&phoneNum=" + phone, curve);
        click(manage, R.id.btn_send);
        // Without a signed team, the send button only shows this toast.
        assertEquals("请前往签约医生", ShadowToast.getTextOfLatestToast());

        assertEquals(HypertensionNoticeActivity.class, AppRunner.follow(click(manage, R.id.tv_notice)).getClass());
    }

    @Test
    public void signedTeamGetsTheCurveInItsGroupChat() throws Exception {
        String phone = AppRunner.login();
        // signed gives the account a team whose IM group receives the curve.
        AppRunner.signed();
        String group = AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats().getGroupId();
        Activity manage = click(AppRunner.tool("高血压管理"), R.id.iv_data);
        click(manage, R.id.btn_send);

        // The group conversation's last message must carry the curve URL in its url attribute.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation(group, com.hyphenate.chat.EMConversation.EMConversationType.GroupChat, false).getLastMessage();
        assertEquals(shadowOf((android.webkit.WebView) manage.findViewById(R.id.webView)).getLastLoadedUrl(), sent.getStringAttribute("url", null));
        assertEquals(EMMessage.ChatType.GroupChat, sent.getChatType());
        Intent chat = shadowOf(manage).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen is started with chatType 2 for this group send.
        assertEquals(2, chat.getIntExtra("chatType", 0));

        // signed with another team since the IM login: the IM account is logged in again (emchart/get), then the curve goes to the new team's group
        com.google.gson.JsonObject other = new com.google.gson.JsonObject();
        other.addProperty("teamId", 12);
        other.addProperty("doctorId", 1201);
        other.addProperty("state", 2);
        AppRunner.server.accounts.byPhone(phone).add("sign", other);
        // Sign info is asked for again; the team id changes asynchronously, hence the wait.
        AccountManager.getInstance().getSignInfo();
        assertTrue(AppRunner.waitFor(() -> AccountManager.getInstance().getTeamId() == 12));
        String group12 = AccountManager.getInstance().getDoctorInfo().getEmchats().getGroupId();
        click(manage, R.id.btn_send);
        // After the team change the send goes through an IM login first, so the chat screen starts
        // later and is polled for.
        assertTrue(AppRunner.waitFor(() -> shadowOf(manage).peekNextStartedActivity() != null));
        assertEquals(ChatActivity.class.getName(), shadowOf(manage).getNextStartedActivity().getComponent().getClassName());
        assertEquals(sent.getStringAttribute("url", null), EMClient.getInstance().chatManager()
                .getConversation(group12, com.hyphenate.chat.EMConversation.EMConversationType.GroupChat, false).getLastMessage().getStringAttribute("url", null));
        // The current team's group and the IM user now match the new team and the account's emId.
        assertEquals(group12, AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats().getGroupId());
        assertEquals(AccountManager.getInstance().getEmId(), EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void calendarColoursEachDayBySystolicBand() throws Exception {
        AppRunner.login();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.MONTH, -1);
        String[] systolic = {"89", "90", "129", "139", "159", "179"};
        int[] colours = {0xFF2FCEFF, 0xFF7DFF6F, 0xFFFFDB73, 0xFFFF867E, 0xFFFF4327, 0xFF9D1E1C};
        for (int i = 0; i < systolic.length; i++) {
            day.set(java.util.Calendar.DAY_OF_MONTH, i + 1);
            assertTrue(record(systolic[i], "70", day).isFinishing());
        }
        day.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // The return is not checked; the calendar and the day page below show what was saved.
        record("120", "70", day); // a later reading of the day is the one shown
        // The readings were placed in the previous month, so the calendar is moved back one month.
        Activity manage = click(AppRunner.tool("高血压管理"), R.id.iv_pre_month);
        colours[0] = 0xFF7DFF6F;
        for (int i = 0; i < colours.length; i++) assertEquals(colours[i], colour(day(manage, i + 1)));
        day(manage, 1).performClick();
        // The day page for day 1 carries the later reading, 120 over 70.
        assertTrue(shadowOf(manage).getNextStartedActivity().getStringExtra("URL").contains("&highPressure=120&lowPressure=70&"));
    }

    @Test
    public void readingsOutOfRangeAreRefusedBeforeSaving() throws Exception {
        AppRunner.login();
        // Each pair breaks one limit: systolic 301 is too high and 39 too low, diastolic 9 too low
        // and 201 too high.
        for (String[] bad : new String[][]{{"301", "80"}, {"39", "80"}, {"120", "9"}, {"120", "201"}}) {
            assertFalse(record(bad[0], bad[1]).isFinishing());
            assertEquals("血压偏离正常值太多哦,测得可能不太准确，要不等会再测", ShadowToast.getTextOfLatestToast());
        }
        // An empty systolic field gets a different toast from an out-of-range one.
        assertFalse(record("", "80").isFinishing());
        assertEquals("请先填写血压哦", ShadowToast.getTextOfLatestToast());
        // 300 over 10 is accepted, just inside the limits that 301 and 9 break.
        assertTrue(record("300", "10").isFinishing());
    }
}
