/*
 * Opens the prenatal exam list from a tracker with a due date 100 days away and checks the third
 * exam's row. It then opens that exam's detail, confirms it done through the popup, and checks
 * that a fresh list shows the new status. exams serves both visits to the list, so each visit
 * waits for the same seven rows.
 */
package com.misarix.gs.activity;

import static com.misarix.gs.activity.PregnantActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misarix.gs.AppRunner;
import com.misarix.gs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The prenatal exam schedule, an exam's detail and confirming it done. */
@RunWith(RobolectricTestRunner.class)
public class PrenatalExamActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /**
     * Clicks the exam tile on m and returns the list's RecyclerView once the adapter holds 7 exams
     * and at least three rows are laid out, so getChildAt(2) exists.
     */
    static RecyclerView exams(PregnantManagerActivity m) {
        click(m, R.id.ll_prenatal_exam);
        Activity list = AppRunner.follow(m);
        RecyclerView rows = list.findViewById(R.id.recyc);
        assertTrue(AppRunner.waitFor(() -> rows.getAdapter().getItemCount() == 7 && rows.getChildCount() > 2));
        return rows;
    }

    @Test
    public void listsExamsAndConfirmsOneDone() throws Exception {
        PregnantManagerActivity m = PregnantActivityTest.withDueDate(100);
        RecyclerView rows = exams(m);
        List<String> third = AppRunner.texts(rows.getChildAt(2));
        assertEquals("第3次产检", third.get(0));
        assertTrue(third.contains("孕20-24周"));
        assertTrue(third.contains("待完成"));

        // The row's context is the list activity, which is the screen the detail is followed from.
        rows.getChildAt(2).performClick();
        Activity detail = AppRunner.follow((Activity) rows.getContext());
        assertEquals(PrenatalExamDetailActivity.class, detail.getClass());
        assertTrue(AppRunner.waitFor(() -> AppRunner.texts(detail.findViewById(android.R.id.content)).contains("第3次产检")));
        List<String> shown = AppRunner.texts(detail.findViewById(android.R.id.content));
        assertTrue(shown.contains("待完成"));
        assertTrue(shown.contains("系统B超（大排畸）、血常规、尿常规"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_title_four).getVisibility());

        // iv_choose opens a popup whose tv_commit sends the confirmation; the toast and the 已完成
        // label are then checked on the same detail screen.
        click(detail, R.id.iv_choose);
        AppRunner.popup().getContentView().findViewById(R.id.tv_commit).performClick();
        assertTrue(AppRunner.toast("提交成功"));
        assertTrue(AppRunner.texts(detail.findViewById(android.R.id.content)).contains("已完成"));

        // A second pass through the tile reloads the list: only row 2 has changed, and row 1 is
        // still pending.
        RecyclerView again = exams(m);
        assertTrue(AppRunner.texts(again.getChildAt(2)).contains("已完成"));
        assertTrue(AppRunner.texts(again.getChildAt(1)).contains("待完成"));
    }
}
