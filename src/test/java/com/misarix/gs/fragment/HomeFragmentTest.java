/*
 * Taps the home tab's call row and picks a number in its popup. The first number triggers a
 * CALL_PHONE permission request and is dialed only once the grant is fed back. The second number,
 * with the permission now held, dials at once. Each pick must also close the popup.
 */
package com.misarix.gs.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.PopupWindow;

import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The home tab's service hotline: each number dials once the phone permission is granted. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    /**
     * Opens the hotline popup, taps the given number and requires the popup to close.
     */
    private static void pick(MainActivity main, int number) {
        AppRunner.click(main.findViewById(R.id.rl_call));
        PopupWindow popup = AppRunner.popup();
        AppRunner.click(popup.getContentView().findViewById(number));
        assertFalse(popup.isShowing());
    }

    @Test
    public void hotlineNumbersDialAfterPermission() {
        MainActivity main = AppRunner.launch(MainActivity.class);
        pick(main, R.id.tv_call_1);
        // the system asks for the permission first, and nothing is dialed yet
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        // getNextStartedActivity removes what it returns, so null here means the permission
        // request was the only start.
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // The grant is set on the application before the callback, so any later permission check
        // sees it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Feeds back the request's own code and permissions with a single granted result.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent first = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, first.getAction());
        assertEquals("tel:05550100001", first.getDataString());

        pick(main, R.id.tv_call_2);
        // No request this time, since the earlier grant still holds.
        assertEquals("tel:05550100002", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
