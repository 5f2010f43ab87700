/*
 * Tests the blood sugar screen ("血糖管理"). Through record(), values are saved via the add button,
 * with or without the after-meal switch. Today's calendar cell then shows the latest fasting and
 * the after-meal value, each opening its own web page, and a chart page and the guidance screen
 * are also checked. The second test covers the save screen's refusals of an empty value and of a
 * value above 25, and accepts 25 itself.
 */
package com.misarix.gs.activity;

import static com.misarix.gs.activity.HypertensionManageActivityTest.click;
import static com.misarix.gs.activity.HypertensionManageActivityTest.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.utils.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

/** Diabetes management: record fasting and after-meal sugar, the month calendar, the day's page, the guidance. */
@RunWith(RobolectricTestRunner.class)
public class SugarManageActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /** Records a sugar value (fasting, or after the meal) through the add button of a fresh diabetes screen. */
    static Activity record(String value, boolean after) {
        // click returns the freshly opened tool screen, and follow takes the record screen that
        // its add button started.
        Activity record = AppRunner.follow(click(AppRunner.tool("血糖管理"), R.id.iv_add));
        // Without this click the value is saved as fasting.
        if (after) click(record, R.id.tv_after);
        ((EditText) record.findViewById(R.id.et_input)).setText(value);
        // Clears earlier toasts so the wait below ends on this save's toast, not an old one.
        ShadowToast.reset();
        record.findViewById(R.id.btn_save).performClick();
        // Ends either way: when the screen closes after a successful save, or when a toast
        // explains a refusal.
        AppRunner.waitFor(() -> record.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return record;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void fastingAndAfterMealShowForTheDayAndOpenTheirPages() throws Exception {
        String phone = AppRunner.login();
        // The first save is also checked for its "保存成功" (saved) toast.
        assertTrue(record("4.9", false).isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(record("8.2", true).isFinishing());
        assertTrue(record("5.6", false).isFinishing()); // the day's later fasting value is the one shown

        Activity manage = AppRunner.tool("血糖管理");
        String today = TimeUtils.getYMD(new Date());
        // Index 8 onward of today's date is the day of the month when getYMD gives a
        // year-month-day string, for example "2026-12-15" gives 15, which picks that calendar
        // cell.
        day(manage, Integer.parseInt(today.substring(8))).performClick();
        assertEquals(today, text(manage, R.id.tv_date_bottom));
        assertEquals("5.6", text(manage, R.id.tv_before));
        assertEquals("8.2", text(manage, R.id.tv_after));
        // The after-meal value is drawn in one fixed ARGB text color.
        assertEquals(0xFFFFDB73, ((TextView) manage.findViewById(R.id.tv_after)).getCurrentTextColor());

        // Selecting a day updates the bottom panel but starts no activity.
        Intent page = shadowOf(manage).getNextStartedActivity(); // nothing opened by the day itself
        assertEquals(null, page);
        page = shadowOf(click(manage, R.id.rl_after)).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The after-meal page gets the date, the value 8.2, the account's head image under the
        // file base URL, and type 1.
        assertEquals(HttpHelper.baseUrl + "sugar/index.html?date=" + today + "&highSugar=8.2&headImg="
                + HttpHelper.baseFileUrl + AccountManager.getInstance().getAccount().getHeadImg() + "&type=1", page.getStringExtra("URL"));
        // The fasting row opens the same kind of page with the latest fasting value, 5.6.
        assertTrue(shadowOf(click(manage, R.id.rl_before)).getNextStartedActivity().getStringExtra("URL").contains("&highSugar=5.6&"));

        click(manage, R.id.iv_data);
        // The chart page is loaded into the screen's own WebView with the session token and the
        // login phone.
        assertEquals(HttpHelper.baseUrl + "sugar/showLine.html?token=" + AccountManager.getInstance().getToken() + "&phoneNum=" + phone,
                shadowOf((WebView) manage.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(MeasurementGuidanceActivity.class, AppRunner.follow(click(manage, R.id.tv_guide)).getClass());
    }

    @Test
    public void sugarOutsideZeroToTwentyFiveIsRefusedBeforeSaving() throws Exception {
        AppRunner.login();
        Activity record = record("25.1", false);
        assertFalse(record.isFinishing());
        // "数值应该小于25" says the value should be below 25; the input is emptied on refusal.
        assertEquals("数值应该小于25", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(record, R.id.et_input));
        assertFalse(record("", true).isFinishing());
        // "请先填写血糖值" asks for a sugar value first.
        assertEquals("请先填写血糖值", ShadowToast.getTextOfLatestToast());
        // 25 itself is accepted, so the upper bound is inclusive.
        assertTrue(record("25", true).isFinishing());
    }
}
