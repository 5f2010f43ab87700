/*
 * Follows the assessment tool for the account logged in with Record2ActivityTest's phone. It
 * checks the abnormal-reading tags and advice rows, the detail screen's tabs and trend page, and
 * the history list with one report's WebView. Last, it shares that report. Each step opens a
 * screen from the previous one through AppRunner.follow and reads its views; the final check is on
 * the share count the server keeps for the account.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The kiosk assessment, its detail and trend, the history and sharing a report. */
@RunWith(RobolectricTestRunner.class)
public class HealthAssessActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.loginAs(Record2ActivityTest.PHONE);
    }

    @Test
    public void assessmentDetailTrendHistoryAndShare() {
        HealthAssessActivity assess = (HealthAssessActivity) AppRunner.tool("健康评估");
        TagFlowLayout tags = assess.findViewById(R.id.tag);
        ListView advice = assess.findViewById(R.id.lv_advice);
        assertTrue(AppRunner.waitFor(() -> tags.getChildCount() == 3));
        // each abnormal reading is its own tag, with its own advice row under the header
        assertEquals("[血压偏高, 血糖偏高, 超重]", AppRunner.texts(tags).toString());
        // Four rows, a header plus one per tag, so row 2 holds the second tag, 血糖偏高.
        assertEquals(4, advice.getAdapter().getCount());
        assertEquals("血糖偏高", AppRunner.texts(advice.getAdapter().getView(2, null, advice)).get(0));

        assess.findViewById(R.id.ll_detail).performClick();
        HealthRecordDetailActivity detail = (HealthRecordDetailActivity) AppRunner.follow(assess);
        TextView value = detail.findViewById(R.id.tv_value);
        assertTrue(AppRunner.waitFor(() -> value.getText().toString().startsWith("收缩压：152")));
        // The tabs switch the shown value; tab 1 is blood sugar.
        detail.findViewById(R.id.tv_tab_1).performClick();
        assertTrue(AppRunner.waitFor(() -> value.getText().toString().startsWith("血糖：7.6")));
        assertEquals("控制主食和甜食，饭后适量运动，复查空腹血糖", ((TextView) detail.findViewById(R.id.tv_suggest)).getText().toString());
        detail.findViewById(R.id.tv_trend).performClick();
        Activity trend = AppRunner.follow(detail);
        String page = shadowOf((WebView) trend.findViewById(R.id.webView)).getLastLoadedUrl();
        // The trend page is loaded with the account id as its query.
        assertTrue(page, page.startsWith(HttpHelper.baseUrl + "html/sugar_history2.html?accountId="));
        detail.findViewById(R.id.tv_tab_4).performClick();
        // The body-fat view is null-checked inside the wait, because it may not exist until tab 4
        // has been shown.
        assertTrue(AppRunner.waitFor(() -> detail.findViewById(R.id.tv_body_fat_percentage) != null
                && "24.5".equals(((TextView) detail.findViewById(R.id.tv_body_fat_percentage)).getText().toString())));
        assertEquals("超重", ((TextView) detail.findViewById(R.id.tv_shape_assess)).getText().toString());

        assess.findViewById(R.id.tv_right).performClick();
        Activity history = AppRunner.follow(assess);
        ListView rows = history.findViewById(R.id.lv_history);
        assertTrue(AppRunner.waitFor(() -> rows.getAdapter().getCount() == 3));
        assertEquals("[兰州市体检中心, 2026-11-20 10:00:00, 体检中心]",
                AppRunner.texts(rows.getAdapter().getView(1, null, rows)).toString());
        // Row 1 is clicked with the id its adapter reports for that position.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, rows.getAdapter().getItemId(1));
        HistoryRecordDetailActivity report = (HistoryRecordDetailActivity) AppRunner.follow(history);
        WebView wv = report.findViewById(R.id.wv);
        assertEquals(HttpHelper.baseUrl + "html/history_record_id.html", shadowOf(wv).getLastLoadedUrl());
        // Finishing the page load makes the report load a javascript: call with the record id, the
        // token and the app id.
        shadowOf(wv).getWebViewClient().onPageFinished(wv, shadowOf(wv).getLastLoadedUrl());
        assertEquals("javascript:record(31002,'" + AccountManager.getInstance().getToken() + "','" + com.misarix.gs.pojo.bean.Constants.appId + "')",
                shadowOf(wv).getLastLoadedUrl());

        report.findViewById(R.id.iv_right).performClick();
        // The share popup is waited for because it may appear after the tap returns.
        assertTrue(AppRunner.waitFor(() -> AppRunner.popup() != null && AppRunner.popup().isShowing()));
        AppRunner.popup().getContentView().findViewById(R.id.ll_wechat).performClick();
        assertTrue(AppRunner.toast("分享成功"));
        JsonObject account = AppRunner.server.accounts.byPhone(Record2ActivityTest.PHONE);
        // A share counts on the server, which raises the account's recordShares above zero.
        assertTrue(account.get("recordShares").getAsInt() > 0);
    }
}
