/*
 * Tests the daily-monitoring screen through two helpers. tile taps a cell of the monitor's
 * RecyclerView grid and returns the screen it opens; save fills that screen, commits, and waits
 * for a toast. One test saves all eight vitals and reads the summary on a freshly opened monitor.
 * Another shows that the monitor picks the reading with the latest measure time rather than the
 * last one saved. A third checks the weight screen's plus button. The last opens a family member's
 * monitor from an intent and follows its first tile to that member's history.
 */
package com.misarix.gs.activity;

import static com.misarix.gs.activity.HypertensionManageActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.misarix.gs.AppRunner;
import com.google.gson.Gson;
import com.misarix.gs.R;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.responsebody.FamilyListResponse;
import com.misarix.gs.utils.TimeUtils;
import com.misarix.gs.widget.Wheel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.FamilyApi;

/** Daily monitoring: each vital's tile opens its input screen, which saves it, and the monitor shows the latest. */
@RunWith(RobolectricTestRunner.class)
public class DailyMonitorActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /** Taps the monitor's tile (0 blood pressure .. 7 blood oxygen); returns the screen it opens. */
    static Activity tile(Activity monitor, int tile) {
        RecyclerView grid = monitor.findViewById(R.id.recyclerView);
        // Idling lets the grid lay out its children before getChildAt looks them up.
        AppRunner.idle();
        grid.getChildAt(tile).performClick();
        return AppRunner.follow(monitor);
    }

    /** Saves a vital through its tile of the monitor: the first value, the second (blood pressure) and the sugar slot (0 before breakfast .. 6 before sleep). */
    static Activity save(Activity monitor, int tile, String first, String second, int slot) {
        Activity input = tile(monitor, tile);
        ((EditText) input.findViewById(R.id.first_et_num)).setText(first);
        // Only the blood-pressure screen has a second field; callers pass null for every other
        // vital.
        if (second != null) ((EditText) input.findViewById(R.id.second_et_num)).setText(second);
        // A negative slot skips the time picker; otherwise the slot is the wheel index, and
        // tv_commit confirms the choice.
        if (slot >= 0) {
            click(input, R.id.rl_choose_hour);
            ((Wheel) AppRunner.popup().getContentView().findViewById(R.id.wheel)).setDefault(slot);
            AppRunner.popup().getContentView().findViewById(R.id.tv_commit).performClick();
            AppRunner.idle();
        }
        // Resetting first means the wait below can only end on the toast from this commit, not on
        // one left over from an earlier save.
        ShadowToast.reset();
        input.findViewById(R.id.btn_commit).performClick();
        // The result of the wait is not checked here; callers assert the toast text themselves.
        AppRunner.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return input;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTileSavesItsVitalAndTheMonitorShowsIt() throws Exception {
        AppRunner.login();
        // Rows follow the tile index from 0 to 7. For blood pressure, the first value 85 is the
        // diastolic and 135 the systolic, as the summary below shows.
        String[][] values = {{"85", "135"}, {"172"}, {"7.5"}, {"88"}, {"68"}, {"37.5"}, {"72"}, {"97.0"}};
        Activity tiles = AppRunner.tool("日常监测");
        for (int tile = 0; tile < values.length; tile++) {
            // Only tile 2, blood sugar, picks a time slot; slot 3 shows up in the summary as 午餐后.
            save(tiles, tile, values[tile][0], tile == 0 ? values[tile][1] : null, tile == 2 ? 3 : -1);
            assertEquals("tile " + tile, "保存成功", ShadowToast.getTextOfLatestToast());
        }
        // A new monitor is opened so its summary is loaded after all eight saves.
        Activity monitor = AppRunner.tool("日常监测");
        assertTrue(AppRunner.waitFor(() -> text(monitor, R.id.tv_blood).startsWith("收缩压")));
        assertEquals("收缩压(mmHg):135  舒张压(mmHg):85\n检查结果:正常高值", text(monitor, R.id.tv_blood));
        // The BMI comes from height 172 and weight 68: 68 / 1.72² = 22.98, shown as 23.0.
        assertEquals("身高(cm):172  体重(kg): 68\n检查结果:BMI 23.0,正常", text(monitor, R.id.tv_height_weight));
        assertTrue(text(monitor, R.id.tv_blood_sugar).contains("\n血糖(mmol/L):7.5       测量时间: 午餐后 \n"));
        assertEquals("体温(℃):37.5\n检查结果:体温偏高", text(monitor, R.id.tv_temperature));
        assertEquals("心率(bpm):72\n检查结果:心率正常", text(monitor, R.id.tv_ecg));
        assertEquals("血氧(%):97\n检查结果:血氧正常", text(monitor, R.id.tv_blood_oxygen));
    }

    @Test
    public void monitorShowsTheLatestMeasuredReading() throws Exception {
        AppRunner.login();
        HypertensionManageActivityTest.record("150", "95");
        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        yesterday.add(java.util.Calendar.DAY_OF_MONTH, -1);
        // This reading is saved after the 150/95 one but measured a day earlier, so the monitor
        // must keep showing today's reading.
        assertTrue(HypertensionManageActivityTest.record("118", "76", yesterday).isFinishing()); // saved later, measured earlier
        Activity monitor = AppRunner.tool("日常监测");
        assertTrue(AppRunner.waitFor(() -> text(monitor, R.id.tv_blood).startsWith("收缩压")));
        assertEquals("收缩压(mmHg):150  舒张压(mmHg):95\n检查结果:1级高血压", text(monitor, R.id.tv_blood));
        // The date shows as today at 00:00:00.
        assertEquals(TimeUtils.getYMD(new java.util.Date()) + " 00:00:00", text(monitor, R.id.tv_date));
    }

    @Test
    public void weightStepsOverTheRulersRangeAndAnEmptyFieldStaysEmpty() throws Exception {
        AppRunner.login();
        // Tile 4 is the weight screen.
        Activity weight = tile(AppRunner.tool("日常监测"), 4);
        EditText value = weight.findViewById(R.id.first_et_num);
        value.setText("120");
        // The id is spelled firest_iv_add. Plus steps 120 up to 121; with an empty field no number
        // is produced, and the field stays empty.
        click(weight, R.id.firest_iv_add);
        assertEquals("121", value.getText().toString());
        value.setText("");
        click(weight, R.id.firest_iv_add);
        assertEquals("", value.getText().toString());
    }

    @Test
    public void familyMembersMonitorOpensTheMembersHistory() throws Exception {
        AppRunner.login();
        HypertensionManageActivityTest.record("142", "91");
        // The first account's id is kept before the second login replaces the current account.
        long member = AccountManager.getInstance().getAccountId();
        AppRunner.login();
        // the member asks this account into the family circle, which accepts
        FamilyApi.of(AppRunner.server).request(AppRunner.server.accounts.byId(member), AppRunner.server.accounts.byPhone(AccountManager.getInstance().getPhoneNumber()));
        NewFamilyActivityTest.answerFirst(AppRunner.launch(NewFamilyActivity.class), true, null, false);
        // as the family circle opens a member's daily monitoring (FamilyListActivity.chooseFamily)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyMonitorActivity.class);
        intent.putExtra("fromWhere", "familyCircleFamily");
        intent.putExtra("FamilyListResponse.ListBean", new Gson().fromJson(
                "{\"id\":1,\"userId\":" + member + ",\"accountId\":" + member + ",\"familyName\":\"妈妈\"}", FamilyListResponse.ListBean.class));
        Activity monitor = AppRunner.launch(DailyMonitorActivity.class, intent);
        // The part for the user's own data is hidden when someone else's monitor is shown.
        assertEquals(View.INVISIBLE, monitor.findViewById(R.id.ll_myself).getVisibility());

        Activity history = tile(monitor, 0);
        assertEquals(HistoryInfoActivity.class, history.getClass());
        // The history holds only the member's single reading from today, 142/91, and the curve's
        // script gets the member's id as its first argument.
        assertEquals(Arrays.asList(Arrays.asList(TimeUtils.getYMD(new java.util.Date()), "142", "91")), HistoryInfoActivityTest.rows(history));
        assertTrue(HistoryInfoActivityTest.curve(history)[1].startsWith("javascript:bloodPressure_history(" + member + ","));
    }
}
