/*
 * Uses AddBabyInfoActivityTest's withBaby and addBaby to give the vaccine list one or two babies
 * with known birthdays. Each row's due or done date is then compared with a date computed the same
 * way by date. Marking a vaccine done goes through VaccineDetailActivity and a date picker, after
 * which the list behind it refreshes and keeps the selected baby. The second test checks the date
 * rules: a future date is refused on the device, and a date before the birthday is refused by the
 * server.
 */
package com.misarix.gs.activity;

import static com.misarix.gs.activity.PregnantActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.utils.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** A baby's vaccination schedule, switching babies, marking a vaccine done. */
@RunWith(RobolectricTestRunner.class)
public class BabyVaccineListActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /** The date that many days and months after today. */
    static String date(int days, int months) {
        // Days are added before months, so date(-100, 1) is one calendar month after the day 100
        // days ago, formatted like the stored birthday.
        Calendar c = PregnantActivityTest.day(days);
        c.add(Calendar.MONTH, months);
        return TimeUtils.getYMD(c.getTime());
    }

    /**
     * Reads the i-th laid-out child, which matches list position i only while the list is scrolled
     * to the top.
     */
    static List<String> row(ListView lv, int i) {
        return AppRunner.texts(lv.getChildAt(i));
    }

    @Test
    public void scheduleFromBirthdaySwitchesBabiesAndMarksOneDone() throws Exception {
        ChildHealthActivity child = AddBabyInfoActivityTest.withBaby("小明", 0, 100);
        ((ListView) child.findViewById(R.id.lv)).getChildAt(0).findViewById(R.id.ll_4).performClick();
        BabyVaccineListActivity list = (BabyVaccineListActivity) AppRunner.follow(child);
        ListView lv = list.findViewById(R.id.lv);
        // 12 vaccines are expected, and more than 4 rows must be laid out so that rows 0 to 3 can
        // be read.
        assertTrue(AppRunner.waitFor(() -> lv.getAdapter().getCount() == 12 && lv.getChildCount() > 4));
        // due dates from the birthday 100 days ago: at birth, 1 month, 2 months ...
        assertEquals("[乙肝疫苗（第1剂）, 应种 " + date(-100, 0) + ", >]", row(lv, 0).toString());
        // Row 1 is not checked; row 2 is due one month after birth and row 3 two months after.
        assertEquals("[乙肝疫苗（第2剂）, 应种 " + date(-100, 1) + ", >]", row(lv, 2).toString());
        assertEquals("[脊灰疫苗（第1剂）, 应种 " + date(-100, 2) + ", >]", row(lv, 3).toString());

        // Goes through the list's item-click listener, just as a tap on row 3 would.
        lv.performItemClick(lv.getChildAt(3), 3, lv.getAdapter().getItemId(3));
        Activity detail = AppRunner.follow(list);
        assertEquals(VaccineDetailActivity.class, detail.getClass());
        assertTrue(AppRunner.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_status)).getText().toString().equals("未接种")));
        assertEquals("脊灰疫苗（第1剂）", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        click(detail, R.id.tv_done);
        PregnantActivityTest.pick(PregnantActivityTest.day(-40));
        assertTrue(AppRunner.toast("保存成功"));
        assertTrue(AppRunner.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_status)).getText().toString().equals("已接种")));
        assertEquals("接种日期：" + date(-40, 0), ((TextView) detail.findViewById(R.id.tv_date)).getText().toString());
        // The list behind the detail screen updates row 3 without being reopened.
        assertTrue(AppRunner.waitFor(() -> row(lv, 3).contains("已接种 " + date(-40, 0))));

        // a second baby; the list switches between the two
        click(list, R.id.tv_add_baby);
        // Saving from the list's add button leads back to a vaccine list that now holds both
        // babies.
        BabyVaccineListActivity both = (BabyVaccineListActivity) AddBabyInfoActivityTest.addBaby(AppRunner.follow(list), "小红", 1, 30);
        ListView lv2 = both.findViewById(R.id.lv);
        // The new list opens on the first baby, whose row 3 already shows the done date.
        assertTrue(AppRunner.waitFor(() -> lv2.getChildCount() > 4 && row(lv2, 3).contains("已接种 " + date(-40, 0))));
        click(both, R.id.ll_select2);
        // After selecting the second baby, dates count from its own birthday, 30 days ago.
        assertTrue(AppRunner.waitFor(() -> row(lv2, 0).contains("应种 " + date(-30, 0))));
        assertEquals("[脊灰疫苗（第1剂）, 应种 " + date(-30, 2) + ", >]", row(lv2, 3).toString());
        // marking the second baby's vaccination refreshes the list, which stays on the second baby
        lv2.performItemClick(lv2.getChildAt(0), 0, lv2.getAdapter().getItemId(0));
        Activity detail2 = AppRunner.follow(both);
        assertTrue(AppRunner.waitFor(() -> ((TextView) detail2.findViewById(R.id.tv_status)).getText().toString().equals("未接种")));
        click(detail2, R.id.tv_done);
        PregnantActivityTest.pick(PregnantActivityTest.day(-10));
        assertTrue(AppRunner.toast("保存成功"));
        assertTrue(AppRunner.waitFor(() -> row(lv2, 0).contains("已接种 " + date(-10, 0))));
        // Only row 0 changes, and row 3 still shows the second baby's due date, so the list did
        // not fall back to the first baby.
        assertEquals("[脊灰疫苗（第1剂）, 应种 " + date(-30, 2) + ", >]", row(lv2, 3).toString());
        click(both, R.id.ll_select1);
        // Selecting the first baby again brings back dates counted from its birthday.
        assertTrue(AppRunner.waitFor(() -> row(lv2, 0).contains("应种 " + date(-100, 0))));
    }

    @Test
    public void futureInoculationDateIsRefused() throws Exception {
        // Born 10 days ago, so 20 days ago falls before the birthday.
        ChildHealthActivity child = AddBabyInfoActivityTest.withBaby("小明", 0, 10);
        ((ListView) child.findViewById(R.id.lv)).getChildAt(0).findViewById(R.id.ll_4).performClick();
        BabyVaccineListActivity list = (BabyVaccineListActivity) AppRunner.follow(child);
        ListView lv = list.findViewById(R.id.lv);
        assertTrue(AppRunner.waitFor(() -> lv.getChildCount() > 0));
        lv.performItemClick(lv.getChildAt(0), 0, lv.getAdapter().getItemId(0));
        Activity detail = AppRunner.follow(list);
        // Waits for the status to be filled in before marking the vaccine done.
        assertTrue(AppRunner.waitFor(() -> ((TextView) detail.findViewById(R.id.tv_status)).getText().length() > 0));
        click(detail, R.id.tv_done);
        PregnantActivityTest.pick(PregnantActivityTest.day(1));
        // A date one day ahead is refused at once on the device, so the latest toast can be read
        // without waiting.
        assertEquals("接种日期不能晚于今天", ShadowToast.getTextOfLatestToast());
        // a date before the birthday is refused by the server, and the refusal shown
        click(detail, R.id.tv_done);
        PregnantActivityTest.pick(PregnantActivityTest.day(-20));
        assertTrue(AppRunner.toast("接种日期不正确"));
        // After the server's refusal, the status stays 未接种 and the date line stays hidden.
        assertEquals("未接种", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_date).getVisibility());
    }
}
