/*
 * Checks the history screen reached from a vital's input screen: its list of saved readings and
 * its curve tab. Readings are saved through DailyMonitorActivityTest.save against the test
 * backend, and the list rows after the header are read back as texts. The curve tab's WebView
 * first loads a page. After onPageFinished is called by hand, it loads a javascript: URL carrying
 * the account id, the token and the app id. Blood pressure rows come newest first. Blood sugar
 * puts each of seven meal slots in its own column of one day's row.
 */
package com.misarix.gs.activity;

import static com.misarix.gs.activity.DailyMonitorActivityTest.save;
import static com.misarix.gs.activity.HypertensionManageActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.pojo.bean.Constants;
import com.misarix.gs.utils.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** A vital's history from its input screen: the list of readings and the curve page with its script call. */
@RunWith(RobolectricTestRunner.class)
public class HistoryInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        // Only starts the backend; each test logs in for itself.
        AppRunner.backend();
    }

    /** The rows of the history list (after its header), once the server's answer is shown. */
    static List<List<String>> rows(Activity history) {
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // The first child is the header, so more than one child means a reading row is shown. The
        // wait's result is not asserted here, so a timeout surfaces as a mismatch in the caller's
        // equality check.
        AppRunner.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 1);
        List<List<String>> out = new ArrayList<>();
        for (int i = 1; i < list.getChildCount(); i++) out.add(AppRunner.texts(list.getChildAt(i)));
        return out;
    }

    /** The page the curve tab loads and, once it has loaded, the script it calls. */
    static String[] curve(Activity history) {
        click(history, R.id.ll_curve);
        WebView web = history.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(web);
        String url = page.getLastLoadedUrl();
        // Robolectric does not finish page loads on its own, so the test calls the client's
        // onPageFinished. The screen answers by loading the script URL read next.
        page.getWebViewClient().onPageFinished(web, url);
        return new String[]{url, page.getLastLoadedUrl()};
    }

    @Test
    public void inputHistoryListsReadingsNewestFirstAndCallsTheCurve() throws Exception {
        AppRunner.login();
        Activity monitor = AppRunner.tool("日常监测");
        // The row shows the two values in the opposite order to save's arguments: 80 then 125 here
        // appears as 125 then 80.
        save(monitor, 0, "80", "125", -1);
        // This second save is the newer reading, so its row is expected first.
        Activity input = save(monitor, 0, "92", "146", -1);
        Activity history = AppRunner.follow(click(input, R.id.tv_right));
        String today = TimeUtils.getYMD(new Date());
        assertEquals(Arrays.asList(Arrays.asList(today, "146", "92"), Arrays.asList(today, "125", "80")), rows(history));

        String[] curve = curve(history);
        assertEquals(HttpHelper.baseUrl + "html/bloodPressure_history.html", curve[0]);
        assertEquals("javascript:bloodPressure_history(" + AccountManager.getInstance().getAccountId() + ","
                + "'" + AccountManager.getInstance().getToken() + "','" + Constants.appId + "')", curve[1]);
    }

    @Test
    public void sugarHistoryShowsEachMealSlotInItsColumn() throws Exception {
        AppRunner.login();
        Activity monitor = AppRunner.tool("日常监测");
        Activity input = null;
        // Slots 0 to 6 get 5.1 to 11.1 (slot 2 saves 7.1), so each column's value shows which slot
        // it came from.
        for (int slot = 0; slot < 7; slot++) input = save(monitor, 2, (5 + slot) + ".1", null, slot);
        Activity history = AppRunner.follow(click(input, R.id.tv_right));
        assertEquals(Arrays.asList(Arrays.asList(TimeUtils.getYMD(new Date()), "5.1", "6.1", "7.1", "8.1", "9.1", "10.1", "11.1")), rows(history));
        assertTrue(curve(history)[1].startsWith("javascript:sugar_history("));
    }
}
