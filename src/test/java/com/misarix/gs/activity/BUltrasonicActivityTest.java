/*
 * Checks the ultrasound screen reached from the pregnancy manager: the readings for the current
 * week, the week picker, and one reading's explanation page. Readings fill ll_contain as
 * label-and-value rows, while recyc_contain lists the readings not shown, and in both weeks
 * checked the two counts add up to 26. rows flattens the reading rows into one string for contains
 * checks. pickers is the recursive NumberPicker search that the other picker helpers in the
 * package use.
 */
package com.misarix.gs.activity;

import static com.misarix.gs.activity.PregnantActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.http.HttpHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The ultrasound readings of a pregnancy week, the week picker and a reading's explanation. */
@RunWith(RobolectricTestRunner.class)
public class BUltrasonicActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /** The reading rows: each row's label and value. */
    static String rows(ViewGroup rows) {
        // Each row's texts are added as a list string followed by ';', so contains("[双顶径（BPD）,
        // 5.80±0.44cm, ") matches a row's first two texts.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) sb.append(AppRunner.texts(rows.getChildAt(i))).append(';');
        return sb.toString();
    }

    @Test
    public void showsTheWeeksReadingsAndPicksAnotherWeek() throws Exception {
        PregnantManagerActivity m = PregnantActivityTest.withDueDate(100);
        click(m, R.id.ll_b_ultrasonic);
        Activity b = AppRunner.follow(m);
        assertEquals("孕25周", ((TextView) b.findViewById(R.id.tv_pregnant_week)).getText().toString());
        ViewGroup readings = b.findViewById(R.id.ll_contain);
        RecyclerView missing = b.findViewById(R.id.recyc_contain);
        // Readings arrive from the backend, so waitFor polls until rows exist; this week has 8.
        assertTrue(AppRunner.waitFor(() -> readings.getChildCount() > 0));
        assertEquals(8, readings.getChildCount());
        assertTrue(rows(readings).contains("[双顶径（BPD）, 5.80±0.44cm, "));
        // The other list holds the readings without a row: 26 minus the 8 shown.
        assertEquals(26 - 8, missing.getAdapter().getItemCount());

        click(b, R.id.tv_pregnant_week);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker weeks = pickers(picker.getWindow().getDecorView()).get(0);
        // The wheel value runs one below the week label: value 27 is week 28, and setting 35 gives
        // 孕36周.
        assertEquals(27, weeks.getValue()); // it opens at week 28
        weeks.setValue(35);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
        assertEquals("孕36周", ((TextView) b.findViewById(R.id.tv_pregnant_week)).getText().toString());
        // Changing the week reloads the readings; week 36 shows 9 rows and leaves 17 in the other
        // list.
        assertTrue(AppRunner.waitFor(() -> rows(readings).contains("[双顶径（BPD）, 8.81±0.57cm, ")));
        assertEquals(9, readings.getChildCount());
        assertEquals(26 - 9, missing.getAdapter().getItemCount());

        // a reading's explanation page
        ViewGroup bpd = null;
        // Finds the BPD row by its text; if several rows match, the last one wins, and if none
        // does, bpd stays null.
        for (int i = 0; i < readings.getChildCount(); i++) {
            if (AppRunner.texts(readings.getChildAt(i)).contains("双顶径（BPD）")) bpd = (ViewGroup) readings.getChildAt(i);
        }
        bpd.findViewById(R.id.iv_next).performClick();
        Activity detail = AppRunner.follow(b);
        assertEquals(BUlDetailActivity.class, detail.getClass());
        assertEquals("双顶径（BPD）", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The explanation page is HttpHelper.baseUrl plus a fixed path with the reading's code as
        // the type parameter.
        assertEquals(HttpHelper.baseUrl + "bc_read/index.html?type=BPD",
                shadowOf((WebView) detail.findViewById(R.id.web)).getLastLoadedUrl());
    }

    /**
     * The search is depth-first over children in index order, so wheels come back in layout order;
     * a NumberPicker's own children are not searched.
     */
    static List<NumberPicker> pickers(android.view.View v) {
        List<NumberPicker> out = new java.util.ArrayList<>();
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(pickers(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
