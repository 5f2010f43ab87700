/*
 * Opens the articles tab and switches its pager to the second category to check paged loading. Ten
 * rows come first, selecting the last one loads the remaining three, and selecting the thirteenth
 * asks for nothing more. Tapping the first article opens the detail screen on that article's URL.
 * Its view count then goes up by one, both in the adapter's data and in the shown row.
 */
package com.misarix.gs.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ListView;

import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;
import com.misarix.gs.activity.HealthInfoDetailActivity;
import com.misarix.gs.adapter.HealthInfoAdapter;
import com.misarix.gs.http.HttpHelper;
import com.misarix.gs.pojo.bean.HealthInfo;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The articles tab pages through a category; an article opens and its view count follows. */
@RunWith(RobolectricTestRunner.class)
public class HealthInfoFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /**
     * Waits for the pager's adapter before switching pages. The chosen page's fragment view must
     * exist after the idle, or getView returns null.
     */
    private static ListView category(MainActivity main, int page) {
        AppRunner.click(main.findViewById(R.id.tv_tab_article));
        ViewPager pager = main.findViewById(R.id.vp_article);
        AppRunner.waitFor(() -> pager.getAdapter() != null);
        pager.setCurrentItem(page);
        AppRunner.idle();
        return ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(page).getView().findViewById(R.id.lv_info);
    }

    @Test
    public void pagesToTheLastPageAndOpensAnArticle() throws Exception {
        MainActivity main = AppRunner.launch(MainActivity.class);
        ListView list = category(main, 1); // 慢病管理: 13 articles
        // The first page holds ten articles. Selecting the last loaded row triggers the next page.
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getCount() == 10));
        list.setSelection(9);
        assertTrue(AppRunner.waitFor(() -> list.getAdapter().getCount() == 13));
        list.setSelection(12);
        for (int i = 0; i < 20; i++) { // the last page asks for no more
            // Twenty rounds of waitFor plus a 50 ms sleep give about one second for a stray
            // further request to land before the count is checked.
            AppRunner.waitFor(() -> true);
            Thread.sleep(50);
        }
        assertEquals(13, list.getAdapter().getCount());

        // This is the adapter's own object, so its view count can be read again after the detail
        // screen opens.
        HealthInfo first = ((HealthInfoAdapter) list.getAdapter()).getData().get(0);
        list.setSelection(0);
        AppRunner.idle();
        // getPageViews is a string, so it is parsed here and compared as text below. A count of 7,
        // for example, must become "8".
        int views = Integer.parseInt(first.getPageViews());
        // The list is scrolled back to the top first, so child 0 is the first article's row.
        list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
        HealthInfoDetailActivity detail = (HealthInfoDetailActivity) AppRunner.follow(main);
        assertEquals(HttpHelper.baseUrl + "article/detail.html?id=" + first.getId(),
                shadowOf((WebView) detail.findViewById(R.id.web)).getLastLoadedUrl());
        AppRunner.idle();
        assertEquals(String.valueOf(views + 1), first.getPageViews());
        assertTrue(AppRunner.texts(list.getChildAt(0)).contains("阅读量 " + (views + 1)));
        assertFalse(list.getAdapter().isEmpty());
    }
}
