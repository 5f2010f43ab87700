/*
 * Checks the pregnancy tool reached from the tools tab and its due-date screen, LyingInActivity.
 * The due date is either picked directly or worked out from the last period and the cycle length,
 * and it is checked before anything is posted. Once it is saved, the entry opens the
 * PregnantManagerActivity tracker with the due date and the pregnancy id as extras. Dates are
 * built with day, counted in whole days from today's midnight, and chosen with pick. The last test
 * checks TimeUtils.checkHas10Month around ten months back.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.utils.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;

/** The pregnancy entry, and setting the due date from the last period or directly. */
@RunWith(RobolectricTestRunner.class)
public class PregnantActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /** Today plus the given days, at midnight. */
    static Calendar day(int plusDays) {
        // The time fields are zeroed before days are added, so the result is a midnight date. That
        // lets it equal the Date extras the screen sends.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, plusDays);
        return c;
    }

    /** Taps a view of the screen and lets the tap's work run (ButterKnife takes one tap per frame). */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppRunner.idle();
    }

    /** Picks the date in the latest date picker and confirms it, as the person would. */
    static void pick(Calendar c) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months count from 0, which is what updateDate expects.
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
    }

    /** The tools tab's pregnancy entry, tapped through to the screen it opens. */
    static Activity enter() {
        Activity pregnant = AppRunner.tool("孕产管理");
        assertEquals(PregnantActivity.class, pregnant.getClass());
        click(pregnant, R.id.tv_pregnancy);
        // The next screen is started asynchronously, so the test waits for it before following.
        assertTrue(AppRunner.waitFor(() -> shadowOf(pregnant).peekNextStartedActivity() != null));
        return AppRunner.follow(pregnant);
    }

    /** A logged-in person who sets the due date in that many days; returns the tracker it opens. */
    static PregnantManagerActivity withDueDate(int inDays) throws Exception {
        AppRunner.login();
        LyingInActivity lyingIn = (LyingInActivity) enter();
        // Without tv_calculate, tv_time picks the due date itself.
        click(lyingIn, R.id.tv_time);
        pick(day(inDays));
        click(lyingIn, R.id.tv_commit);
        assertTrue(AppRunner.waitFor(lyingIn::isFinishing));
        return (PregnantManagerActivity) AppRunner.follow(lyingIn);
    }

    @Test
    public void firstEntryComputesDueDateFromLastPeriodThenOpensTracker() throws Exception {
        AppRunner.login();
        Activity first = enter();
        assertEquals(LyingInActivity.class, first.getClass());
        LyingInActivity lyingIn = (LyingInActivity) first;
        // tv_calculate switches the screen to picking the last period.
        click(lyingIn, R.id.tv_calculate);
        click(lyingIn, R.id.tv_time);
        pick(day(-60));
        // The due date is the last period plus 280 days, so a period 60 days ago gives a due date
        // 220 days ahead.
        Calendar due = day(-60 + 280);
        assertEquals("您的预产期为：" + TimeUtils.date2Str("yyyy年MM月dd日", due.getTime()),
                ((TextView) lyingIn.findViewById(R.id.tv_explain)).getText().toString());
        click(lyingIn, R.id.tv_day_num);
        AlertDialog cycles = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(cycles.getListView()).performItemClick(9); // 30 days: two days later
        due.add(Calendar.DAY_OF_MONTH, 2);
        assertEquals("您的预产期为：" + TimeUtils.date2Str("yyyy年MM月dd日", due.getTime()),
                ((TextView) lyingIn.findViewById(R.id.tv_explain)).getText().toString());

        click(lyingIn, R.id.tv_commit);
        assertTrue(AppRunner.waitFor(lyingIn::isFinishing));
        Intent next = shadowOf(lyingIn).getNextStartedActivity();
        assertEquals(PregnantManagerActivity.class.getName(), next.getComponent().getClassName());
        // The tracker receives the due date at midnight as a Date, together with the new
        // pregnancy's id.
        assertEquals(due.getTime(), next.getSerializableExtra("childBirth"));
        int id = (Integer) next.getSerializableExtra("pregnantId");

        // next time the entry goes straight to the tracker of this pregnancy
        Activity again = enter();
        // Once a pregnancy is saved, the entry skips LyingInActivity.
        assertEquals(PregnantManagerActivity.class, again.getClass());
        assertEquals(due.getTime(), again.getIntent().getSerializableExtra("childBirth"));
        assertEquals(id, again.getIntent().getSerializableExtra("pregnantId"));
    }

    @Test
    public void dueDateOutOfRangeIsRefusedBeforePosting() throws Exception {
        AppRunner.login();
        LyingInActivity lyingIn = (LyingInActivity) enter();
        click(lyingIn, R.id.tv_commit);
        // Committing with no date chosen is refused.
        assertEquals("请选择预产期", ShadowToast.getTextOfLatestToast());
        click(lyingIn, R.id.tv_time);
        // A due date of yesterday is refused.
        pick(day(-1));
        click(lyingIn, R.id.tv_commit);
        assertEquals("预产期不正确", ShadowToast.getTextOfLatestToast());
        // a last period 300 days ago gives a due date already past
        click(lyingIn, R.id.tv_calculate);
        click(lyingIn, R.id.tv_time);
        // A period 300 days ago gives a due date 20 days past, which last-period mode refuses with
        // its own message.
        pick(day(-300));
        click(lyingIn, R.id.tv_commit);
        assertEquals("末次月经日期不正确", ShadowToast.getTextOfLatestToast());
        AppRunner.idle();
        // None of the refusals posts anything or leaves the screen.
        assertFalse(lyingIn.isFinishing());
        assertNull(shadowOf(lyingIn).getNextStartedActivity());
    }

    @Test
    public void tenMonthsAfterTheDueDateCountsAsOver() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -10);
        c.add(Calendar.MINUTE, -1);
        // Ten months and one minute ago counts as over. One day later it does not, and neither
        // does now.
        assertTrue(TimeUtils.checkHas10Month(c.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        assertFalse(TimeUtils.checkHas10Month(c.getTime()));
        assertFalse(TimeUtils.checkHas10Month(new Date()));
        // A null date counts as not over.
        assertFalse(TimeUtils.checkHas10Month(null));
    }
}
