/*
 * Checks that the order screen opened from the my tab splits orders by state across its pager
 * tabs. The test puts two orders on the test server: one paid from the wallet and one left unpaid.
 * It then opens the screen through the main activity and reads each tab's rows with rows. Tab 0
 * must hold both orders and tab 1 only the paid one, marked 待完成. Tab 2 must hold none, with its
 * empty view shown in place of the list.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;
import com.misarix.gs.http.HttpHelper;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** My orders from the my tab, one list per order state. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /** The rows that the order tab at the given position shows, each as its texts. */
    private static List<List<String>> rows(MyOrderActivity orders, int tab) {
        ViewPager pager = orders.findViewById(R.id.viewpager);
        View page = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(tab).getView();
        ListView list = page.findViewById(R.id.lv_info);
        List<List<String>> out = new ArrayList<>();
        // Each row is built fresh with no recycled view, so the texts come from the adapter's data
        // whether or not the row is on screen.
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(AppRunner.texts(list.getAdapter().getView(i, null, list)));
        return out;
    }

    @Test
    public void orderRowsOpenTheirStateTab() throws Exception {
        JsonObject account = AppRunner.server.accounts.byPhone(AppRunner.login());
        // Setting shopBalance on the server's account record gives the wallet 20000, which covers
        // the 19900 of the first order.
        account.addProperty("shopBalance", 20000);
        HttpHelper.getInstance().buyYeGood(501, 1, 19900, "").execute(); // paid from the wallet
        HttpHelper.getInstance().buyGood(502, 2, 29900, "").execute(); // WeChat, never paid

        MainActivity main = AppRunner.launch(MainActivity.class);
        main.findViewById(R.id.tv_tab_my).performClick();
        main.findViewById(R.id.ll_2).performClick();
        MyOrderActivity orders = (MyOrderActivity) AppRunner.follow(main);
        // The screen opens on tab 1, not on the first tab.
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.viewpager)).getCurrentItem());
        // The lists fill from the server, so the test waits until tab 1 shows one row and tab 0
        // shows two. The amount 19900 then shows as ¥199, in hundredths.
        assertTrue(AppRunner.waitFor(() -> rows(orders, 1).size() == 1 && rows(orders, 0).size() == 2));
        List<String> pending = rows(orders, 1).get(0);
        assertTrue(pending.toString(), pending.containsAll(List.of("高血压随访服务包", "¥199", "待完成")));
        List<List<String>> all = rows(orders, 0);
        assertTrue(all.get(0).containsAll(List.of("糖尿病管理服务包", "¥299", "已失效"))); // newest first
        assertTrue(all.get(1).contains("高血压随访服务包"));
        View done = ((FragmentPagerItemAdapter) ((ViewPager) orders.findViewById(R.id.viewpager)).getAdapter()).getPage(2).getView();
        // The done tab hides its list once its empty answer arrives, and shows rl_empty in its
        // place.
        assertTrue(AppRunner.waitFor(() -> done.findViewById(R.id.lv_info).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, done.findViewById(R.id.rl_empty).getVisibility());
        assertTrue(rows(orders, 2).isEmpty());
    }
}
