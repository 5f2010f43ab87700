/*
 * Shares the app from the my tab's recommend popup to each platform. For each, it checks what the
 * share helper was given (platform, title, link, text and a non-empty image file) and that a
 * success toast follows. A system property switches the helper to report cancellation, and the
 * popup's cancel button must share nothing.
 */
package com.misarix.gs.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.PopupWindow;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.misarix.gs.AppRunner;
import com.misarix.gs.MainActivity;
import com.misarix.gs.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Share the app from the my tab to each platform. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentShareTest {
    /**
     * Index-matched with PLATFORMS: the row at each index must share to the platform at the same
     * index.
     */
    private static final int[] ROWS = {R.id.ll_wechat, R.id.ll_friends_circle, R.id.ll_wechat_collection,
            R.id.ll_qq, R.id.ll_qq_zon, R.id.ll_weibo};
    private static final String[] PLATFORMS = {"Wechat", "WechatMoments", "WechatFavorite", "QQ", "QZone", "SinaWeibo"};

    @Before
    public void setUp() throws Exception {
        AppRunner.backend();
    }

    @After
    public void tearDown() {
        // System properties are process-wide, so the cancel switch is cleared for the tests that
        // run after this one.
        System.clearProperty(OnekeyShare.SHARE_PROPERTY);
    }

    /**
     * Opens the recommend popup, taps the given platform row and requires the popup to close.
     */
    private static void share(MainActivity main, int row) {
        AppRunner.click(main.findViewById(R.id.rl_recommend));
        PopupWindow popup = AppRunner.popup();
        AppRunner.click(popup.getContentView().findViewById(row));
        assertFalse(popup.isShowing());
    }

    @Test
    public void eachPlatformGetsTextLinkAndImage() throws Exception {
        MainActivity main = AppRunner.launch(MainActivity.class);
        AppRunner.login();
        AppRunner.click(main.findViewById(R.id.tv_tab_my));
        for (int i = 0; i < ROWS.length; i++) {
            // Clearing last first means a row that sends nothing fails with a null below, rather
            // than passing on the previous row's request.
            OnekeyShare.last = null;
            share(main, ROWS[i]);
            OnekeyShare sent = OnekeyShare.last;
            assertEquals(PLATFORMS[i], sent.getPlatform());
            assertEquals("健康宝家庭医生", sent.getTitle());
            assertEquals("http://www.share-site.example", sent.getUrl());
            // Only index 5, the SinaWeibo row, gets the link appended to its text.
            assertEquals("某某医疗，为健康签约家庭医生" + (i == 5 ? "http://www.share-site.example" : ""), sent.getText());
            assertTrue(new File(sent.getImagePath()).length() > 0);
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        }
        // From here on every share reports cancellation, so the QQ row gets the cancel toast.
        System.setProperty(OnekeyShare.SHARE_PROPERTY, "cancel");
        share(main, R.id.ll_qq);
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
        AppRunner.click(main.findViewById(R.id.rl_recommend));
        OnekeyShare.last = null;
        // Tapping cancel must leave last null, so no share request was made.
        AppRunner.click(AppRunner.popup().getContentView().findViewById(R.id.btn_cancel));
        assertEquals(null, OnekeyShare.last);
    }
}
