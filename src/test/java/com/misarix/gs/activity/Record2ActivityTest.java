/*
 * Logs in as a fixed phone with an id card and walks the health archive hub. It covers the
 * basic-information screen, the daily test list with its month grouping, kind filter and month
 * filter, and the hospital visit-record pages. rows turns the list adapter into type:time strings
 * so that whole lists are compared at once. row and click build or click a row through the adapter
 * rather than through laid-out children. pickers collects the year and month pickers from the
 * dialog.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.pojo.bean.DailyItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** The health archive hub, basic information and the daily test list. */
@RunWith(RobolectricTestRunner.class)
public class Record2ActivityTest {
    /**
     * A fixed number shared by every test; setUp creates the account only when the backend does
     * not have it yet.
     */
    static final String PHONE = "13731000001";

    @Before
    public void setUp() throws Exception {
        if (AppRunner.backend().accounts.byPhone(PHONE) == null) AppRunner.backend().accounts.create(PHONE, "abc12345");
        // The id card is set on each run and later appears as the rid parameter of the
        // visit-record pages.
        AppRunner.backend().accounts.byPhone(PHONE).addProperty("idCard", "620102198003150018");
        AppRunner.loginAs(PHONE);
    }

    @Test
    public void hubShowsBasicInfoAndDailyListWhoseRowsOpenTheirScreens() {
        Activity hub = AppRunner.tool("健康档案");
        assertEquals(Record2Activity.class, hub.getClass());
        // ll_1 opens the basic information, which must show the login phone.
        hub.findViewById(R.id.ll_1).performClick();
        Activity info = AppRunner.follow(hub);
        assertTrue(AppRunner.texts(info.getWindow().getDecorView()).contains(PHONE));

        hub.findViewById(R.id.ll_2).performClick();
        DailyTestListActivity list = (DailyTestListActivity) AppRunner.follow(hub);
        ListView lv = list.findViewById(R.id.lv);
        assertTrue(AppRunner.waitFor(() -> lv.getAdapter().getCount() == 10));
        // newest first, under a row for each month
        assertEquals("[0:2026-12, 2:2026-12-12 07:30:00, 1:2026-12-10 09:30:00, 3:2026-12-08 15:00:00, "
                + "4:2026-12-05 18:20:00, 0:2026-11, 1:2026-11-20 10:00:00, 2:2026-11-15 07:40:00, "
                + "3:2026-11-05 16:10:00, 1:2026-11-02 08:45:00]", rows(lv).toString());
        // Row 2 is the type-1 entry of 10 December, whose first text is the device label.
        assertEquals("健康一体机", AppRunner.texts(row(lv, 2)).get(0));

        // Going by rows: the type-1 row opens HealthAssessActivity with record id 31003, type 2
        // opens DailyMonitorActivity, type 4 opens HistoryRecordDetailActivity with 31301, and
        // type 3 starts nothing.
        click(lv, 2);
        Intent assess = shadowOf(list).getNextStartedActivity();
        assertEquals(HealthAssessActivity.class.getName(), assess.getComponent().getClassName());
        assertEquals(31003L, assess.getLongExtra("RECORDID", 0));
        click(lv, 1);
        assertEquals(DailyMonitorActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        click(lv, 4);
        Intent device = shadowOf(list).getNextStartedActivity();
        assertEquals(HistoryRecordDetailActivity.class.getName(), device.getComponent().getClassName());
        assertEquals(31301L, device.getLongExtra("RECORDID", 0));
        click(lv, 3);
        // A null result means no screen was started for the type-3 row.
        assertEquals(null, shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void kindFilterAndMonthGoIntoTheQuery() {
        // The list is launched directly, with the user's id as a String ID extra, skipping the
        // hub.
        Intent intent = new Intent().putExtra("ID", String.valueOf(com.misarix.gs.manager.AccountManager.getInstance().getUserId()));
        DailyTestListActivity list = AppRunner.launch(DailyTestListActivity.class,
                intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), DailyTestListActivity.class));
        ListView lv = list.findViewById(R.id.lv);
        assertTrue(AppRunner.waitFor(() -> lv.getAdapter().getCount() == 10));

        list.findViewById(R.id.tv_right).performClick();
        // tv_4 keeps only type-2 rows, each month still with its header: 2 readings + 2 headers =
        // 4.
        AppRunner.popup().getContentView().findViewById(R.id.tv_4).performClick(); // 日常监测
        assertTrue(AppRunner.waitFor(() -> lv.getAdapter().getCount() == 4));
        assertEquals("[0:2026-12, 2:2026-12-12 07:30:00, 0:2026-11, 2:2026-11-15 07:40:00]", rows(lv).toString());

        list.findViewById(R.id.tv_right).performClick();
        AppRunner.popup().getContentView().findViewById(R.id.tv_1).performClick(); // 全部
        assertTrue(AppRunner.waitFor(() -> lv.getAdapter().getCount() == 10));
        // Position 0 is a month header, and clicking it opens the year/month dialog.
        click(lv, 0); // the month row opens the month picker
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        List<NumberPicker> ym = new ArrayList<>();
        // The pickers are collected in view order; the first is taken as the year and the second
        // as the month.
        pickers(picker.getWindow().getDecorView(), ym);
        ym.get(0).setValue(2026);
        ym.get(1).setValue(11);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // November alone gives one header and four readings, 5 rows, in the same order as in the
        // full list.
        assertTrue(AppRunner.waitFor(() -> lv.getAdapter().getCount() == 5));
        assertEquals("[0:2026-11, 1:2026-11-20 10:00:00, 2:2026-11-15 07:40:00, 3:2026-11-05 16:10:00, "
                + "1:2026-11-02 08:45:00]", rows(lv).toString());

        // the month stays while the kind changes: TCM device readings of November
        list.findViewById(R.id.tv_right).performClick();
        // tv_3 selects type 3; with November still chosen, only its 5 November reading remains
        // under one header.
        AppRunner.popup().getContentView().findViewById(R.id.tv_3).performClick();
        assertTrue(AppRunner.waitFor(() -> lv.getAdapter().getCount() == 2));
        assertEquals("[0:2026-11, 3:2026-11-05 16:10:00]", rows(lv).toString());
    }

    /** The hospital visit records, the page of the chosen kind for the person's card number. */
    @Test
    public void visitRecordsShowThePageOfTheChosenKind() {
        Activity hub = AppRunner.tool("健康档案");
        // Each case holds the position in the 9-item kind dialog, the expected page title and the
        // page file loaded under hospitalRcd/.
        String[][] cases = {{"0", "门诊就诊记录", "visitRecords.html"}, {"8", "住院检查报告", "ZYcheckRecords.html"},
                {"3", "门诊中药用药记录", "ChinaRecords.html"}};
        for (String[] c : cases) {
            hub.findViewById(R.id.ll_3).performClick();
            android.support.v7.app.AlertDialog kinds = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertEquals(9, kinds.getListView().getAdapter().getCount());
            // The id argument is 0 in every case; only the position selects the kind.
            kinds.getListView().performItemClick(null, Integer.parseInt(c[0]), 0);
            // idle lets the dialog's click start the page before it is followed.
            AppRunner.idle();
            Activity page = AppRunner.follow(hub);
            assertEquals(c[1], ((android.widget.TextView) page.findViewById(R.id.tv_title)).getText().toString());
            // The WebView URL is baseUrl + hospitalRcd/ + the page, with the id card from setUp as
            // rid.
            assertEquals(com.misarix.gs.http.HttpHelper.baseUrl + "hospitalRcd/" + c[2] + "?rid=620102198003150018",
                    shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    /**
     * Reads the adapter rather than the views, so rows off screen count too; each item is cast to
     * DailyItem.
     */
    static List<String> rows(ListView lv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            DailyItem d = (DailyItem) lv.getAdapter().getItem(i);
            out.add(d.getType() + ":" + d.getTime());
        }
        return out;
    }

    /**
     * Builds a fresh view for position i, with no recycled view.
     */
    static View row(ListView lv, int i) {
        return lv.getAdapter().getView(i, null, lv);
    }

    /**
     * Clicks through the list's listener, passing the built view and the adapter's id for i.
     */
    static void click(ListView lv, int i) {
        lv.performItemClick(row(lv, i), i, lv.getAdapter().getItemId(i));
    }

    /**
     * Depth-first, so the pickers come out in layout order.
     */
    static void pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickers(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
