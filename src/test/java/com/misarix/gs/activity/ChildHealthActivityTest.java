/*
 * Checks the parenting articles on the child screen and the full list behind "more". Both are read
 * from the adapter's data through articles. On the child screen the list has the baby header at
 * position 0 and six articles after it. The more page loads 10 articles, then 2 more when scrolled
 * to the end. Tapping an article opens HealthInfoDetailActivity with that article's id.
 */
package com.misarix.gs.activity;

import static com.misarix.gs.activity.PregnantActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.misarix.gs.AppRunner;
import com.misarix.gs.R;
import com.misarix.gs.adapter.BaseListAdapter;
import com.misarix.gs.pojo.bean.HealthInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The child screen's six parenting articles, and all of them page by page under "more". */
@RunWith(RobolectricTestRunner.class)
public class ChildHealthActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    @SuppressWarnings("unchecked")
    static List<HealthInfo> articles(ListView lv) {
        ListAdapter a = lv.getAdapter();
        // A ListView with header views wraps its adapter in HeaderViewListAdapter, so the inner
        // BaseListAdapter is unwrapped; data index 0 is then list position 1 on the child screen.
        if (a instanceof HeaderViewListAdapter) a = ((HeaderViewListAdapter) a).getWrappedAdapter();
        return ((BaseListAdapter<HealthInfo>) a).getData();
    }

    @Test
    public void showsSixArticlesAndPagesThroughTheRest() throws Exception {
        ChildHealthActivity child = AddBabyInfoActivityTest.withBaby("小明", 0, 100);
        ListView lv = child.findViewById(R.id.lv);
        // One header row plus six articles.
        assertTrue(AppRunner.waitFor(() -> lv.getAdapter().getCount() == 1 + 6));
        assertEquals("宝宝疫苗接种须知", articles(lv).get(0).getTitle());
        assertEquals("宝宝发烧时的家庭护理", articles(lv).get(5).getTitle());
        // Position 1 is the first article, and its id is sent as a long extra.
        lv.performItemClick(lv.getChildAt(1), 1, lv.getAdapter().getItemId(1));
        Intent read = shadowOf(child).getNextStartedActivity();
        assertEquals(HealthInfoDetailActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(1701L, read.getLongExtra("id", 0));

        lv.getChildAt(0).findViewById(R.id.tv_more).performClick();
        Activity more = AppRunner.follow(child);
        assertEquals(ChildNewsListActivity.class, more.getClass());
        ListView all = more.findViewById(R.id.lv);
        assertTrue(AppRunner.waitFor(() -> all.getAdapter().getCount() == 10));
        all.setSelection(9); // to the end: the next page follows
        assertTrue(AppRunner.waitFor(() -> all.getAdapter().getCount() == 12));
        assertEquals("儿童近视的早期预防", articles(all).get(11).getTitle());
        AppRunner.idle();
        // The last laid-out child sits at the first visible position plus its child index: first
        // visible 5 with 7 children gives index 6 and position 11.
        int last = all.getChildCount() - 1, position = all.getFirstVisiblePosition() + last;
        all.performItemClick(all.getChildAt(last), position, all.getAdapter().getItemId(position));
        Activity detail = AppRunner.follow(more);
        assertEquals(HealthInfoDetailActivity.class, detail.getClass());
        // The id sent matches the article at that position, since this list's indexes are used
        // directly as data indexes.
        assertEquals(articles(all).get(position).getId(), detail.getIntent().getLongExtra("id", 0));
    }
}
