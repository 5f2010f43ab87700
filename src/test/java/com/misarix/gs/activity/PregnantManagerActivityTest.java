/*
 * Drives the pregnancy tracker for a due date 100 days away and checks three things: the figures
 * shown for today, a day picked on the horizontal strip, and the screens that its tiles and title
 * button open. Each step reads views through text and waits on AppRunner.waitFor for loaded
 * content before asserting. The last part follows the due-date reset screen and checks that the
 * tracker started again gets the new date and the same pregnantId.
 */
package com.misarix.gs.activity;

import static com.misarix.gs.activity.PregnantActivityTest.click;
import static com.misarix.gs.activity.PregnantActivityTest.day;
import static com.misarix.gs.activity.PregnantActivityTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.utils.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The day-by-day tracker of a pregnancy. */
@RunWith(RobolectricTestRunner.class)
public class PregnantManagerActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /**
     * Casts the view under id to TextView and returns its text; the call fails with an exception
     * if the id is not a TextView in m's layout.
     */
    static String text(PregnantManagerActivity m, int id) {
        return ((TextView) m.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTodayAndChosenDayAndOpensTheTiles() throws Exception {
        // withDueDate and day come from PregnantActivityTest; with the due date 100 days ahead,
        // 280 - 100 = 180 days have passed.
        PregnantManagerActivity m = PregnantActivityTest.withDueDate(100);
        // today is day 181 of 280: week 25 and 5 days, between the seeded stages of weeks 24 and 28
        assertTrue(AppRunner.waitFor(() -> text(m, R.id.tv_pregnancy_long).length() > 0));
        // 180 days is 25 full weeks (175 days) plus 5, hence the week-and-day label.
        assertEquals("孕25周+5天", text(m, R.id.tv_pregnancy_long));
        assertEquals("距离预产期:100天", text(m, R.id.tv_childbirth_long));
        // The expected string is built from day(100) at run time, so it follows the calendar date
        // of each run.
        assertEquals("预产期:" + TimeUtils.date2Str("yyyy年MM月dd日", day(100).getTime()), text(m, R.id.tv_expected_childbirth));
        assertEquals("胎儿身高:333毫米", text(m, R.id.tv_height));
        assertEquals("胎儿体重:771克", text(m, R.id.tv_weight));
        assertEquals("肺部开始发育，皮肤红而有皱纹", text(m, R.id.tv_change_explain_one));
        // Waited on separately, since the earlier wait covered only the week label.
        assertTrue(AppRunner.waitFor(() -> text(m, R.id.tv_prenatal_exam_explain).equals("第4次产检")));
        // day(100 - 280) is 180 days back, the first day of the 280-day span; adding 24 weeks
        // gives the start of the fourth exam's window, which the time label must begin with.
        Calendar start = day(100 - 280);
        start.add(Calendar.WEEK_OF_YEAR, 24);
        assertTrue(text(m, R.id.tv_prenatal_exam_explain_time).startsWith("时间:" + TimeUtils.date2Str("yyyy-MM-dd", start.getTime()) + "至"));

        // the strip's first day, then back to today
        ViewGroup strip = (ViewGroup) ((ViewGroup) m.findViewById(R.id.horScrollView)).getChildAt(0);
        // One child per day of the 280-day span.
        assertEquals(280, strip.getChildCount());
        // Child 7 stands for 7 days elapsed, so the labels read week 1 and 280 - 7 = 273 days to
        // go.
        strip.getChildAt(7).performClick();
        assertTrue(AppRunner.waitFor(() -> text(m, R.id.tv_pregnancy_long).equals("孕1周")));
        assertEquals("胎儿身高:1毫米", text(m, R.id.tv_height));
        assertEquals("距离预产期:273天", text(m, R.id.tv_childbirth_long));
        // The today shortcut shows only while another day is chosen and is GONE again once today
        // is selected.
        assertEquals(View.VISIBLE, m.findViewById(R.id.tv_today).getVisibility());
        click(m, R.id.tv_today);
        assertTrue(AppRunner.waitFor(() -> text(m, R.id.tv_pregnancy_long).equals("孕25周+5天")));
        assertEquals(View.GONE, m.findViewById(R.id.tv_today).getVisibility());

        // Read from the tracker's own intent so that later checks compare against whatever id
        // withDueDate set up.
        int pregnantId = (Integer) m.getIntent().getSerializableExtra("pregnantId");
        click(m, R.id.ll_b_ultrasonic);
        Intent b = shadowOf(m).getNextStartedActivity();
        assertEquals(BUltrasonicActivity.class.getName(), b.getComponent().getClassName());
        // The ultrasound screen gets 25, the completed week count from the label 孕25周+5天.
        assertEquals(25, b.getIntExtra("week", -1));
        click(m, R.id.ll_fetal_evaluate);
        assertEquals(FetalEvaluateActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        click(m, R.id.ll_prenatal_exam);
        Intent exams = shadowOf(m).getNextStartedActivity();
        assertEquals(PrenatalExamActivity.class.getName(), exams.getComponent().getClassName());
        assertEquals(pregnantId, exams.getIntExtra("pregnantId", -1));

        // resetting the due date keeps the pregnancy and opens the tracker at the new date
        click(m, R.id.tv_right);
        // tv_right on the tracker opens LyingInActivity in its reset mode, checked through its
        // title.
        LyingInActivity reset = (LyingInActivity) AppRunner.follow(m);
        assertEquals("重设预产期", ((TextView) reset.findViewById(R.id.tv_title)).getText().toString());
        click(reset, R.id.tv_time);
        pick(day(30));
        click(reset, R.id.tv_commit);
        // Committing finishes the reset screen, so the next started activity is read from reset
        // rather than from the tracker.
        assertTrue(AppRunner.waitFor(reset::isFinishing));
        Intent again = shadowOf(reset).getNextStartedActivity();
        // The new date travels as a Serializable extra equal to day(30)'s Date, and the pregnancy
        // id carries over unchanged.
        assertEquals(day(30).getTime(), again.getSerializableExtra("childBirth"));
        assertEquals(pregnantId, again.getSerializableExtra("pregnantId"));
    }
}
