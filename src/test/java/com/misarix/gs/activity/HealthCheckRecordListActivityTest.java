/*
 * Drives the health-check report screens as the logged-in test resident. It opens the report list
 * from its tool entry, waits for the two rows, opens the first report's detail and checks several
 * of its fields. It then taps an entry of the detail's jump index and expects two results: the
 * entry's data flag is set, and the detail's ScrollView lands on the matching section title.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.HealthCheckIndex;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The physical-exam reports from the hospitals. */
@RunWith(RobolectricTestRunner.class)
public class HealthCheckRecordListActivityTest {

    @Before
    public void setUp() throws Exception {
        // Uses the phone number from Record2ActivityTest, so this resident's reports come from the
        // test backend.
        AppRunner.loginAs(Record2ActivityTest.PHONE);
    }

    /**
     * Reads the view's text as a String; the id must belong to a TextView or the cast throws.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void reportsListAndDetailWithItsJumpIndex() {
        Activity list = AppRunner.tool("体检报告");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Rows are bound after an asynchronous load, so the count is polled; a direct read could
        // still see 0.
        assertTrue(AppRunner.waitFor(() -> rows.getChildCount() == 2));
        assertEquals("[兰州市第一人民医院, 2026-10-18, 无症状, 责任医生:刘医生]", AppRunner.texts(rows.getChildAt(0)).toString());
        rows.getChildAt(0).performClick();
        Activity detail = AppRunner.follow(list);
        assertTrue(AppRunner.waitFor(() -> "兰州市第一人民医院".equals(text(detail, R.id.tv_hospitalName))));
        assertEquals("128/82  mmHg", text(detail, R.id.tv_common_4));
        assertTrue(text(detail, R.id.tv_hospitalization_1).startsWith("时间:2025-03-02/2025-03-09,   原因:肺炎"));
        assertTrue(text(detail, R.id.tv_examination_1).contains("服药依从性:规律"));

        RecyclerView index = detail.findViewById(R.id.recyclerView);
        ScrollView page = detail.findViewById(R.id.scrollView);
        assertEquals(13, index.getAdapter().getItemCount());
        // Index entry 4 of the 13 goes with the assist title numbered 4, checked below.
        index.findViewHolderForAdapterPosition(4).itemView.performClick();
        AppRunner.idle();
        assertTrue(((HealthCheckIndex) ((com.chad.library.adapter.base.BaseQuickAdapter) index.getAdapter()).getData().get(4)).click);
        // The scroll must equal the title's top, and the next check that it is above 0 rules out a
        // pass where both are 0.
        assertEquals(detail.findViewById(R.id.tv_assist_title_4).getTop(), page.getScrollY());
        assertTrue(page.getScrollY() > 0);
    }
}
