/*
 * Opens the resident health file table from its tool entry and checks three things: the header,
 * lifestyle codes shown as words, and the blood pressure line. It then checks how the
 * NestedScrollView and the TabLayout track each other in both directions. Scrolling into a section
 * selects its tab, and selecting a tab scrolls to its section. A last tab whose section is too
 * short to reach the top stays selected until the next real scroll.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.widget.TextView;

import com.misarix.gs.AppRunner;
import com.misarix.gs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resident health file table. */
@RunWith(RobolectricTestRunner.class)
public class HealthTableActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.loginAs(Record2ActivityTest.PHONE);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void fileHeaderSectionsInWordsAndTabsFollowingTheScroll() {
        Activity table = AppRunner.tool("居民健康档案表");
        assertEquals(HealthTableActivity.class, table.getClass());
        // Both the name and the drink type are awaited, so the assertions below run only after the
        // file data is bound.
        assertTrue(AppRunner.waitFor(() -> "张建国".equals(text(table, R.id.name))
                && "啤酒".equals(text(table, R.id.tv_drink_type_value))));
        // The info line joins the check date and the doctor with two tab characters.
        assertEquals("2026-10-18\t\t刘家庭医生", text(table, R.id.info));
        // the lifestyle codes read as words
        assertEquals("每周一次以上", text(table, R.id.tv_exercise_frequency_value));
        assertEquals("健身房", text(table, R.id.tv_exercise_type_value));
        assertEquals("荤素搭配", text(table, R.id.tv_eating_habits_value));
        assertEquals("否", text(table, R.id.tv_drink_quit_value));
        assertEquals("否", text(table, R.id.tv_drunk_recently_value));
        assertEquals("有保护", text(table, R.id.tv_dust_value));
        assertEquals("无保护", text(table, R.id.tv_radioactivity_value));
        assertEquals("收缩压：128mmHg  舒张压：82mmHg", text(table, R.id.tv_blood_pressure_value));

        NestedScrollView page = table.findViewById(R.id.scrollView);
        TabLayout tabs = table.findViewById(R.id.horiz_tab);
        // One pixel past the section's top puts the scroll inside the section at tab 3 rather than
        // on its edge.
        page.scrollTo(0, table.findViewById(R.id.physical_examination).getTop() + 1);
        AppRunner.idle();
        assertEquals(3, tabs.getSelectedTabPosition());
        tabs.getTabAt(4).select();
        // No idle runs before this check, so selecting a tab must scroll at once.
        assertEquals(table.findViewById(R.id.supplementary_examination).getTop(), page.getScrollY());
        // the last tab stays picked although its short section cannot scroll to the top, and the next scroll is followed
        tabs.getTabAt(11).select();
        AppRunner.idle();
        assertEquals(11, tabs.getSelectedTabPosition());
        // No idle follows this scroll either, so the selected tab must follow the scroll change
        // directly.
        page.scrollTo(0, table.findViewById(R.id.physical_examination).getTop() + 1);
        assertEquals(3, tabs.getSelectedTabPosition());
    }
}
