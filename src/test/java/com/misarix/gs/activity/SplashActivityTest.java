/*
 * Tests app start-up. On a first run the splash shows a licence popup. Its link opens the protocol
 * screen, and accepting it sets the first-app flag, sets up push and requests permissions. A guide
 * banner follows, whose confirm button appears only on the last page and leads to MainActivity,
 * recording the current version in SpUtils. On a later run, with that version stored and the flag
 * set, the splash goes straight to MainActivity without the popup.
 */
package com.misarix.gs.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;

import com.igexin.sdk.PushManager;
import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;
import com.misarix.gs.manager.AccountManager;
import com.misarix.gs.manager.VersionManager;
import com.misarix.gs.utils.SpUtils;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starting the app, with the guide and the licence on a first run. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    @Test
    public void firstRunShowsGuideAndLicenceThenMain() {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = AppRunner.launch(SplashActivity.class);
        // The popup appears after start-up work, so the test polls until it is showing.
        assertTrue(AppRunner.waitFor(() -> AppRunner.popup() != null && AppRunner.popup().isShowing()));
        PopupWindow licence = AppRunner.popup();

        licence.getContentView().findViewById(R.id.tv_licence).performClick();
        // The licence link opens RegisterProtocolActivity while the popup stays up.
        assertEquals(RegisterProtocolActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        licence.getContentView().findViewById(R.id.tv_commit).performClick();
        assertFalse(licence.isShowing());
        // Accepting sets the first-app flag that the later-run test sets by hand.
        assertTrue(AccountManager.getInstance().getFistApp());
        assertNotNull("push set up", PushManager.getInstance().getClientid(app));
        // accepting asks for the permissions that push and location need, and stays on the guide
        Intent asked;
        // Robolectric records each permission request as a started intent with this action;
        // draining them all also leaves the queue empty for the MainActivity intent checked below.
        while ((asked = shadowOf(splash).getNextStartedActivity()) != null) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        }

        View sure = splash.findViewById(R.id.tv_sure);
        // XBanner holds its ViewPager as its first child, which lets the test change pages
        // directly.
        ViewPager pages = (ViewPager) ((XBanner) splash.findViewById(R.id.banner_1)).getChildAt(0);
        assertEquals(View.GONE, sure.getVisibility());
        // Jumping to the last page (count minus one) is what reveals the confirm button.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, sure.getVisibility());
        sure.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The stored "version" now equals the current version code, so the next start is no longer
        // treated as the first for this version.
        assertEquals(VersionManager.getInstance().getVersionCode(app), SpUtils.getInstance().getString("version"));
        assertFalse(VersionManager.getInstance().isFristToVersion(app));
    }

    @Test
    public void laterRunGoesStraightToMain() {
        Application app = RuntimeEnvironment.getApplication();
        // Both marks of an earlier run are needed: the stored version and the first-app flag.
        SpUtils.getInstance().setString("version", VersionManager.getInstance().getVersionCode(app));
        AccountManager.getInstance().setFistApp(true);
        SplashActivity splash = AppRunner.launch(SplashActivity.class);
        // Peeks rather than takes, so that the same intent is still there to be checked on the
        // next line.
        assertTrue(AppRunner.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // On a later run the popup is either never created or not showing.
        assertTrue(AppRunner.popup() == null || !AppRunner.popup().isShowing());
    }
}
