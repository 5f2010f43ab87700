/*
 * Robolectric tests of MainActivity: each test launches the activity after setUp, polls with
 * AppRunner.waitFor until views that are filled after launch reach an expected state, then checks
 * their texts, their counts and, after a click, the next started intent. One test covers the news
 * list, the banner pager and opening an article; the other switches to the article tab and checks
 * its pager.
 */
package com.misarix.gs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misarix.gs.activity.HealthInfoDetailActivity;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main shell and its home tab with the server's banner and news. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    @Test
    public void homeTabShowsServerBannerAndNewsAndOpensArticle() {
        MainActivity main = AppRunner.launch(MainActivity.class);
        RecyclerView news = main.findViewById(R.id.rl_news);
        // The list fills after launch rather than during it, so its row count is polled;
        // assertTrue fails when waitFor returns false.
        assertTrue(AppRunner.waitFor(() -> news.getChildCount() == 3));
        assertEquals("高血压患者的日常饮食",
                AppRunner.texts(news.getChildAt(0)).get(0));
        assertTrue(AppRunner.texts(news).contains("宝宝疫苗接种须知"));
        ViewPager banner = (ViewPager) ((XBanner) main.findViewById(R.id.banner)).getChildAt(0);
        // The pager's adapter stays null until the banner is filled, so the condition checks for
        // null before reading its count.
        assertTrue(AppRunner.waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3));

        news.getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HealthInfoDetailActivity.class.getName(), next.getComponent().getClassName());
        // getLongExtra returns the default 0 when the extra is absent, so a missing "id" fails
        // this check rather than throwing.
        assertEquals(202L, next.getLongExtra("id", 0));
    }

    @Test
    public void articlesTabListsServerCategories() {
        MainActivity main = AppRunner.launch(MainActivity.class);
        main.findViewById(R.id.tv_tab_article).performClick();
        ViewPager pages = main.findViewById(R.id.vp_article);
        assertTrue(AppRunner.waitFor(() -> pages.getAdapter() != null));
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals("慢病管理", pages.getAdapter().getPageTitle(1).toString());
        assertEquals(View.GONE, main.findViewById(R.id.fl_home).getVisibility());
    }
}
