/*
 * Drives the baby growth-record screens under Robolectric, after the AppRunner.backend() call that
 * setUp makes before each test. The end-to-end test creates a baby and adds two records through
 * the save helper. It checks the list order and status lines, edits one record through the row
 * popup, and then deletes one. Along the way it checks each chart page's WebView URL and
 * JavaScript payload against the records AccountManager holds for that baby. A second test feeds
 * the form bad input and expects toasts instead of a save. A third calls BabyUtils' band lookup
 * directly, with ages inside and past the monthly part of its table.
 */
package com.misarix.gs.activity;

import static com.misarix.gs.activity.PregnantActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.fragment.ChildRecordWebFragment;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.utils.BabyUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A baby's growth records: add, list with status, edit, delete, and the three charts. */
@RunWith(RobolectricTestRunner.class)
public class ChildRecordActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so the baby, login and record calls in each test go through what
        // AppRunner.backend() sets up.
        AppRunner.backend();
    }

    /** Fills the record form (measured that many days ago) and saves it. */
    static void save(Activity form, int daysAgo, String height, String weight, String head) {
        // A negative daysAgo leaves the date picker untouched: a fresh form then has no date, and
        // an edit keeps its stored one. For example, daysAgo 10 taps tv_date and picks day(-10),
        // ten days before today.
        if (daysAgo >= 0) {
            click(form, R.id.tv_date);
            PregnantActivityTest.pick(PregnantActivityTest.day(-daysAgo));
        }
        ((EditText) form.findViewById(R.id.et_height)).setText(height);
        ((EditText) form.findViewById(R.id.et_weight)).setText(weight);
        ((EditText) form.findViewById(R.id.et_head)).setText(head);
        // tv_right is the form's save action; the result may come later, so each caller waits for
        // it (the form finishing, the list changing, or a toast).
        click(form, R.id.tv_right);
    }

    @Test
    public void addsListsEditsDeletesRecordsAndDrawsCharts() throws Exception {
        // The baby's id is read once here, because the chart and delete checks look its records up
        // in AccountManager by that id.
        ChildHealthActivity child = AddBabyInfoActivityTest.withBaby("小明", 0, 100);
        int id = AccountManager.getInstance().getBabyList().get(0).getId();
        ((ListView) child.findViewById(R.id.lv)).getChildAt(0).findViewById(R.id.ll_3).performClick();
        Activity records = AppRunner.follow(child);
        assertEquals(ChildRecordActivity.class, records.getClass());
        ViewPager pages = records.findViewById(R.id.viewpager);
        // Four pages: the record list at index 0 and the three charts at 1 to 3, which is why the
        // chart loop below uses setCurrentItem(i + 1).
        assertEquals(4, pages.getAdapter().getCount());
        ListView lv = records.findViewById(R.id.lv_info);

        click(records, R.id.tv_right);
        Activity form = AppRunner.follow(records);
        // The second record saved is the older one (50 days against 10), so the newest-first order
        // checked below has to come from the measure date, not from the save order.
        save(form, 10, "60", "6.2", "40");
        assertTrue(AppRunner.waitFor(form::isFinishing));
        click(records, R.id.tv_right);
        Activity form2 = AppRunner.follow(records);
        save(form2, 50, "52", "2.5", "38");
        // Waits on both the adapter count and the laid-out children, because getChildAt below
        // needs the rows actually drawn.
        assertTrue(AppRunner.waitFor(() -> lv.getAdapter().getCount() == 2 && lv.getChildCount() == 2));
        // newest first; the age on that date and the status against the growth bands
        assertEquals("[3个月, " + BabyVaccineListActivityTest.date(-10, 0) + ", 宝宝发育正常, 身高(cm) , 60, 体重(kg) , 6.2, 头围(cm) , 40]",
                AppRunner.texts(lv.getChildAt(0)).toString());
        // The older record shows the months-plus-days form of the age, and its 2.5 kg weight gets
        // the light-weight status, while 6.2 kg at three months counts as normal.
        assertEquals("[1个月20天, " + BabyVaccineListActivityTest.date(-50, 0) + ", 宝宝体重偏轻, 身高(cm) , 52, 体重(kg) , 2.5, 头围(cm) , 38]",
                AppRunner.texts(lv.getChildAt(1)).toString());

        // edit the second
        lv.performItemClick(lv.getChildAt(1), 1, 0);
        // Tapping a row shows a popup offering edit and delete; edit opens the form prefilled, as
        // the weight check below shows.
        AppRunner.popup().getContentView().findViewById(R.id.tv_edit).performClick();
        Activity edit = AppRunner.follow(records);
        assertEquals("2.5", ((EditText) edit.findViewById(R.id.et_weight)).getText().toString());
        // A daysAgo of -1 keeps the stored date, so the row stays at index 1. Raising the weight
        // from 2.5 to 4.5 kg turns its status to normal.
        save(edit, -1, "52", "4.5", "38");
        assertTrue(AppRunner.waitFor(() -> lv.getChildCount() == 2 && AppRunner.texts(lv.getChildAt(1)).contains("宝宝发育正常")));

        // the charts: the page's address, and its JavaScript call with all the records, oldest first
        assertTrue(AppRunner.waitFor(() -> AccountManager.getInstance().getChildRecord(id).getChildRecord().size() == 2));
        // Each pair is the chart's html page name and the JavaScript function name, which is also
        // the fragment's METHOD argument.
        String[][] charts = {{"childHeight", "getHeight"}, {"childWeight", "getWeight"}, {"childHead", "getHead"}};
        for (int i = 0; i < 3; i++) {
            pages.setCurrentItem(i + 1);
            AppRunner.idle();
            WebView web = null;
            // The fragment is picked by its METHOD argument rather than by page index, because the
            // manager may hold fragments of several pages at once.
            for (Fragment f : ((ChildRecordActivity) records).getSupportFragmentManager().getFragments()) {
                if (f instanceof ChildRecordWebFragment && f.getArguments().getString("METHOD").equals(charts[i][1])) {
                    web = f.getView().findViewById(R.id.webView);
                }
            }
            String page = HttpHelper.baseUrl + "childManage/" + charts[i][0] + ".html";
            assertEquals(page, shadowOf(web).getLastLoadedUrl());
            // Once the page reports it has finished loading, the fragment loads a javascript: URL,
            // so the last loaded URL becomes the call itself.
            shadowOf(web).getWebViewClient().onPageFinished(web, page);
            String call = shadowOf(web).getLastLoadedUrl();
            assertTrue(call, call.startsWith("javascript:" + charts[i][1] + "([{"));
            // Everything between the first '(' and the final ')' must equal Gson's JSON of the
            // stored record list, character for character.
            assertEquals(new Gson().toJson(AccountManager.getInstance().getChildRecord(id).getChildRecord()),
                    call.substring(call.indexOf('(') + 1, call.length() - 1));
            // Oldest first: the edited 50-day-old record (4.5 kg) must come before the 10-day-old
            // one (6.2 kg).
            assertTrue(call.indexOf("\"weight\":\"4.5\"") < call.indexOf("\"weight\":\"6.2\""));
        }

        // delete the newest
        pages.setCurrentItem(0);
        // Going back to page 0 builds its view again, so lv refers to the old list and the new
        // ListView is looked up.
        ListView shown = records.findViewById(R.id.lv_info); // the page's view was made again
        assertTrue(AppRunner.waitFor(() -> shown.getChildCount() == 2));
        // Position 0 is the newest record, the 6.2 kg one, so after the delete only the 4.5 kg
        // record remains.
        shown.performItemClick(shown.getChildAt(0), 0, 0);
        AppRunner.popup().getContentView().findViewById(R.id.tv_delete).performClick();
        assertTrue(AppRunner.toast("删除成功"));
        assertTrue(AppRunner.waitFor(() -> shown.getAdapter().getCount() == 1));
        assertTrue(AppRunner.texts(shown.getChildAt(0)).contains("4.5"));
        // The stored list must shrink as well, not only the adapter.
        assertTrue(AppRunner.waitFor(() -> AccountManager.getInstance().getChildRecord(id).getChildRecord().size() == 1));
    }

    @Test
    public void recordWithoutDateOrMeasureIsRefused() throws Exception {
        AddBabyInfoActivityTest.withBaby("小明", 0, 100);
        // Opens the form directly, with the first baby's id passed as a String extra named ID.
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddChildRecordActivity.class);
        Activity form = AppRunner.launch(AddChildRecordActivity.class,
                intent.putExtra("ID", "" + AccountManager.getInstance().getBabyList().get(0).getId()));
        // No date has been picked on this fresh form yet, so the first refusal is for the missing
        // date.
        save(form, -1, "60", "6", "40");
        assertEquals("请选择测量日期", ShadowToast.getTextOfLatestToast());
        // This call sets a date one day ago; now the empty weight is what gets refused.
        save(form, 1, "60", "", "40");
        assertEquals("请正确填写身高、体重和头围", ShadowToast.getTextOfLatestToast());
        // The date from the previous call is kept, and a weight of 0 is refused like a missing
        // one.
        save(form, -1, "60", "0", "40");
        assertEquals("请正确填写身高、体重和头围", ShadowToast.getTextOfLatestToast());
        // a date before the birthday: the server refuses it
        save(form, 120, "60", "6", "40");
        assertTrue(AppRunner.toast("测量日期不正确"));
        // The form is still open after the server's refusal.
        assertTrue(!form.isFinishing());
    }

    @Test
    public void growthStatusBands() {
        // a boy of 3 months: height 55.3-69.0 cm, weight 4.69-9.37 kg, head 36.7-44.6 cm
        assertEquals(BabyUtils.NORMAL, BabyUtils.getBabyStatus(55.4f, BabyUtils.HEIGHT_TYPE, BabyUtils.MEN, 3));
        assertEquals(BabyUtils.TOO_SMALL, BabyUtils.getBabyStatus(55.2f, BabyUtils.HEIGHT_TYPE, BabyUtils.MEN, 3));
        assertEquals(BabyUtils.TOO_LARGE, BabyUtils.getBabyStatus(9.4f, BabyUtils.WEIGHT_TYPE, BabyUtils.MEN, 3));
        // a girl's bands differ: 4.5 kg is light for a boy of 3 months, normal for a girl
        assertEquals(BabyUtils.TOO_SMALL, BabyUtils.getBabyStatus(4.5f, BabyUtils.WEIGHT_TYPE, BabyUtils.MEN, 3));
        assertEquals(BabyUtils.NORMAL, BabyUtils.getBabyStatus(4.5f, BabyUtils.WEIGHT_TYPE, BabyUtils.WOMEN, 3));
        // past a year the table goes by quarters, and stops at its last column
        assertEquals(BabyUtils.TOO_SMALL, BabyUtils.getBabyStatus(73.5f, BabyUtils.HEIGHT_TYPE, BabyUtils.MEN, 16));
        assertEquals(BabyUtils.NORMAL, BabyUtils.getBabyStatus(73.5f, BabyUtils.HEIGHT_TYPE, BabyUtils.MEN, 15));
        assertEquals(BabyUtils.NORMAL, BabyUtils.getBabyStatus(137.0f, BabyUtils.HEIGHT_TYPE, BabyUtils.MEN, 120));
        // The statuses are joined into one sentence: 70 cm is above 69.0 (tall), 4 kg is below
        // 4.69 (light) and 30 cm is below 36.7 (small). When all three are normal, the single
        // normal phrase is returned instead.
        assertEquals("宝宝身高偏高，体重偏轻，头围偏小", BabyUtils.getBabyInfo(70, 4, 30, BabyUtils.MEN, 3));
        assertEquals("宝宝发育正常", BabyUtils.getBabyInfo(60, 6, 40, BabyUtils.WOMEN, 3));
    }
}
