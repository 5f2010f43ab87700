/*
 * Tests the message bell on the my tab. The test sets up push the way start-up does and logs in.
 * It then delivers INS_MESS_COUNT payloads: a count of "0" keeps the badge hidden and "2" shows
 * it. Opening the messages clears the badge, lists three messages with the newest first, and
 * opening the first shows its title, text and time on the detail screen.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.igexin.sdk.PushManager;
import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;
import com.misarix.gs.service.IntentService;
import com.misarix.gs.service.PushService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** System messages from the my tab's bell, with the unread badge that push sets. */
@RunWith(RobolectricTestRunner.class)
public class StationInforActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    @Test
    public void pushedCountShowsBadgeAndMessagesClearIt() throws Exception {
        // push is set up as the start does once the licence is accepted
        PushManager.getInstance().initialize(RuntimeEnvironment.getApplication(), PushService.class);
        // The intent service registered here receives the pushed payloads below.
        PushManager.getInstance().registerPushIntentService(RuntimeEnvironment.getApplication(), IntentService.class);
        MainActivity main = AppRunner.launch(MainActivity.class);
        AppRunner.login();
        AppRunner.click(main.findViewById(R.id.tv_tab_my));
        View bell = main.findViewById(R.id.iv_notify);
        // The badge is the bell's sibling at index 1 in the same parent.
        View badge = ((ViewGroup) bell.getParent()).getChildAt(1);
        // pushPayload returns true when the payload is delivered; each delivery is followed by
        // idle so that the badge update runs before it is checked.
        assertTrue(PushManager.pushPayload("{\"code\":\"INS_MESS_COUNT\",\"value\":\"0\"}"));
        AppRunner.idle();
        assertEquals(View.GONE, badge.getVisibility());
        PushManager.pushPayload("{\"code\":\"INS_MESS_COUNT\",\"value\":\"2\"}");
        AppRunner.idle();
        assertEquals(View.VISIBLE, badge.getVisibility());

        AppRunner.click(bell);
        StationInforActivity messages = (StationInforActivity) AppRunner.follow(main);
        AppRunner.idle();
        // Opening the messages hides the badge without any new push.
        assertEquals(View.GONE, badge.getVisibility());
        RecyclerView list = messages.findViewById(R.id.recyc);
        // The list fills from the server asynchronously, so the test waits for exactly three rows.
        assertTrue(AppRunner.waitFor(() -> list.getChildCount() == 3));
        String newest = "系统将于12月20日凌晨0点至4点升级维护，届时暂停服务。";
        // Each row shows title, time and content, in that order.
        assertEquals(Arrays.asList("系统消息", "2026-12-15 10:00:00", newest), AppRunner.texts(list.getChildAt(0)));
        AppRunner.click(list.getChildAt(0));
        GradeDetailActivity detail = (GradeDetailActivity) AppRunner.follow(messages);
        // The detail screen orders the same fields differently: title, content, then time.
        assertEquals(Arrays.asList("系统消息", newest, "2026-12-15 10:00:00"), Arrays.asList(
                text(detail, R.id.tv_name), text(detail, R.id.tv_des), text(detail, R.id.tv_time)));
    }

    /**
     * Reads a TextView's text on the detail screen as a String.
     */
    private static String text(GradeDetailActivity detail, int id) {
        return ((android.widget.TextView) detail.findViewById(id)).getText().toString();
    }
}
