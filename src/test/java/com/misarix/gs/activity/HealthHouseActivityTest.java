/*
 * Walks from an empty health assessment through the health-house list to the report query screen,
 * then checks both of its entries. One entry starts HealthAssessActivity. The other lists the TCM
 * device reports newest first and opens the chosen one in a BridgeWebView. The test then calls the
 * JS bridge through reflection, as the loaded page would, and shows that the jumpToBack handler
 * finishes the screen for code back but not for another code.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.misarix.gs.AppRunner;
import com.misarix.gs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/** The TCM pulse device's reports, from the health house. */
@RunWith(RobolectricTestRunner.class)
public class HealthHouseActivityTest {

    @Before
    public void setUp() throws Exception {
        // This account has TCM readings but no kiosk assessment, so the assessment screen shows
        // tv_empty.
        AppRunner.loginAs("13731000002"); // TCM readings only: no kiosk assessment
    }

    @Test
    public void tcmReportsOpenTheVendorPageWhichClosesItself() throws Exception {
        Activity assess = AppRunner.tool("健康评估");
        assertTrue(AppRunner.waitFor(() -> assess.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE));
        assess.findViewById(R.id.tv_empty).performClick();
        Activity houses = AppRunner.follow(assess);
        houses.findViewById(R.id.tv_right).performClick(); // 报告查询
        HealthHouseActivity house = (HealthHouseActivity) AppRunner.follow(houses);
        house.findViewById(R.id.ll_aio).performClick();
        // Only the intent is checked; idle lets the click's work finish before the next entry is
        // tapped.
        assertEquals(HealthAssessActivity.class.getName(), shadowOf(house).getNextStartedActivity().getComponent().getClassName());
        AppRunner.idle();
        house.findViewById(R.id.ll_china_device).performClick();
        Activity devices = AppRunner.follow(house);
        RecyclerView list = devices.findViewById(R.id.recyclerView);
        // The adapter, its item count and the laid-out children are awaited together, because the
        // rows arrive after a network answer.
        assertTrue(AppRunner.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2));
        assertEquals("[七里河健康屋, 2026-12-09 10:20:00]", AppRunner.texts(list.getChildAt(0)).toString());
        assertEquals("[城关区健康屋, 2026-10-28 09:05:00]", AppRunner.texts(list.getChildAt(1)).toString());

        // The second row is the older report; the loaded URL carries its record id.
        list.getChildAt(1).performClick();
        Activity report = AppRunner.follow(devices);
        BridgeWebView wv = report.findViewById(R.id.wv);
        assertEquals("https://api.device-vendor.example/weixin/jkbao/report.html?rid=XLZ20261028004",
                shadowOf(wv).getLastLoadedUrl());
        // the page calls the native "jumpToBack" handler through the bridge
        Object bridge = shadowOf(wv).getJavascriptInterface("AndroidJsBridge");
        // send is looked up on the runtime class of the registered interface object and made
        // accessible, so the call works even if that class is not public.
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        // A code other than back leaves the report open; the third argument is the callback id,
        // empty here.
        send.invoke(bridge, "jumpToBack", "{\"code\":\"stay\"}", "");
        AppRunner.idle();
        assertFalse(report.isFinishing());
        // With code back and a callback id, the handler finishes the activity, which isFinishing
        // then reports.
        send.invoke(bridge, "jumpToBack", "{\"code\":\"back\"}", "cb_1");
        AppRunner.idle();
        assertTrue(report.isFinishing());
    }
}
